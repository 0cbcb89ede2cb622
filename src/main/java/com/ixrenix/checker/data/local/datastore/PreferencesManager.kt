/*
 * Keeps the app's settings, counters and coin lists in one Preferences DataStore file and exposes
 * them through PreferencesHelper. Reads return Flows built on dataStore.data, so collectors get
 * the current value and get it again after every edit. Single-value keys go through valueFlow,
 * which supplies a fixed default while the key is absent, and list keys go through their own flow
 * classes. Each write is a suspend function that runs one DataStore edit, either assigning the key
 * directly or calling a MutablePreferences extension. The clear methods delete a list key so its
 * reader no longer finds a stored value.
 */
package com.ixrenix.checker.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val TAG = "PreferencesManager"
/**
 * Name of the DataStore file; renaming it points the app at a new, empty file, so every getter
 * would fall back to its default.
 */
private const val USER_PREFERENCES_NAME = "user_preferences"

// Reads one key, falling back to the default the app starts with when nothing is stored yet.
private fun <T> Flow<Preferences>.valueFlow(key: Preferences.Key<T>, default: T): Flow<T> =
    map { it[key] ?: default }

/**
 * Singleton scope matters because DataStore allows only one active instance per file in a process,
 * and the dataStore delegate below belongs to each PreferencesManager instance.
 */
@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext private val context: Context) :
    PreferencesHelper {

    /**
     * Created lazily on first access and reused for later calls on this instance; every getter and
     * setter goes through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(USER_PREFERENCES_NAME)

    /**
     * Reports true until setFirstTimeInstall stores a value, so a fresh install reads as first
     * time.
     */
    override fun isFirstTimeInstall(): Flow<Boolean> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_FIRST_TIME_INSTALL, true)
    }

    override suspend fun setFirstTimeInstall(isInstall: Boolean) {
        context.dataStore.edit { it.setFirstTimeInstall(isInstall) }
    }

    /**
     * Backed by PREF_KEY_ADS_AVAILABLE and, like the other flags here, true while nothing is
     * stored.
     */
    override fun isFreemium(): Flow<Boolean> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_ADS_AVAILABLE, true)
    }

    override suspend fun setFreemium(isFreemium: Boolean) {
        context.dataStore.edit { it.setFreemium(isFreemium) }
    }

    //Start---------------------Count open app count detect coin-----------------------------
    override fun getCountOpenApp(): Flow<Int> {
        // Counters start at 0; the setters store the given number as it is, so incrementing means
        // reading this flow and then writing the new total.
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_COUNT_OPEN_APP, 0)
    }

    override suspend fun setCountOpenApp(count: Int) {
        context.dataStore.edit { it[PreferencesKeys.PREF_KEY_COUNT_OPEN_APP] = count }
    }

    override fun getCountDetectCoin(): Flow<Int> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_COUNT_DETECT_COIN, 0)
    }

    override suspend fun setCountDetectCoin(count: Int) {
        context.dataStore.edit { it[PreferencesKeys.PREF_KEY_COUNT_DETECT_COIN] = count }
    }

    override fun getCountOpenCoinDetail(): Flow<Int> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_COUNT_OPEN_COIN_DETAIL, 0)
    }

    override suspend fun setCountOpenCoinDetail(count: Int) {
        context.dataStore.edit { it.setCountOpenCoinDetail(count) }
    }

    //End---------------------Count open app count detect coin-----------------------------


    override fun isEnableTutorial(): Flow<Boolean> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_ENABLE_TUTORIAL, true)
    }

    override suspend fun setEnableTutorial(enableTutorial: Boolean) {
        context.dataStore.edit { it.setEnableTutorial(enableTutorial) }
    }

    override fun isEnableAds(): Flow<Boolean> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_ENABLE_ADS, true)
    }

    override suspend fun setEnableAds(enableAds: Boolean) {
        context.dataStore.edit { it.setEnableAds(enableAds) }
    }

    /**
     * Unlike the single-value getters, this wraps the raw data flow in IronAppKeyFlow, so what it
     * emits when no key is stored is decided there, not by valueFlow.
     */
    override fun getIronAppKey(): Flow<String> {
        return IronAppKeyFlow(context.dataStore.data)
    }

    override suspend fun setIronAppKey(ironAppKey: String) {
        context.dataStore.edit { it.setIronAppKey(ironAppKey) }
    }

    override fun getRatePoint(): Flow<Int> {
        // Returns 2 until setRatePoint stores a value.
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_RATE_POINT, 2)
    }

    override suspend fun setRatePoint(ratePoint: Int) {
        context.dataStore.edit { it.setRatePointPreferences(ratePoint) }
    }

    override fun getFreeCount(): Flow<Int> {
        // Returns 3 until setFreeCount stores a value.
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_FREE_COUNT, 3)
    }

    override suspend fun setFreeCount(freeCount: Int) {
        context.dataStore.edit { it.setFreeCount(freeCount) }
    }

    override fun getFullLoopStart(): Flow<Int> {
        // Start defaults to 3 and the frequency in the next getter defaults to 6; both are plain
        // stored ints with no range check here.
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_FULL_LOOP_START, 3)
    }

    override suspend fun setFullLoopStart(start: Int) {
        context.dataStore.edit { it.setFullLoopStart(start) }
    }

    override fun getFullLoopFrequency(): Flow<Int> {
        return context.dataStore.data.valueFlow(PreferencesKeys.PREF_KEY_FULL_LOOP_FREQUENCY, 6)
    }

    override suspend fun setFullLoopFrequency(loop: Int) {
        context.dataStore.edit { it.setFullLoopFrequency(loop) }
    }

    //Start-----------------list of coin-----------------------------------

    //Start---------------------List favorite-----------------------------
    override suspend fun setListOfFavorite(list: List<Coin>?) {
        // A null list is stored as an empty set, so the key stays present; only clearLisOfFavorite
        // removes it.
        context.dataStore.edit { it.setListOfFavoritePreferences(list.orEmpty()) }
    }

    override fun getListOfFavorite(): Flow<List<Coin>> {
        // Turning the stored string set back into a list is left to FavoriteListFlow.
        return FavoriteListFlow(context.dataStore.data)
    }

    //End---------------------List favorite-----------------------------

    //Start---------------------List collection-----------------------------
    override suspend fun setListOfCollection(list: List<CoinCollection>?) {
        // Same null handling as favorites: null becomes an empty list before setListOfCollection
        // writes it.
        context.dataStore.edit { it.setListOfCollection(list.orEmpty()) }
    }

    override fun getListOfCollection(): Flow<List<CoinCollection>> {
        return CollectionListFlow(context.dataStore.data)
    }
    //End---------------------List collection-----------------------------

    //Start---------------------List coin in library-----------------------------
    override suspend fun setListOfCoinInLibrary(list: List<Coin>?) {
        context.dataStore.edit { it.setListOfCoinInLibrary(list.orEmpty()) }
    }

    override fun getListOfCoinInLibrary(): Flow<List<Coin>> {
        return LibraryCoinListFlow(context.dataStore.data)
    }
    //End---------------------List coin in library-----------------------------

    //End-----------------list of coin-----------------------------------


    //Start---------------------Clear List data-----------------------------

    override suspend fun clearLisOfFavorite() {
        // Removing the key, rather than storing an empty set, means the next read finds no stored
        // value at all; when the key is absent the edit changes nothing.
        context.dataStore.edit { preferences ->
            if (preferences.contains(PreferencesKeys.PREF_KEY_FAVORITE_COIN)) {
                preferences.remove(PreferencesKeys.PREF_KEY_FAVORITE_COIN)
            }
        }
    }

    override suspend fun clearLisOfCollection() {
        context.dataStore.edit { preferences ->
            if (preferences.contains(PreferencesKeys.PREF_KEY_COLLECTION_COIN)) {
                preferences.remove(PreferencesKeys.PREF_KEY_COLLECTION_COIN)
            }
        }
    }

    override suspend fun clearLisOfCoinInLibrary() {
        context.dataStore.edit { preferences ->
            if (preferences.contains(PreferencesKeys.PREF_KEY_LIBRARY)) {
                preferences.remove(PreferencesKeys.PREF_KEY_LIBRARY)
            }
        }
    }

    //End---------------------Clear List data-----------------------------

    override suspend fun setListRecentCoin(list: List<Coin>) {
        // Takes a non-null list, unlike the other list setters; the extension keeps list order in
        // a LinkedHashSet and merges coins whose JSON is identical.
        context.dataStore.edit { it.setListRecentCoinPreferences(list) }
    }

    override fun getListRecentCoin(): Flow<List<Coin>> {
        return RecentListFlow(context.dataStore.data)
    }

    override suspend fun clearLisRecentCoin() {
        context.dataStore.edit { preferences ->
            if (preferences.contains(PreferencesKeys.PREF_KEY_RECENT_COIN)) {
                preferences.remove(PreferencesKeys.PREF_KEY_RECENT_COIN)
            }
        }
    }

}
