/*
 * Declares the component method that injects dependencies into a LibraryFragment.
 */
package com.ixrenix.checker.ui.screen.library;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
