/*
 * Declares the one method that injects dependencies into a MyCollectionFragment.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections;

public interface MyCollectionFragment_GeneratedInjector {
  void injectMyCollectionFragment(MyCollectionFragment myCollectionFragment);
}
