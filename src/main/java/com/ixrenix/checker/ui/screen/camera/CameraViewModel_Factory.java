/*
 * Builds CameraViewModel instances. On each get() it takes the DataManager from its provider and
 * passes it to the constructor through newInstance. create wraps a provider, while newInstance
 * lets callers supply a DataManager directly.
 */
package com.ixrenix.checker.ui.screen.camera;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public CameraViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CameraViewModel get() {
    // Each call constructs a new view model; nothing is cached in this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static CameraViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CameraViewModel_Factory(dataManagerProvider);
  }

  public static CameraViewModel newInstance(DataManager dataManager) {
    return new CameraViewModel(dataManager);
  }
}
