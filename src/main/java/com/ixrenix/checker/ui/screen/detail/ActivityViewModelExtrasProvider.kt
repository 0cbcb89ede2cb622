package com.ixrenix.checker.ui.screen.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val fragment: Fragment
) : Function0<CreationExtras> {
  /**
   * Both a null producer and a producer returning null fall back to the activity's default extras.
   */
  override fun invoke(): CreationExtras {
      val function = extrasProducer
      if (function != null) {
          val extras = function.invoke()
          if (extras != null) {
              return extras
          }
      }

      // Fall back to the hosting activity's default extras
      return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
