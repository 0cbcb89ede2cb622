package com.ixrenix.checker.ui.screen.splash;

/**
 * The component implements this to fill a SplashFragment's injected fields.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
