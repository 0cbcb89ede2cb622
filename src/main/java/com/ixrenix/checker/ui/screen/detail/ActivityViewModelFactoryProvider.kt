package com.ixrenix.checker.ui.screen.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
  Function0<ViewModelProvider.Factory> {
  /**
   * Always the activity's default factory; requireActivity throws if the fragment is detached.
   */
  override fun invoke(): ViewModelProvider.Factory {
      val factory: ViewModelProvider.Factory =
          fragment.requireActivity().defaultViewModelProviderFactory
      return factory
  }
}
