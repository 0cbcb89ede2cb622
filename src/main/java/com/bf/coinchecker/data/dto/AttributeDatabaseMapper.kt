/*
 * Maps the domain Attribute to and from its Room entity. It is used by CoinDatabaseMapper for a
 * coin's nested attributes. Reading copies each field as stored; writing replaces every null with
 * "", so a null written to the database comes back as "".
 */
package com.bf.coinchecker.data.dto

import androidx.annotation.Keep

import com.bf.coinchecker.data.domain.model.Attribute
import com.bf.coinchecker.data.room_platform.model.AttributeRoom

@Keep
class AttributeDatabaseMapper() {

    fun fromEntity(entity: AttributeRoom): Attribute {
        return Attribute(
            composition = entity.composition,
            currency = entity.currency,
            issuer = entity.issuer,
            shape = entity.shape,
            technique = entity.technique,
            type = entity.type,
            weight = entity.weight,
            years = entity.years
        )
    }

    /**
     * Each null domain field becomes "" here, so the entity never receives null from this mapper.
     */
    fun toEntity(domain: Attribute): AttributeRoom {
        return AttributeRoom(
            composition = domain.composition ?: "",
            currency = domain.currency ?: "",
            issuer = domain.issuer ?: "",
            shape = domain.shape ?: "",
            technique = domain.technique ?: "",
            type = domain.type ?: "",
            weight = domain.weight ?: "",
            years = domain.years ?: ""
        )
    }
}
