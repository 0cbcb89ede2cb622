/*
 * Presents recent coins as a Flow of lists by collecting upstream Preferences through a new
 * RecentListCollector on each collect.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.ixrenix.checker.data.model.db.Coin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentListFlow(private val upstream: Flow<Preferences>) : Flow<List<Coin>> {
    override suspend fun collect(collector: FlowCollector<List<Coin>>) {
        upstream.collect(RecentListCollector(collector))
    }
}
