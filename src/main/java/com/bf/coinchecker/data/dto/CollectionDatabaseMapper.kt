/*
 * Maps the domain Collection to and from its Room entity. The database id travels in roomId, while
 * the domain id is always set to null.
 */
package com.bf.coinchecker.data.dto

import androidx.annotation.Keep

import com.bf.coinchecker.data.domain.model.Collection
import com.bf.coinchecker.data.room_platform.model.CollectionRoom

@Keep
class CollectionDatabaseMapper() {

    /**
     * entity.id goes into roomId, not id; id is always null here.
     */
    fun fromEntity(entity: CollectionRoom): Collection {
        return Collection(
            id = null,
            roomId = entity.id,
            name = entity.name
        )
    }

    /**
     * A null roomId becomes 0.
     */
    fun toEntity(domain: Collection): CollectionRoom {
        return CollectionRoom(
            id = domain.roomId ?: 0,
            name = domain.name
        )
    }
}
