/*
 * Converts each CoinCollection to a Gson JSON string and saves all of them as one string set under
 * PREF_KEY_COLLECTION_COIN.
 */
package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.ixrenix.checker.data.model.others.CoinCollection
import com.google.gson.Gson

internal fun MutablePreferences.setListOfCollection(list: List<CoinCollection>) {
    // The set drops the list's order, and collections with equal JSON are stored once.
    val set: MutableSet<String> = HashSet()
    val gson = Gson()
    list.forEach {
        set.add(gson.toJson(it))
    }
    this[PreferencesKeys.PREF_KEY_COLLECTION_COIN] = set
}
