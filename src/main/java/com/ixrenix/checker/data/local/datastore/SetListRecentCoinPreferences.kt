package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.ixrenix.checker.data.model.db.Coin
import com.google.gson.Gson

// Stores each recent coin as a JSON string in a string set preference
internal fun MutablePreferences.setListRecentCoinPreferences(list: List<Coin>) {
    // The linked set keeps the list's order; coins whose JSON is identical merge.
    val set = LinkedHashSet<String>()
    val gson = Gson()
    list.forEach {
        set.add(gson.toJson(it))
    }

    // Overwrites the previous set entirely; an empty list clears it.
    this[PreferencesKeys.PREF_KEY_RECENT_COIN] = set
}
