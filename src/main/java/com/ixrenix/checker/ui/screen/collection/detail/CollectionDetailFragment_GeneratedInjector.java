/*
 * Entry point the component uses to inject the fields of a CollectionDetailFragment.
 */
package com.ixrenix.checker.ui.screen.collection.detail;

public interface CollectionDetailFragment_GeneratedInjector {
  void injectCollectionDetailFragment(CollectionDetailFragment collectionDetailFragment);
}
