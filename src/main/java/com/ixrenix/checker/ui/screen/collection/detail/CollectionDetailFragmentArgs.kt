/*
 * Carries the two required navigation arguments of the collection detail screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "coinCollection" and "topBar". Writing
 * stores each value as Parcelable if its class implements that interface, else as Serializable,
 * else it throws. Reading throws IllegalArgumentException when a key is absent or holds null, so a
 * round trip succeeds only when both sides use the same keys.
 */
package com.ixrenix.checker.ui.screen.collection.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.TopBarAttri
import java.io.Serializable

/**
 * Both properties are non-null with no defaults, so every way of building this object must supply
 * both values.
 */
data class CollectionDetailFragmentArgs(
    val coinCollection: CoinCollection,
    val topBar: TopBarAttri
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so the same branch runs on every
        // call; Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
            result.putParcelable("coinCollection", this.coinCollection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
            result.putSerializable("coinCollection", this.coinCollection as Serializable)
        } else {
            // Reached only when CoinCollection implements neither interface, which makes every
            // call fail.
            throw UnsupportedOperationException(CoinCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same selection for topBar; a failure here comes after coinCollection was already put,
        // and the throw discards the partly filled bundle.
        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.putParcelable("topBar", this.topBar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result.putSerializable("topBar", this.topBar as Serializable)
        } else {
            throw UnsupportedOperationException(TopBarAttri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, but writes into a new SavedStateHandle
     * through its indexed set operator.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)) {
            result["coinCollection"] = this.coinCollection as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CoinCollection::class.java)) {
            result["coinCollection"] = this.coinCollection as Serializable
        } else {
            throw UnsupportedOperationException(CoinCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result["topBar"] = this.topBar as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)) {
            result["topBar"] = this.topBar as Serializable
        } else {
            throw UnsupportedOperationException(TopBarAttri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionDetailFragmentArgs {
            // The class loader is set before any read so that unparcelling app classes such as
            // CoinCollection and TopBarAttri uses a loader that can find them.
            bundle.classLoader = CollectionDetailFragmentArgs::class.java.classLoader
            // Three outcomes: a missing key and a stored null each throw IllegalArgumentException
            // with different messages, and a value of another type fails the cast below with
            // ClassCastException; only a present, non-null CoinCollection gets through.
            val coinCollection = if (bundle.containsKey("coinCollection")) {
                val value: Any?
                if (!Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)
                    && !Serializable::class.java.isAssignableFrom(CoinCollection::class.java)
                ) {
                    throw UnsupportedOperationException(CoinCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                value = bundle.get("coinCollection")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"coinCollection\" is marked as non-null but was passed a null value.")
                }

                value as CoinCollection
            } else {
                throw IllegalArgumentException("Required argument \"coinCollection\" is missing and does not have an android:defaultValue")
            }

            // Same checks and failure cases for topBar, run only after coinCollection succeeded.
            val topBar = if (bundle.containsKey("topBar")) {
                val value: Any?
                if (!Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)
                    && !Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)
                ) {
                    throw UnsupportedOperationException(TopBarAttri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                value = bundle.get("topBar")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"topBar\" is marked as non-null but was passed a null value.")
                }

                value as TopBarAttri
            } else {
                throw IllegalArgumentException("Required argument \"topBar\" is missing and does not have an android:defaultValue")
            }

            return CollectionDetailFragmentArgs(coinCollection, topBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionDetailFragmentArgs {
            val coinCollection: CoinCollection
            if (savedStateHandle.contains("coinCollection")) {
                if (!Parcelable::class.java.isAssignableFrom(CoinCollection::class.java)
                    && !Serializable::class.java.isAssignableFrom(CoinCollection::class.java)
                ) {
                    throw UnsupportedOperationException(CoinCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                coinCollection = savedStateHandle.get<CoinCollection?>("coinCollection")
                    ?: throw IllegalArgumentException("Argument \"coinCollection\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"coinCollection\" is missing and does not have an android:defaultValue")
            }

            val topBar: TopBarAttri
            if (savedStateHandle.contains("topBar")) {
                if (!Parcelable::class.java.isAssignableFrom(TopBarAttri::class.java)
                    && !Serializable::class.java.isAssignableFrom(TopBarAttri::class.java)
                ) {
                    throw UnsupportedOperationException(TopBarAttri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                topBar = savedStateHandle.get<TopBarAttri?>("topBar")
                    ?: throw IllegalArgumentException("Argument \"topBar\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"topBar\" is missing and does not have an android:defaultValue")
            }

            return CollectionDetailFragmentArgs(coinCollection, topBar)
        }
    }
}
