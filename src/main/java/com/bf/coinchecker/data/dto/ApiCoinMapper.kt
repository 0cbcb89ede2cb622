/*
 * Converts between the API's flat CoinResponse and the domain Coin. It folds the response's
 * attribute fields into a nested Attribute on the way in and flattens them back on the way out.
 * The round trip is not exact: the response carries one image and the domain model carries a list,
 * so extra images are dropped.
 */
package com.bf.coinchecker.data.dto

import androidx.annotation.Keep

import com.bf.coinchecker.data.api_platform.model.CoinResponse
import com.bf.coinchecker.data.domain.model.Attribute
import com.bf.coinchecker.data.domain.model.Coin

@Keep
class ApiCoinMapper() {

    /**
     * A missing image still yields a one-element list holding "", never an empty list, so callers
     * always see exactly one entry. The response's year fills Attribute.years.
     */
    fun fromEntity(entity: CoinResponse): Coin {
        return Coin(
            name = entity.name,
            fullDesc = entity.fullDesc,
            images = listOf(entity.image ?: ""),

            attributes = Attribute(
                composition = entity.composition,
                currency = entity.currency,
                issuer = entity.issuer,
                shape = entity.shape,
                technique = entity.technique,
                type = entity.type,
                weight = entity.weight,
                years = entity.year
            ),

            faceValue = entity.faceValue,
            marketItems = entity.marketItems,
            maxPrice = entity.maxPrice,
            minPrice = entity.minPrice,
        )
    }

    /**
     * Only the first image survives; a null or empty list gives a null image. A null attributes
     * object makes every attribute field null.
     */
    fun toEntity(domain: Coin): CoinResponse {
        return CoinResponse(
            name = domain.name,
            image = domain.images?.firstOrNull(),
            fullDesc = domain.fullDesc,
            composition = domain.attributes?.composition,
            currency = domain.attributes?.currency,
            issuer = domain.attributes?.issuer,
            shape = domain.attributes?.shape,
            technique = domain.attributes?.technique,
            type = domain.attributes?.type,
            weight = domain.attributes?.weight,
            year = domain.attributes?.years,

            faceValue = domain.faceValue,
            marketItems = domain.marketItems,
            maxPrice = domain.maxPrice,
            minPrice = domain.minPrice,
        )
    }
}
