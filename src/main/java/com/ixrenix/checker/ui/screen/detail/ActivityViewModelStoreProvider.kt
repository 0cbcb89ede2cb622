package com.ixrenix.checker.ui.screen.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
  /**
   * Scopes view models to the hosting activity; requireActivity throws if the fragment is
   * detached.
   */
  override fun invoke(): ViewModelStore {
      return fragment.requireActivity().viewModelStore
  }
}
