/*
 * Exposes the CollectionDetailViewModel key string as a Factory. create always returns one shared
 * instance kept in a nested holder class. Both get() and the static provide call KeyModule.provide
 * and fail on a null result.
 */
package com.ixrenix.checker.ui.screen.collection.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised only when create first touches INSTANCE, so the JVM builds the shared factory once
   * and on demand.
   */
  private static final class InstanceHolder {
    private static final CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
