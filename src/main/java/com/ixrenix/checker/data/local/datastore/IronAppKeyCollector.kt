package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream values must be Preferences or the cast throws; emits one key per value.
 */
class IronAppKeyCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Preferences)[PreferencesKeys.PREF_KEY_IRON_APP_KEY].also {
            // Falls back to the default app key when none is stored
            downstream.emit(it ?: "YOUR_IRONSOURCE_APP_KEY")
        }
    }
}
