/*
 * Stores enableAds under PREF_KEY_ENABLE_ADS, replacing any earlier value in these preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setEnableAds(enableAds: Boolean) {
    this[PreferencesKeys.PREF_KEY_ENABLE_ADS] = enableAds
}
