/*
 * Creates HomeViewModel objects for dependency injection. Each get call asks the held provider for
 * a DataManager and passes it to newInstance, which calls the constructor, so every get returns a
 * new view model.
 */
package com.ixrenix.checker.ui.screen.home;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomeViewModel_Factory(dataManagerProvider);
  }

  public static HomeViewModel newInstance(DataManager dataManager) {
    return new HomeViewModel(dataManager);
  }
}
