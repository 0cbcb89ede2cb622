/*
 * Parcelable group of Coin objects under an id, kept from shrinking, with optional name and
 * general text.
 */
package com.ixrenix.checker.data.model.others

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

import com.ixrenix.checker.data.model.db.Coin

/**
 * Parcelize writes listOfCoins into the parcel, so Coin must itself be parcelable.
 */
@Keep
@Parcelize
data class CoinCollection(
    val id: Long,
    var name: String? = null,
    var general: String? = null,
    var listOfCoins: MutableList<Coin>? = null,
): Parcelable
