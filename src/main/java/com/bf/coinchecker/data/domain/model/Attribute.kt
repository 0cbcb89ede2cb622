/*
 * Groups optional text descriptors of a coin; every field defaults to null, so Attribute() is all
 * empty.
 */
package com.bf.coinchecker.data.domain.model

import androidx.annotation.Keep

@Keep
data class Attribute(
    val composition: String? = null,
    val currency: String? = null,
    val issuer: String? = null,
    val shape: String? = null,
    val technique: String? = null,
    val type: String? = null,
    val weight: String? = null,
    val years: String? = null
)
