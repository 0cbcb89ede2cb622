/*
 * Rebuilds a list of CoinCollection objects from each Preferences snapshot by Gson-parsing every
 * JSON string stored under the collection key, then emits the whole list downstream once per
 * snapshot.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.ixrenix.checker.data.model.others.CoinCollection
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class CollectionListCollector<T>(private val downstream: FlowCollector<List<CoinCollection>>) :
    FlowCollector<T>{
    override suspend fun emit(value: T) {
        (value as Preferences)[PreferencesKeys.PREF_KEY_COLLECTION_COIN].also {
            // When the key is absent, an empty list is still emitted, so observers get a value
            // rather than nothing.
            val set = it ?: emptySet()
            val collectionList = mutableListOf<CoinCollection>()
            val gson = Gson()
            for (json in set) {
                val collection: CoinCollection = gson.fromJson(json, CoinCollection::class.java)
                collectionList.add(collection)
            }
            downstream.emit(collectionList)
        }
    }

}
