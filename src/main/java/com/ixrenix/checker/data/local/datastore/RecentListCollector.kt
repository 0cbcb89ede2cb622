/*
 * Rebuilds the recent-coin list from each Preferences snapshot: every JSON string under the recent
 * key becomes a Coin via Gson, and the full list goes downstream once per snapshot.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.ixrenix.checker.data.model.db.Coin
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class RecentListCollector<T>(private val downstream: FlowCollector<List<Coin>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Preferences)[PreferencesKeys.PREF_KEY_RECENT_COIN].also {
            // With no stored set, an empty list is emitted, so observers still receive a value.
            val set = it ?: emptySet()
            val coinList = mutableListOf<Coin>()
            val gson = Gson()
            for (json in set) {
                // Malformed JSON makes Gson throw, ending collection; order is the stored order.
                val coin: Coin = gson.fromJson(json, Coin::class.java)
                coinList.add(coin)
            }
            downstream.emit(coinList)
        }
    }

}
