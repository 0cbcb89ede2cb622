/*
 * Declares the component method that injects dependencies into an IntroPage2Fragment.
 */
package com.ixrenix.checker.ui.screen.intro;

public interface IntroPage2Fragment_GeneratedInjector {
  void injectIntroPage2Fragment(IntroPage2Fragment introPage2Fragment);
}
