/*
 * Backs the camera screen by turning UI actions and detection outcomes into one-shot CameraEvent
 * values sent through a channel, while the raw detection result is published through LiveData.
 * detectCoin calls the data layer and posts a success Resource, or on an exception routes the
 * message to the failure event instead. editCoinCollection rewrites one stored collection's coins
 * and then emits a save-complete event.
 */
package com.ixrenix.checker.ui.screen.camera

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import timber.log.Timber

@HiltViewModel
class CameraViewModel @Inject constructor(
    private val dataManager: DataManager
) :
    ViewModel() {
    /**
     * A channel created with no capacity argument has no buffer, so each send suspends until the
     * screen collects, and receiveAsFlow hands each event to only one collector.
     */
    private val cameraEventChannel = Channel<CameraEvent>()
    val cameraEvent: Flow<CameraEvent> = cameraEventChannel.receiveAsFlow()

    private val resultDetectCoinResponse = MutableLiveData<Resource<String?>>()
    val detectCoinResponse: LiveData<Resource<String?>>
        get() = resultDetectCoinResponse

    fun detectCoin(body: RequestBody) {
        viewModelScope.launch {
            try {
                // Failures here surface only as a HandleDetectCoinFailed event, and
                // detectCoinResponse is never given an error Resource by this method.
                val detectResponse = dataManager.apiDetectCoin(body)
                resultDetectCoinResponse.postValue(Resource.success(detectResponse))

            } catch (e: Exception) {
                Timber.e("Detect coin error -> ${e.message}")
                handleDetectCoinFailed("Detect coin error -> ${e.message}")
            }
        }
    }

    fun handleDetectCoinSuccess(): Job = viewModelScope.launch {
        cameraEventChannel.send(CameraEvent.HandleDetectCoinSuccess)
    }

    fun handleDetectCoinFailed(msg: String): Job = viewModelScope.launch {
        cameraEventChannel.send(CameraEvent.HandleDetectCoinFailed(msg))
    }

    fun handleTakePhoto(): Job = viewModelScope.launch {
        cameraEventChannel.send(CameraEvent.HandleTakePhoto)
    }

    fun handleOpenGallery(): Job = viewModelScope.launch {
        cameraEventChannel.send(CameraEvent.HandleOpenGallery)
    }

    fun handleSwitchCamera(): Job = viewModelScope.launch {
        cameraEventChannel.send(CameraEvent.HandleSwitchCamera)
    }

    fun handleGoBack(): Job = viewModelScope.launch {
        cameraEventChannel.send(CameraEvent.HandleGoBack)
    }
    fun editCoinCollection(collect: CoinCollection): Job = viewModelScope.launch {
        // Only the first emitted snapshot of the stored list is read, and the whole list is
        // written back.
        val listOfCollection = dataManager.getListOfCollection().first().toMutableList()
        // If no collection matches collect.id, the list is saved unchanged and HandleSaveComplete
        // is still sent.
        val selectedCollect = listOfCollection.find { it.id == collect.id }
        selectedCollect?.listOfCoins = collect.listOfCoins
        dataManager.setListOfCollection(listOfCollection)
        Log.d(
            "CollectionDetailViewModel",
            "listCoinCollection :" + dataManager.getListOfCollection().toString()
        )
        cameraEventChannel.send(CameraEvent.HandleSaveComplete)
    }
}
