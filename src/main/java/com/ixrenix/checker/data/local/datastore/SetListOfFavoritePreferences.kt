package com.ixrenix.checker.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.ixrenix.checker.data.model.db.Coin
import com.google.gson.Gson

// Stores each favorite coin as a JSON string in a string set preference
internal fun MutablePreferences.setListOfFavoritePreferences(list: List<Coin>) {
    // A set drops list order, and coins serializing to identical JSON collapse into one entry.
    val set = HashSet<String>()
    val gson = Gson()
    list.forEach {
        set.add(gson.toJson(it))
    }

    // Replaces the whole stored set; an empty list stores an empty set.
    this[PreferencesKeys.PREF_KEY_FAVORITE_COIN] = set
}
