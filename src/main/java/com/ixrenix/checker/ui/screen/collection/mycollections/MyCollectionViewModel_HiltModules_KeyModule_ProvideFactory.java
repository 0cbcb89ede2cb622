/*
 * Supplies KeyModule's view-model key string as a Dagger Factory. create hands back one shared
 * instance, and provide passes the key through checkNotNullFromProvides, which rejects a null
 * result.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCollectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access from create, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MyCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
