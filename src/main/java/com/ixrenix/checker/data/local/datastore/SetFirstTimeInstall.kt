/*
 * Stores isInstall under PREF_KEY_FIRST_TIME_INSTALL, replacing any earlier value in these
 * preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setFirstTimeInstall(isInstall: Boolean) {
    this[PreferencesKeys.PREF_KEY_FIRST_TIME_INSTALL] = isInstall
}
