/*
 * Registers MyCollectionViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by its fully qualified class name,
 * and KeyModule adds that same name to a key set.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCollectionViewModel_HiltModules {
  private MyCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixrenix.checker.ui.screen.collection.mycollections.MyCollectionViewModel")
    public abstract ViewModel binds(MyCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule exactly, or the key set and the map would name
      // different entries.
      return "com.ixrenix.checker.ui.screen.collection.mycollections.MyCollectionViewModel";
    }
  }
}
