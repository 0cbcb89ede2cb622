/*
 * Builds AppDataManager objects for Dagger by taking a PreferencesHelper and an ApiHelper from
 * their providers and handing both to the AppDataManager constructor. create wraps the two
 * providers in a factory whose get resolves them on each call, while newInstance builds directly
 * from helpers the caller already holds.
 */
package com.ixrenix.checker.data;

import com.ixrenix.checker.data.local.datastore.PreferencesHelper;
import com.ixrenix.checker.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Both providers are asked again on every get, preferences first and then the API helper, so
    // whether callers share helper instances depends on how those providers are scoped.
    return newInstance(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(preferencesHelperProvider, apiHelperProvider);
  }

  public static AppDataManager newInstance(PreferencesHelper preferencesHelper,
      ApiHelper apiHelper) {
    return new AppDataManager(preferencesHelper, apiHelper);
  }
}
