/*
 * Supplies the application's CoroutineScope to the dependency graph by calling
 * provideApplicationScope on the ApplicationModule instance held since construction. Both get()
 * and the static provideApplicationScope go through that module method and reject a null result.
 */
package com.ixrenix.checker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module);
  }

  public static ApplicationModule_ProvideApplicationScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(ApplicationModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
