/*
 * Carries the full generic type List<? extends Coin> for Gson, which type erasure would otherwise
 * lose.
 */
package com.bf.coinchecker.ui.home;

import com.bf.coinchecker.data.domain.model.Coin;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CoinListTypeToken extends TypeToken<List<? extends Coin>> {}
