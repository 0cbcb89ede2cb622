/*
 * Builds MyCollectionViewModel instances for Dagger from a held DataManager provider. create wraps
 * a provider in a new factory, get() asks that provider for a DataManager, and newInstance passes
 * it to the view model's constructor.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionViewModel_Factory implements Factory<MyCollectionViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MyCollectionViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCollectionViewModel get() {
    // Each call builds a new view model; this factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static MyCollectionViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyCollectionViewModel_Factory(dataManagerProvider);
  }

  public static MyCollectionViewModel newInstance(DataManager dataManager) {
    return new MyCollectionViewModel(dataManager);
  }
}
