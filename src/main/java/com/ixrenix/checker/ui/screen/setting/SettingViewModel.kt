/*
 * Turns each settings click into a one-shot SettingEvent for the fragment. Each handle method
 * launches a coroutine in viewModelScope that sends one event into the channel, and the fragment
 * collects settingEvent and acts on it. The channel has no buffer, so a send suspends until the
 * collector takes the event. A send still waiting when the ViewModel is cleared is cancelled with
 * its scope.
 */
package com.ixrenix.checker.ui.screen.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * Rendezvous channel: each click's event waits for the fragment's collector and is delivered
     * once.
     */
    private val settingEventChannel = Channel<SettingEvent>()
    /**
     * receiveAsFlow hands each event to one collector only; with two collectors the events are
     * split between them, not copied to both.
     */
    val settingEvent: Flow<SettingEvent> = settingEventChannel.receiveAsFlow()

    fun handleGoPremiumUpgrade(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleGoPremiumUpgrade)
    }

    fun handleSeeMySubscription(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleSeeMySubscription)
    }

    fun handleRateApp(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleRateApp)
    }

    fun handleShareApp(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleShareApp)
    }

    fun handleSendFeedback(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleSendFeedback)
    }

    fun handleOpenTerms(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleOpenTerms)
    }

    fun handleOpenPrivacy(): Job = viewModelScope.launch {
        settingEventChannel.send(SettingEvent.HandleOpenPrivacy)
    }
}
