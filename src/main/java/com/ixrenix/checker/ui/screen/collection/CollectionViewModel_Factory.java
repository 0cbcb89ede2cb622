/*
 * Builds CollectionViewModel instances. On each get() it fetches the DataManager from its provider
 * and hands it to the constructor through newInstance. create wraps a provider, while newInstance
 * accepts a DataManager supplied directly.
 */
package com.ixrenix.checker.ui.screen.collection;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Each call yields a freshly constructed view model; this factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CollectionViewModel_Factory(dataManagerProvider);
  }

  public static CollectionViewModel newInstance(DataManager dataManager) {
    return new CollectionViewModel(dataManager);
  }
}
