/*
 * Builds DetailViewModel instances for Dagger from a held DataManager provider. create wraps a
 * provider in a new factory, get() asks that provider for a DataManager, and newInstance passes it
 * to the constructor.
 */
package com.ixrenix.checker.ui.screen.detail;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public DetailViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DetailViewModel_Factory(dataManagerProvider);
  }

  public static DetailViewModel newInstance(DataManager dataManager) {
    return new DetailViewModel(dataManager);
  }
}
