/*
 * Registers SplashViewModel with Hilt's ViewModel factory. BindsModule maps the class name to the
 * injected instance, and KeyModule adds that name to the set of keys the factory treats as Hilt
 * ViewModels.
 */
package com.ixrenix.checker.ui.screen.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * Holder for the two modules only; never instantiated.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixrenix.checker.ui.screen.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly; both are the class's fully qualified
      // name.
      return "com.ixrenix.checker.ui.screen.splash.SplashViewModel";
    }
  }
}
