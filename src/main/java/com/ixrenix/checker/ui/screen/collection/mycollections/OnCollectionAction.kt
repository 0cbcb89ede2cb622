/*
 * Callback for when a coin collection is chosen to be viewed.
 */
package com.ixrenix.checker.ui.screen.collection.mycollections

import com.ixrenix.checker.data.model.others.CoinCollection

interface OnCollectionAction {
    fun onViewCollection(collection: CoinCollection)
}
