/*
 * Gives the application its dependency component and injects the application into it once. The
 * supplier in componentManager builds the SingletonC component with this application as its
 * context, and generatedComponent returns that component. onCreate injects before calling up to
 * Application.onCreate.
 */
package com.ixrenix.checker;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CoinCheckerApplication. Owns the SingletonC component, built on first use.
 */
public abstract class Hilt_CoinCheckerApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injection call, so a repeated onCreate or hiltInternalInject call injects
   * nothing more.
   */
  private boolean injected = false;

  /**
   * Final and created with the object, so componentManager never returns null.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCoinCheckerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CoinCheckerApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injects before the subclass's onCreate body runs, so its fields are ready there.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The cast target must be the component type that declares injectCoinCheckerApplication.
      injected = true;
      // Safe: the only subclass is CoinCheckerApplication.
      ((CoinCheckerApplication_GeneratedInjector) generatedComponent()).injectCoinCheckerApplication(UnsafeCasts.<CoinCheckerApplication>unsafeCast(this));
    }
  }
}
