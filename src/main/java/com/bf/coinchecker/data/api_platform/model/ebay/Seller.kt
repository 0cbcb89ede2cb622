/*
 * Holds a seller's feedback percentage as text, score and username.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

@Keep
data class Seller(
    val feedbackPercentage: String,
    val feedbackScore: Int,
    val username: String
)
