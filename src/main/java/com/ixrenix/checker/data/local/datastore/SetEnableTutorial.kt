/*
 * Stores enableTutorial under PREF_KEY_ENABLE_TUTORIAL, replacing any earlier value in these
 * preferences.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setEnableTutorial(enableTutorial: Boolean) {
    this[PreferencesKeys.PREF_KEY_ENABLE_TUTORIAL] = enableTutorial
}
