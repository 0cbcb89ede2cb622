/*
 * Holds a coin's descriptive attributes as strings, each under the JSON key Gson maps to it, such
 * as "Tender Types" or "Composition material", and passes them between Android components as a
 * Parcel. Every field defaults to an empty string. writeToParcel and the private Parcel
 * constructor handle all fifteen fields in one fixed order, so both must change together.
 */
package com.ixrenix.checker.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinAttribute(
    @SerializedName("Tender Types")
    val tenderType: String = "",

    @SerializedName("Weight")
    val weight: String = "",

    @SerializedName("Shape")
    val shape: String = "",

    @SerializedName("Object")
    val objectC: String = "",

    @SerializedName("Product Currencies")
    val productCurrencies: String = "",

    @SerializedName("Thickness")
    val thickness: String = "",

    @SerializedName("Composition material")
    val compositionMaterial: String = "",

    @SerializedName("Country coin denominations")
    val countryCoinDenominations: String = "",

    @SerializedName("Orientation")
    val orientation: String = "",

    @SerializedName("Plant")
    val plant: String = "",

    @SerializedName("Colour")
    val colour: String = "",

    @SerializedName("Years")
    val years: String = "",

    @SerializedName("Series")
    val series: String = "",

    @SerializedName("Diameter")
    val diameter: String = "",

    @SerializedName("Country")
    val country: String = "",
) : Parcelable {
    /**
     * Reads the fifteen strings by position, in the order writeToParcel writes them. Each !!
     * throws NullPointerException if the parcel holds a null at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes the fields in declaration order, which matches both the constructor parameters and
     * the read order above. A new field must go in at the same position in all three.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tenderType)
        parcel.writeString(weight)
        parcel.writeString(shape)
        parcel.writeString(objectC)
        parcel.writeString(productCurrencies)
        parcel.writeString(thickness)
        parcel.writeString(compositionMaterial)
        parcel.writeString(countryCoinDenominations)
        parcel.writeString(orientation)
        parcel.writeString(plant)
        parcel.writeString(colour)
        parcel.writeString(years)
        parcel.writeString(series)
        parcel.writeString(diameter)
        parcel.writeString(country)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed to Android under the static name CREATOR. newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CoinAttribute> {
        override fun createFromParcel(parcel: Parcel): CoinAttribute {
            return CoinAttribute(parcel)
        }

        override fun newArray(size: Int): Array<CoinAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
