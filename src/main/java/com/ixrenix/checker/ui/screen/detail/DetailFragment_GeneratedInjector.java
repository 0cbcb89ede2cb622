/*
 * Declares the one method that injects dependencies into a DetailFragment.
 */
package com.ixrenix.checker.ui.screen.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
