/*
 * Declares the one method that injects dependencies into a CollectionEditFragment.
 */
package com.ixrenix.checker.ui.screen.collection.edit;

public interface CollectionEditFragment_GeneratedInjector {
  void injectCollectionEditFragment(CollectionEditFragment collectionEditFragment);
}
