/*
 * Captures the generic type List<? extends MarketItem> so Gson can convert such lists despite type
 * erasure.
 */
package com.bf.coinchecker.data.room_platform.converter;

import com.bf.coinchecker.data.domain.model.MarketItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MarketItemListTypeToken extends TypeToken<List<? extends MarketItem>> {}
