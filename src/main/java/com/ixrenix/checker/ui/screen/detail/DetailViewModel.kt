/*
 * Backs the coin detail screen: it exposes stored coin lists from DataManager and turns top-bar
 * taps and edits into one-shot DetailEvents. Each handler launches in viewModelScope and sends an
 * event through a channel that the screen collects as a flow. The edit methods first write a whole
 * list through DataManager and only then send HandleEditDone.
 */
package com.ixrenix.checker.ui.screen.detail

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.listener.HandlerTopBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class DetailViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel(), HandlerTopBar {
    /**
     * A default Channel has no buffer, so send suspends until the screen collects the event;
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<DetailEvent>()
    val event = eventChannel.receiveAsFlow()

    /**
     * These are exposed as DataManager returns them, so the screen observes them directly.
     */
    val coinInFavorite = dataManager.getListOfFavorite()
    val coinCollection = dataManager.getListOfCollection()
    val mRecentCoin = dataManager.getListRecentCoin()
    val coinInLibrary = dataManager.getListOfCoinInLibrary()

    override fun handleLeftBtn() {
        viewModelScope.launch {
            eventChannel.send(DetailEvent.HandleBack())
        }
    }

    override fun handleDelete() {
        viewModelScope.launch {
            eventChannel.send(DetailEvent.HandleDelete())
        }
    }

    override fun handleRename() {
        TODO("Not yet implemented")
    }

    override fun handleFavorite() {
        viewModelScope.launch {
            eventChannel.send(DetailEvent.HandleFavorite())
        }
    }

    fun addCoinFavorite(coin: Coin) = viewModelScope.launch {
        // first() takes one snapshot of the favorites. The coin is appended without a duplicate
        // check, so adding the same coin twice stores it twice.
        val listFavorite = dataManager.getListOfFavorite().first().toMutableList()
        listFavorite.add(coin)
        dataManager.setListOfFavorite(listFavorite)
        val listCoinCollection = dataManager.getListOfCollection()
        Log.d("DetailViewModel", "listCoinCollection :$listCoinCollection")
    }

    fun editCoinFavorite(listFavorite: List<Coin>) {
        viewModelScope.launch {
            // The given list replaces the stored favorites, and HandleEditDone is sent only after
            // setListOfFavorite returns.
            dataManager.setListOfFavorite(listFavorite)
            eventChannel.send(DetailEvent.HandleEditDone())
        }
    }

    fun editCoinCollection(listCoinCollection: List<CoinCollection>) = viewModelScope.launch {
        dataManager.setListOfCollection(listCoinCollection)
        eventChannel.send(DetailEvent.HandleEditDone())
    }

    fun saveListRecentCoin(listRecentCoin: List<Coin>) = viewModelScope.launch {
        dataManager.setListRecentCoin(listRecentCoin)
        eventChannel.send(DetailEvent.HandleEditDone())
    }
}
