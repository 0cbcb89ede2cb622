/*
 * Passes the app's stored settings and counters from DataManager to the main screen, and writes
 * them back in viewModelScope coroutines. Reads are Flows returned unchanged, and writes return
 * their Job. The recent coin list and a premium flag are also held in LiveData for observers.
 * Requests to open the camera or the membership screen go through a channel that the UI collects
 * as a one-time event Flow.
 */
package com.ixrenix.checker.ui.screen.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.db.Coin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * With the default capacity, send suspends until a collector takes the event. Through
     * receiveAsFlow, each event reaches only one collector.
     */
    private val mainEventChannel = Channel<MainEvent>()
    val mainEvent: Flow<MainEvent> = mainEventChannel.receiveAsFlow()

    /**
     * The val members below are built once, when the view model is created. The fun members ask
     * DataManager for a Flow on each call.
     */
    fun isFirstTimeInstall(): Flow<Boolean> = dataManager.isFirstTimeInstall()
    fun isFreemium(): Flow<Boolean> = dataManager.isFreemium()
    val countOpenApp: Flow<Int> = dataManager.getCountOpenApp()
    fun getCountOpenCoinDetail(): Flow<Int> = dataManager.getCountOpenCoinDetail()
    fun getCountDetectCoin(): Flow<Int> = dataManager.getCountDetectCoin()
    fun isEnableAds(): Flow<Boolean> = dataManager.isEnableAds()
    val isEnableTutorial: Flow<Boolean> = dataManager.isEnableTutorial()
    fun getIronAppKey(): Flow<String> = dataManager.getIronAppKey()
    val ratePoint: Flow<Int> = dataManager.getRatePoint()
    fun getFreeCount(): Flow<Int> = dataManager.getFreeCount()
    fun getFullLoopStart(): Flow<Int> = dataManager.getFullLoopStart()
    fun getFullLoopFrequency(): Flow<Int> = dataManager.getFullLoopFrequency()


    private val mutablePremium = MutableLiveData<Boolean>()
    private val mutableRecentCoinList = MutableLiveData<List<Coin>>()

    val recentCoinList: LiveData<List<Coin>> = mutableRecentCoinList

    /**
     * This sets the LiveData value directly, so it has to run on the main thread.
     */
    fun setRecentCoinList(list: List<Coin>) {
        mutableRecentCoinList.value = list
    }

    fun saveToListRecentCoin(coin: Coin): Job = viewModelScope.launch {
        // The first() call reads the stored list once. Equality follows Coin's equals. For
        // example, if the stored list is [A, B], saving B writes nothing, while saving C stores
        // [A, B, C] and publishes that list.
        val recentCoinList = dataManager.getListRecentCoin().first().toMutableList()
        if (!recentCoinList.contains(coin)) {
            recentCoinList.add(coin)
            dataManager.setListRecentCoin(recentCoinList)
            setRecentCoinList(recentCoinList)
        }
        // This logs the list size even when the coin was already present.
        Log.e("CameraViewModel", "recentCoinList -> " + recentCoinList.size)
    }

    /**
     * Each setter only starts its write. A caller that reads the value back should join the
     * returned Job first.
     */
    fun setFirstTimeInstall(isInstall: Boolean): Job = viewModelScope.launch {
        dataManager.setFirstTimeInstall(isInstall)
    }

    fun setFreemium(isFreemium: Boolean): Job = viewModelScope.launch {
        dataManager.setFreemium(isFreemium)
    }

    fun setCountOpenApp(number: Int): Job = viewModelScope.launch {
        dataManager.setCountOpenApp(number)
    }

    fun setCountOpenCoinDetail(count: Int): Job = viewModelScope.launch {
        dataManager.setCountOpenCoinDetail(count)
    }

    fun setCountDetectCoin(count: Int): Job = viewModelScope.launch {
        dataManager.setCountDetectCoin(count)
    }

    fun setEnableAds(enableAds: Boolean): Job = viewModelScope.launch {
        dataManager.setEnableAds(enableAds)
    }

    fun setEnableTutorial(enableTutorial: Boolean): Job = viewModelScope.launch {
        dataManager.setEnableTutorial(enableTutorial)
    }

    fun setIronAppKey(ironAppKey: String): Job = viewModelScope.launch {
        dataManager.setIronAppKey(ironAppKey)
    }

    fun setRatePoint(ratePoint: Int): Job = viewModelScope.launch {
        dataManager.setRatePoint(ratePoint)
    }

    fun setFreeCount(freeCount: Int): Job = viewModelScope.launch {
        dataManager.setFreeCount(freeCount)
    }

    fun setFullLoopStart(start: Int): Job = viewModelScope.launch {
        dataManager.setFullLoopStart(start)
    }

    fun setFullLoopFrequency(loop: Int): Job = viewModelScope.launch {
        dataManager.setFullLoopFrequency(loop)
    }

    /**
     * This flag lives only in memory, and setPremium is its only writer in this class.
     */
    val premium: LiveData<Boolean> = mutablePremium

    fun setPremium(premium: Boolean) {
        mutablePremium.value = premium
    }

    /**
     * If no collector is active, this coroutine stays suspended until one arrives or
     * viewModelScope is cancelled.
     */
    fun handleOpenCamera(): Job = viewModelScope.launch {
        mainEventChannel.send(MainEvent.HandleOpenCamera)
    }

    fun handleOpenMembership(): Job = viewModelScope.launch {
        mainEventChannel.send(MainEvent.HandleOpenMember)
    }
}
