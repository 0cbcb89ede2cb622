/*
 * Produces LibraryViewModel instances. Each get call resolves a DataManager through the stored
 * provider and hands it to the static newInstance, which calls the constructor, so repeated get
 * calls give distinct view models. create only wraps the provider.
 */
package com.ixrenix.checker.ui.screen.library;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public LibraryViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LibraryViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LibraryViewModel_Factory(dataManagerProvider);
  }

  public static LibraryViewModel newInstance(DataManager dataManager) {
    return new LibraryViewModel(dataManager);
  }
}
