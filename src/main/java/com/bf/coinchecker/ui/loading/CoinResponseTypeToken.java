/*
 * Gives Gson the nested type BaseResponse wrapping a list of CoinResponse, keeping the element
 * type that erasure drops.
 */
package com.bf.coinchecker.ui.loading;

import com.bf.coinchecker.data.api_platform.model.BaseResponse;
import com.bf.coinchecker.data.api_platform.model.CoinResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CoinResponseTypeToken extends TypeToken<BaseResponse<List<? extends CoinResponse>>> {}
