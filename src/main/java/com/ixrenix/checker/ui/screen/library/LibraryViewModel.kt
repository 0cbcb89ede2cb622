/*
 * Backs the coin library screen. It turns UI actions into one-shot events through a channel, loads
 * the coin list from the API into LiveData wrapped in Resource states, saves a coin list, and
 * filters stored coins by name. All work runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Fetch and search each post a loading state before their result.
 */
package com.ixrenix.checker.ui.screen.library

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Locale
import timber.log.Timber

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val dataManager: DataManager,
) : ViewModel() {

    /**
     * An unbuffered channel, so send suspends until the collector takes the event, and each event
     * reaches only one collector.
     */
    private val libraryEventChannel = Channel<LibraryEvent>()
    val libraryEvent: Flow<LibraryEvent> = libraryEventChannel.receiveAsFlow()

    val mCoinInLib = dataManager.getListOfCoinInLibrary()

    private val response = MutableLiveData<Resource<String>>()

    fun handleGoUpgradePremium() = viewModelScope.launch {
        libraryEventChannel.send(LibraryEvent.HandleGoUpgradePremium)
    }

    fun handleClear() = viewModelScope.launch {
        libraryEventChannel.send(LibraryEvent.HandleClearText())
    }

    fun getCoinLibraryResponse(): LiveData<Resource<String>> {
        return response
    }

    fun getCoin() {
        viewModelScope.launch {
            // Observers see loading, then exactly one of success or error.
            response.postValue(Resource.loading(null))
            try {
                val res = dataManager.apiListCoin("1000", "0")
                response.postValue(Resource.success(res))
            } catch (e: Exception) {
                Timber.e("Detect coin error -> ${e.message}")
                // The exception message is only logged; observers get the fixed text "Error".
                response.postValue(Resource.error("Error", null))
            }

        }
    }

    fun saveListCoinLibrary(data: List<Coin>) = viewModelScope.launch {
        val listCoinInLib = dataManager.setListOfCoinInLibrary(data)
        Log.d("MainViewModel", "listCoinInLib :$listCoinInLib")
    }

    private val responseSearch = MutableLiveData<Resource<List<Coin>>>()

    fun getSearchResponse(): LiveData<Resource<List<Coin>>> {
        return responseSearch
    }


    fun executeSearch(word: String?) {
        // A null word launches nothing and posts no state.
        word?.let {
            viewModelScope.launch {
                responseSearch.postValue(Resource.loading(null))
                // first() takes one snapshot of the stored list, so later library changes do not
                // update this result.
                val listOfCoin = dataManager.getListOfCoinInLibrary().first()
                // Case-insensitive match on the coin name
                val filterList = listOfCoin.filter { coin ->
                    coin.name?.let { name ->
                        name.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT)) ||
                                name.contains(it.lowercase(Locale.ROOT))
                    } ?: run {
                        // Coins with a null name never match.
                        false
                    }
                }
                // No match still yields success, with an empty list.
                responseSearch.postValue(Resource.success(filterList))
            }
        }
    }
}
