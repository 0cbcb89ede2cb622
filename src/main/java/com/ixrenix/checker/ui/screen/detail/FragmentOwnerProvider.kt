package com.ixrenix.checker.ui.screen.detail

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
  Function0<Fragment> {
  /**
   * Returns the same fragment on every call, and never null.
   */
  override fun invoke(): Fragment {
      return fragment
  }
}
