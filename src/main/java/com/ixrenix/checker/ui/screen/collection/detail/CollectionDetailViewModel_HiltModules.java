/*
 * Registers CollectionDetailViewModel with Hilt's view-model lookup. BindsModule adds the instance
 * to the HiltViewModelMap under its fully qualified class name, and KeyModule adds the same name
 * to the key set. A view model is matched to its map entry by that string.
 */
package com.ixrenix.checker.ui.screen.collection.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionDetailViewModel_HiltModules {
  private CollectionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel")
    public abstract ViewModel binds(CollectionDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, since the key set entry is paired
      // with the map binding by this exact string.
      return "com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel";
    }
  }
}
