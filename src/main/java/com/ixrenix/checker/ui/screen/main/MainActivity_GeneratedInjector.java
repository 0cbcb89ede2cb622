/*
 * Declares the component method that injects dependencies into a MainActivity.
 */
package com.ixrenix.checker.ui.screen.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
