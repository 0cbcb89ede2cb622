/*
 * Backs a coin collection detail screen: each button handler launches a coroutine that sends a
 * one-off event through a channel, which the UI collects as a flow. Edits and removals read the
 * stored collection list once from DataManager, change a mutable copy and write the whole list
 * back.
 */
package com.ixrenix.checker.ui.screen.collection.detail

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.listener.HandlerTopBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionDetailViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel(), HandlerTopBar {

    /**
     * A rendezvous channel buffers nothing, so each send suspends until the UI collector takes the
     * event.
     */
    private val eventChannel = Channel<CollectionDetailEvent>(Channel.RENDEZVOUS)
    val event = eventChannel.receiveAsFlow()

    val mCoinCollection = dataManager.getListOfCollection()

    override fun handleLeftBtn() {
        viewModelScope.launch { eventChannel.send(CollectionDetailEvent.HandleBack()) }
    }

    override fun handleDelete() {
        viewModelScope.launch { eventChannel.send(CollectionDetailEvent.HandleDelete()) }
    }

    override fun handleFavorite() {
        TODO("Not yet implemented")
    }

    override fun handleRename() {
        viewModelScope.launch { eventChannel.send(CollectionDetailEvent.HandleRename()) }
    }

    fun handleRenameGeneral() {
        viewModelScope.launch { eventChannel.send(CollectionDetailEvent.HandleRenameGeneral()) }
    }

    fun handleAddCoin() {
        viewModelScope.launch { eventChannel.send(CollectionDetailEvent.HandleAddCoin()) }
    }

    /**
     * Call this to edit a coin collection
     */
    fun editCoinCollection(collect: CoinCollection)  =
        viewModelScope.launch {
            val list = dataManager.getListOfCollection().first().toMutableList()
            // Entries are matched by id and the three fields are copied onto the match; if no id
            // matches, the list is saved unchanged.
            list.find { it.id == collect.id }?.listOfCoins = collect.listOfCoins
            list.find { it.id == collect.id }?.name = collect.name
            list.find { it.id == collect.id }?.general = collect.general
            dataManager.setListOfCollection(list)
            Log.d("CollectionDetailViewModel","listCoinCollection :" + dataManager.getListOfCollection())
        }

    fun removeCoinCollection(removed: CoinCollection) =
        viewModelScope.launch {
            val list = dataManager.getListOfCollection().first().toMutableList()
            // Removal goes by equality with the passed object, dropping only the first equal
            // entry.
            list.remove(removed)
            dataManager.setListOfCollection(list)
            Log.d("CollectionDetailViewModel","listCoinCollection :" + dataManager.getListOfCollection())
            // Sent after the save call returns, so the UI hears of completion only once the
            // shortened list was handed to DataManager.
            eventChannel.send(CollectionDetailEvent.HandleEditCompleted())
        }

}
