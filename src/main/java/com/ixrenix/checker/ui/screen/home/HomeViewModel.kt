/*
 * Holds the home screen's state: the recent-coin list read from DataManager as a flow, and a
 * channel of HomeEvent values that the click handlers fill. Each handler launches in
 * viewModelScope, so pending sends and saves stop when the view model is cleared.
 */
package com.ixrenix.checker.ui.screen.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.db.Coin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val dataManager: DataManager) : ViewModel() {

    /**
     * Unbuffered channel: send suspends until a collector of homeEvent takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val homeEventChannel = Channel<HomeEvent>()
    val homeEvent = homeEventChannel.receiveAsFlow()
    val mRecentCoin : Flow<List<Coin>> = dataManager.getListRecentCoin()
    fun saveListRecentCoin(mRecentCoin: MutableList<Coin>) = viewModelScope.launch {
        dataManager.setListRecentCoin(mRecentCoin)
        Log.d("HomeViewModel", "listRecentCoin :" + mRecentCoin)
    }

    fun handleGoUpgradePremium() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleGoUpgradePremium)
    }

    fun handleOpenCamera() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleOpenCamera)
    }



}
