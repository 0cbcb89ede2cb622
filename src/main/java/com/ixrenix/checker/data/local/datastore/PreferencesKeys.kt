/*
 * Defines the DataStore keys under which settings are saved: booleans for flags, ints for
 * counters, one plain string, and string sets for the coin lists. DataStore looks values up by
 * each key's name string, so renaming a string here leaves any value saved under the old name
 * unreachable.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object PreferencesKeys {
    /**
     * A key with nothing saved yet reads as null in DataStore, so any starting flag or count has
     * to come from the code that reads it.
     */
    val PREF_KEY_FIRST_TIME_INSTALL = booleanPreferencesKey("PREF_KEY_FIRST_TIME_INSTALL")
    val PREF_KEY_ADS_AVAILABLE = booleanPreferencesKey("PREF_KEY_ADS_AVAILABLE")
    val PREF_KEY_COUNT_OPEN_APP = intPreferencesKey("PREF_KEY_COUNT_OPEN_APP")
    val PREF_KEY_COUNT_OPEN_COIN_DETAIL = intPreferencesKey("PREF_KEY_COUNT_OPEN_COIN_DETAIL")
    val PREF_KEY_COUNT_DETECT_COIN = intPreferencesKey("PREF_KEY_COUNT_DETECT_COIN")
    val PREF_KEY_ENABLE_TUTORIAL = booleanPreferencesKey("PREF_KEY_ENABLE_TUTORIAL")
    val PREF_KEY_ENABLE_ADS = booleanPreferencesKey("PREF_KEY_ENABLE_ADS")
    val PREF_KEY_IRON_APP_KEY = stringPreferencesKey("PREF_KEY_IRON_APP_KEY")
    val PREF_KEY_RATE_POINT = intPreferencesKey("PREF_KEY_RATE_POINT")
    val PREF_KEY_FREE_COUNT = intPreferencesKey("PREF_KEY_FREE_COUNT")
    val PREF_KEY_FULL_LOOP_START = intPreferencesKey("PREF_KEY_FULL_LOOP_START")
    val PREF_KEY_FULL_LOOP_FREQUENCY = intPreferencesKey("PREF_KEY_FULL_LOOP_FREQUENCY")

    /**
     * These four keys hold Set<String> values, which keep no duplicate strings and promise no
     * element order.
     */
    val PREF_KEY_COLLECTION_COIN = stringSetPreferencesKey("PREF_KEY_COLLECTION_COIN")
    val PREF_KEY_FAVORITE_COIN = stringSetPreferencesKey("PREF_KEY_FAVORITE_COIN")
    val PREF_KEY_LIBRARY = stringSetPreferencesKey("PREF_KEY_LIBRARY")
    val PREF_KEY_RECENT_COIN = stringSetPreferencesKey("PREF_KEY_RECENT_COIN")
}
