/*
 * Maps the domain Coin to and from its Room entity. Attributes are delegated to a fresh
 * AttributeDatabaseMapper on each call, and a null attributes value stays null in both directions.
 * All other fields are copied as they stand.
 */
package com.bf.coinchecker.data.dto

import androidx.annotation.Keep

import com.bf.coinchecker.data.domain.model.Coin
import com.bf.coinchecker.data.room_platform.model.CoinRoom

@Keep
class CoinDatabaseMapper() {

    /**
     * The entity's row id is not read, since Coin has no field to hold it.
     */
    fun fromEntity(entity: CoinRoom): Coin {
        return Coin(
            name = entity.name,
            fullDesc = entity.fullDesc,
            images = entity.images,
            attributes = entity.attributes?.let { AttributeDatabaseMapper().fromEntity(it) },
            faceValue = entity.faceValue,
            marketItems = entity.marketItems,
            maxPrice = entity.maxPrice,
            minPrice = entity.minPrice,
        )
    }

    /**
     * The first constructor argument is always 0, so no row id is carried over from the domain
     * side.
     */
    fun toEntity(domain: Coin): CoinRoom {
        return CoinRoom(
            0,
            name = domain.name,
            fullDesc = domain.fullDesc,
            images = domain.images,
            attributes = domain.attributes?.let { AttributeDatabaseMapper().toEntity(it) },
            faceValue = domain.faceValue,
            marketItems = domain.marketItems,
            maxPrice = domain.maxPrice,
            minPrice = domain.minPrice,
        )
    }
}
