package com.ixrenix.checker.ui.screen.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * Order: the producer's non-null extras, then the owner's default extras, else
   * CreationExtras.Empty when the owner has no default factory.
   */
  override fun invoke(): CreationExtras {
      val function = extrasProducer
      if (function != null) {
          val extras = function.invoke()
          if (extras != null) {
              return extras
          }
      }

      // The owner is resolved only when the producer gives no extras.
      val owner: ViewModelStoreOwner = ownerDelegate.value
      val factory = owner as? HasDefaultViewModelProviderFactory
      return if (factory != null) {
          factory.defaultViewModelCreationExtras
      } else {
          CreationExtras.Empty
      }
  }
}
