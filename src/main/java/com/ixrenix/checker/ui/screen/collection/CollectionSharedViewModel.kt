/*
 * Holds LiveData shared between collection screens. Each send function sets a value through
 * setValue, so it must be called on the main thread, and observers then receive the latest value.
 */
package com.ixrenix.checker.ui.screen.collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrenix.checker.data.model.db.Coin

class CollectionSharedViewModel : ViewModel() {

    val mCollectionName = MutableLiveData<String>()
    val mGeneralName = MutableLiveData<String>()
    val mDetectCoinFromCollection = MutableLiveData<Coin>()

    fun sendCollectionName(name: String) {
        mCollectionName.value = name
    }

    fun sendGeneralName(name: String) {
        mGeneralName.value = name
    }

    /**
     * A null coin is accepted and stored, so observers of this value may receive null.
     */
    fun sendDetectCoinFromCollection(coin: Coin?) {
        mDetectCoinFromCollection.value = coin
    }


}
