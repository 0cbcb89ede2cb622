/*
 * Holds a collection's name and two nullable ids, all mutable and defaulting to null.
 */
package com.bf.coinchecker.data.domain.model

import androidx.annotation.Keep

@Keep
data class Collection(
  var id: Long? = null,
  var roomId: Long? = null,
  var name: String? = null
)
