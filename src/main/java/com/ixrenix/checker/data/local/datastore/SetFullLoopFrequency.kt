/*
 * Stores loop under PREF_KEY_FULL_LOOP_FREQUENCY, replacing any earlier value in these
 * preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFullLoopFrequency(loop: Int) {
    this[PreferencesKeys.PREF_KEY_FULL_LOOP_FREQUENCY] = loop
}
