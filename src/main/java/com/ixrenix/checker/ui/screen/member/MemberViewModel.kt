/*
 * Turns taps on the member screen into one-shot MemberEvent values for whoever collects
 * memberEvent. Each handle method launches a coroutine in viewModelScope that sends its event into
 * one shared channel, and returns that Job.
 */
package com.ixrenix.checker.ui.screen.member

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
class MemberViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * The channel has the default rendezvous capacity, so each send suspends until a collector
     * receives it, and pending sends are cancelled with viewModelScope.
     */
    private val memberEventChannel = Channel<MemberEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, even when several collect at once.
     */
    val memberEvent: Flow<MemberEvent> = memberEventChannel.receiveAsFlow()

    fun handleBuyYear(): Job = viewModelScope.launch {
        val eventCase = MemberEvent.HandleBuyYear
        memberEventChannel.send(eventCase)
    }

    fun handleBuyWeek(): Job = viewModelScope.launch {
        val eventCase = MemberEvent.HandleBuyWeek
        memberEventChannel.send(eventCase)
    }

    fun handleOpenTerm(): Job = viewModelScope.launch {
        val eventCase = MemberEvent.HandleOpenTerm
        memberEventChannel.send(eventCase)
    }

    fun handleOpenPrivacy(): Job = viewModelScope.launch {
        val eventCase = MemberEvent.HandleOpenPrivacy
        memberEventChannel.send(eventCase)
    }

    fun handleCloseScreen(): Job = viewModelScope.launch {
        val eventCase = MemberEvent.HandleCloseScreen
        memberEventChannel.send(eventCase)
    }
}
