/*
 * Declares the component method that injects dependencies into an IntroPage3Fragment.
 */
package com.ixrenix.checker.ui.screen.intro;

public interface IntroPage3Fragment_GeneratedInjector {
  void injectIntroPage3Fragment(IntroPage3Fragment introPage3Fragment);
}
