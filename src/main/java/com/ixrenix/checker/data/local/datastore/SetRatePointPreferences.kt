/*
 * Writes the rate point int straight into its key inside an edit.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRatePointPreferences(ratePoint: Int) {
    this[PreferencesKeys.PREF_KEY_RATE_POINT] = ratePoint
}
