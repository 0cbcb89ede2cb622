package com.bf.coinchecker.data.ui_platform

import androidx.annotation.Keep

import com.bf.coinchecker.data.domain.model.Collection

/**
 * collection helper for ui
 * @param collection [Collection]
 * createAt: date it was saved, may be null
 */
@Keep
data class CollectionUI constructor(
    val collection: Collection,
    val createAt: Long? = null
)
