/*
 * Holds one listing's summary as an immutable value. Images, categories, location, pricing, seller
 * and shipping are nested record types, while dates, links and ids stay plain strings.
 */
package com.bf.coinchecker.data.api_platform.model.ebay

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from stripping or renaming the class and its properties.
 */
@Keep
data class ItemSummary(
    val additionalImages: List<AdditionalImage>,
    val adultOnly: Boolean,
    val availableCoupons: Boolean,
    val buyingOptions: List<String>,
    val categories: List<Category>,
    val image: Image,
    val itemCreationDate: String,
    val itemHref: String,
    val itemId: String,
    val itemLocation: ItemLocation,
    val itemWebUrl: String,
    val leafCategoryIds: List<String>,
    val legacyItemId: String,
    val listingMarketplaceId: String,
    val marketingPrice: MarketingPrice,
    val price: Price,
    val priorityListing: Boolean,
    val seller: Seller,
    val shippingOptions: List<ShippingOption>,
    val thumbnailImages: List<ThumbnailImage>,
    val title: String,
    val topRatedBuyingExperience: Boolean
)
