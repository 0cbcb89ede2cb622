/*
 * Declares the method a Dagger component implements to inject a HomeFragment.
 */
package com.ixrenix.checker.ui.screen.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
