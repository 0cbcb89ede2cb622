/*
 * Declares the component method that injects dependencies into an IntroPage1Fragment.
 */
package com.ixrenix.checker.ui.screen.intro;

public interface IntroPage1Fragment_GeneratedInjector {
  void injectIntroPage1Fragment(IntroPage1Fragment introPage1Fragment);
}
