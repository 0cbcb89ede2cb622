/*
 * Declares the one method that injects dependencies into a MyFavoriteFragment.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite;

public interface MyFavoriteFragment_GeneratedInjector {
  void injectMyFavoriteFragment(MyFavoriteFragment myFavoriteFragment);
}
