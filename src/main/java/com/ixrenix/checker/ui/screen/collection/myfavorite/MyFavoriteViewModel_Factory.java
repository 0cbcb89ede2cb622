/*
 * Builds MyFavoriteViewModel instances for Dagger from a held DataManager provider. create wraps a
 * provider in a new factory, get() asks that provider for a DataManager, and newInstance passes it
 * to the view model's constructor.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoriteViewModel_Factory implements Factory<MyFavoriteViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MyFavoriteViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyFavoriteViewModel get() {
    // Each call builds a new view model; this factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static MyFavoriteViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyFavoriteViewModel_Factory(dataManagerProvider);
  }

  public static MyFavoriteViewModel newInstance(DataManager dataManager) {
    return new MyFavoriteViewModel(dataManager);
  }
}
