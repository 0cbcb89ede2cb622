/*
 * Hilt supplies one AdHelper for the whole app. provideAdHelper gets its Context from
 * provideAppContext, so the ad SDK is set up once with the application context rather than an
 * activity.
 */
package com.example.basemvvm.di

import android.content.Context
import com.ixrenix.checker.utils.iron_source.AdHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AdsModule {
    @Provides
    @Singleton
    fun provideAdHelper(context: Context): AdHelper {
        return AdHelper(context)
    }

    @Provides
    @Singleton
    fun provideAppContext(@ApplicationContext appContext: Context): Context {
        return appContext
    }
}
