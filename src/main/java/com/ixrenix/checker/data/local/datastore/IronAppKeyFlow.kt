/*
 * Maps a Flow of Preferences to a Flow of app key strings by collecting upstream through an
 * IronAppKeyCollector, which emits one string per snapshot with a fallback when none is stored.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IronAppKeyFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(IronAppKeyCollector(collector))
    }

}
