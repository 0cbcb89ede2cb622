/*
 * Stores start under PREF_KEY_FULL_LOOP_START, replacing any earlier value in these preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFullLoopStart(start: Int) {
    this[PreferencesKeys.PREF_KEY_FULL_LOOP_START] = start
}
