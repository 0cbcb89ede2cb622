/*
 * Hilt module in the singleton component that builds the network chain: the OkHttpClient and the
 * base URL string go into one Retrofit, and that Retrofit creates the ApiService. It also binds
 * the ApiHelper, PreferencesHelper and DataManager interfaces to their implementations, and
 * provides an app-lifetime coroutine scope. Every binding is scoped @Singleton, so the whole app
 * shares one client, one Retrofit and one of each implementation.
 */
package com.ixrenix.checker.di

import com.ixrenix.checker.data.AppDataManager
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.local.datastore.PreferencesHelper
import com.ixrenix.checker.data.local.datastore.PreferencesManager
import com.ixrenix.checker.data.remote.ApiHelper
import com.ixrenix.checker.data.remote.ApiHelperImpl
import com.ixrenix.checker.data.remote.ApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule
{
    @Provides @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides @Singleton
    fun provideOkHttpClient() = OkHttpClient.Builder()
        .followRedirects(true).retryOnConnectionFailure(true)
        .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS).build()

    @Provides @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, BASE_URL: String): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL).client(okHttpClient).build()

    @Provides @Singleton
    fun provideApiService(retrofit: Retrofit):ApiService =
        retrofit.create(ApiService::class.java)

    @Provides @Singleton
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

    @Provides @Singleton
    fun providePreferencesHelper(preferencesHelper: PreferencesManager): PreferencesHelper =
        preferencesHelper

    @Provides @Singleton
    fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    // With SupervisorJob, one failing child does not cancel its siblings or the scope. Nothing
    // here cancels the scope, so it lasts as long as the singleton component.
    @Singleton @ApplicationScope @Provides
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    // The system property points the app at another coin server, e.g. the stand-in on this machine.
    @Provides @Singleton
    fun provideBaseUrl(): String = System.getProperty("coin.server.url", "http://api.example")
}
