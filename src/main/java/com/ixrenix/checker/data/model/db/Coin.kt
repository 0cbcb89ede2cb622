/*
 * Holds one coin record read from JSON by Gson, and carries it between Android components as a
 * Parcel. Two computed properties turn raw fields into usable forms: image paths become full URLs,
 * and the attributes JSON text is parsed into a CoinAttribute. writeToParcel and the private
 * Parcel constructor must handle the same fields in the same order. That includes the nested
 * others list, which is written as a flag, then a size, then each coin in turn.
 */
package com.ixrenix.checker.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixrenix.checker.di.ApplicationModule

data class Coin(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("images")
    val images: List<String>? = null,

    @SerializedName("wiki_link")
    val wiki_link: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("confidence")
    val confidence: Double = 0.0,

    @SerializedName("full_desc")
    val full_desc: String? = null,

    @SerializedName("attributes")
    val attributes: String? = null,

    var others: List<Coin>? = null,

    var date: String? = null,
    var bitmapStr: String? = null
) : Parcelable {
    /**
     * Recomputed on each access. Each path is appended to the coin server's host, as
     * ApplicationModule.provideBaseUrl gives it, with no separator, so "/a.png" becomes the host
     * followed by "/a.png".
     */
    val getListImage: List<String>?
        get() {
            val host = ApplicationModule().provideBaseUrl()
            return images?.map { host + it }
        }

    /**
     * Parses the attributes text again on every access with a new Gson instance. It returns null
     * when attributes is null, and Gson throws on malformed JSON.
     */
    val getAttributes: CoinAttribute?
        get() = attributes?.let {
            Gson().fromJson(it, CoinAttribute::class.java)
        }

    /**
     * Reads values by position in the exact order writeToParcel writes them, so reordering either
     * side shifts every later value. Nested coins are rebuilt by recursing through CREATOR; for
     * example, two others read as flag 1, size 2, then two full coins.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and each element
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeStringList(images)
        parcel.writeString(wiki_link)
        parcel.writeString(name)
        parcel.writeDouble(confidence)
        parcel.writeString(full_desc)
        parcel.writeString(attributes)
        // presence flag, then size and each element
        val others = this.others
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so the
        // reader gets back an empty list, not null.
        if (others == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(others.size)
            others.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(date)
        parcel.writeString(bitmapStr)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcel looks up.
     * The constructor above also uses it for nested coins.
     */
    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel): Coin {
            return Coin(parcel)
        }

        override fun newArray(size: Int): Array<Coin?> {
            return arrayOfNulls(size)
        }
    }
}
