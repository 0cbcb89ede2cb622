/*
 * Entry point the component uses to inject the fields of a CollectionFragment.
 */
package com.ixrenix.checker.ui.screen.collection;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
