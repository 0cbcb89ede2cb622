package com.ixrenix.checker.ui.screen.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  /**
   * Prefers the owner's default factory and falls back to the fragment's when the owner has none
   * or returns null.
   */
  override fun invoke(): ViewModelProvider.Factory {
      // There is no producer override here, so the owner is always resolved.
      val owner = ownerDelegate.value
      val factory = owner as? HasDefaultViewModelProviderFactory
      if (factory != null) {
          val defaultFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
          if (defaultFactory != null) {
              return defaultFactory
          }
      }

      // Owner has no default factory, use the fragment's own
      return fragment.defaultViewModelProviderFactory
  }
}
