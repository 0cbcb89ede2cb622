/*
 * Exposes the favorites list from DataManager as a Flow, plus a one-time event stream backed by a
 * Channel that no shown code sends to.
 */
package com.ixrenix.checker.ui.screen.collection.myfavorite

import androidx.lifecycle.ViewModel
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.db.Coin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class MyFavoriteViewModel @Inject constructor(private val dataManager: DataManager) : ViewModel() {
    private val eventChannel = Channel<MyFavoriteEvent>()
    /**
     * receiveAsFlow hands each event to a single collector.
     */
    val event = eventChannel.receiveAsFlow()
    val mCoinFavorite: Flow<List<Coin>> = dataManager.getListOfFavorite()
}
