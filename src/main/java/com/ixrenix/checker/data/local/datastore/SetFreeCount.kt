/*
 * Stores freeCount under PREF_KEY_FREE_COUNT, replacing any earlier value in these preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFreeCount(freeCount: Int) {
    this[PreferencesKeys.PREF_KEY_FREE_COUNT] = freeCount
}
