/*
 * Adapts a Flow of Preferences into a Flow of CoinCollection lists: each collect call wraps the
 * caller's collector in a fresh CollectionListCollector, so every upstream snapshot yields one
 * list.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.ixrenix.checker.data.model.others.CoinCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectionListFlow(private val upstream: Flow<Preferences>) : Flow<List<CoinCollection>> {
    override suspend fun collect(collector: FlowCollector<List<CoinCollection>>) {
        upstream.collect(CollectionListCollector(collector))
    }
}
