/*
 * Delivers one-shot events to the collection screen. handleGoUpgradePremium launches a coroutine
 * in viewModelScope that sends the event into a channel, and the screen reads it by collecting
 * collectionEvent.
 */
package com.ixrenix.checker.ui.screen.collection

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
class CollectionViewModel @Inject constructor(private val dataManager: DataManager) :
    ViewModel() {
    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a collector takes
     * the event. receiveAsFlow hands each event to only one collector.
     */
    private val collectionEventChannel = Channel<CollectionEvent>()
    val collectionEvent: Flow<CollectionEvent> = collectionEventChannel.receiveAsFlow()

    fun handleGoUpgradePremium(): Job = viewModelScope.launch {
        collectionEventChannel.send(CollectionEvent.HandleGoUpgradePremium)
    }

}
