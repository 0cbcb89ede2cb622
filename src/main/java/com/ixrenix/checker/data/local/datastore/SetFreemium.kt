/*
 * Stores isFreemium under PREF_KEY_ADS_AVAILABLE, replacing any earlier value in these
 * preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFreemium(isFreemium: Boolean) {
    this[PreferencesKeys.PREF_KEY_ADS_AVAILABLE] = isFreemium
}
