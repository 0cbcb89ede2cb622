/*
 * Stores count under PREF_KEY_COUNT_OPEN_COIN_DETAIL, replacing any earlier value in these
 * preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setCountOpenCoinDetail(count: Int) {
    this[PreferencesKeys.PREF_KEY_COUNT_OPEN_COIN_DETAIL] = count
}
