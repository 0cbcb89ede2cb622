package com.ixrenix.checker.ui.screen.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
      // Resolves the lazy owner on first access and reuses it after that.
      return ownerDelegate.value.viewModelStore
  }
}
