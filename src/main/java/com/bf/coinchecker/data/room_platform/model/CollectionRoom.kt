/*
 * Names a collection by a mutable id, and createAt takes the clock time at construction.
 */
package com.bf.coinchecker.data.room_platform.model

import androidx.annotation.Keep

@Keep
data class CollectionRoom(var id: Long,
                          var name: String? = null,
                          var createAt: Long = System.currentTimeMillis())
