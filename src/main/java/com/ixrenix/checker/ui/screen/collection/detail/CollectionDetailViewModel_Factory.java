/*
 * Builds CollectionDetailViewModel instances. On each get() it pulls the DataManager from its
 * provider and forwards it to the constructor through newInstance. create wraps a provider, while
 * newInstance lets a caller supply the DataManager itself.
 */
package com.ixrenix.checker.ui.screen.collection.detail;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetailViewModel_Factory implements Factory<CollectionDetailViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionDetailViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionDetailViewModel get() {
    // Every call constructs a new view model, because this factory holds no cached instance.
    return newInstance(dataManagerProvider.get());
  }

  public static CollectionDetailViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CollectionDetailViewModel_Factory(dataManagerProvider);
  }

  public static CollectionDetailViewModel newInstance(DataManager dataManager) {
    return new CollectionDetailViewModel(dataManager);
  }
}
