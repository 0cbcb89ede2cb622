/*
 * Stores ironAppKey under PREF_KEY_IRON_APP_KEY, replacing any earlier value in these preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIronAppKey(ironAppKey: String) {
    this[PreferencesKeys.PREF_KEY_IRON_APP_KEY] = ironAppKey
}
