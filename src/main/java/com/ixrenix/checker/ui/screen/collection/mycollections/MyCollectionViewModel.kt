/*
 * Backs the collections screen. mCoinCollection streams the stored list from DataManager, and
 * saveCoinCollection writes a whole replacement list back inside the ViewModel's coroutine scope.
 * event exposes a stream of one-time events.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.others.CoinCollection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyCollectionViewModel @Inject constructor(private val dataManager: DataManager) : ViewModel() {
    val mCoinCollection: Flow<List<CoinCollection>> = dataManager.getListOfCollection()

    private val eventChannel = Channel<MyCollectionEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, and an event sent while nothing
     * collects waits in the channel.
     */
    val event = eventChannel.receiveAsFlow()

    /**
     * Returns the launched Job, so the write is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun saveCoinCollection(listCoinCollection: List<CoinCollection>) = viewModelScope.launch {
        dataManager.setListOfCollection(listCoinCollection)

        Log.d(
            "MyCollectionViewModel",
            "listCoinCollection :" + listCoinCollection
        )
    }
}
