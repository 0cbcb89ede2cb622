/*
 * Application class that builds its component through a manager and starts Firebase. onCreate
 * first runs injectAndCreate, which requests the component once under a flag and then calls the
 * platform onCreate. It then initializes Firebase and logs an error if that returns null.
 */
package com.bf.coinchecker.di;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import component.ApplicationComponentHolder;
import component.ApplicationInitializer;

public final class CoinApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ApplicationInitializer(this, 0));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            // Creates the application component once and checks its type.
            ((ApplicationComponentHolder) componentManager.generatedComponent()).getClass();
        }
        // Runs on every call, not only the first, so the platform onCreate still happens after
        // injection has already been done.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
        FirebaseApp app =
                FirebaseApp.initializeApp(this);     // Force Firebase Init
        // initializeApp(Context) returns null when no default options can be loaded from
        // resources. Startup continues after the log.
        if (app == null) {
            Log.e("FirebaseInit", "Firebase failed to initialize");
        }
    }
}
