/*
 * Holds a coin's descriptive attributes as non-null strings, each defaulting to empty, so callers
 * never handle null.
 */
package com.bf.coinchecker.data.room_platform.model

import androidx.annotation.Keep

@Keep
data class AttributeRoom (
    val composition: String = "",
    val currency: String = "",
    val issuer: String = "",
    val shape: String = "",
    val technique: String = "",
    val type: String = "",
    val weight: String = "",
    val years: String = ""
)
