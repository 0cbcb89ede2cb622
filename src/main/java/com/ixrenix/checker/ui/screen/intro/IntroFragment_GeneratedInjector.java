/*
 * Declares the method a Dagger component implements to inject an IntroFragment.
 */
package com.ixrenix.checker.ui.screen.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
