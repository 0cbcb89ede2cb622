/*
 * Supplies a PreferencesHelper. On each get() it pulls a PreferencesManager from its provider and
 * passes it to the module's providePreferencesHelper. The static create builds the factory around
 * a provider, while the static providePreferencesHelper lets a caller pass a manager directly.
 */
package com.ixrenix.checker.di;

import com.ixrenix.checker.data.local.datastore.PreferencesHelper;
import com.ixrenix.checker.data.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * Yields the PreferencesManager argument for the module method. It is queried on every get(), so
   * scoping of the manager is decided by whoever supplies this provider.
   */
  private final Provider<PreferencesManager> preferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<PreferencesManager> preferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, preferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(ApplicationModule instance,
      PreferencesManager preferencesHelper) {
    // A null return from the module method fails here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(preferencesHelper));
  }
}
