/*
 * Gives Gson the nested type BaseResponse of a list of ListCoinResponse, so both layers are read
 * with their element types.
 */
package com.bf.coinchecker.ui.library;

import com.bf.coinchecker.data.api_platform.model.BaseResponse;
import com.bf.coinchecker.data.api_platform.model.ListCoinResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListCoinResponseTypeToken extends TypeToken<BaseResponse<List<? extends ListCoinResponse>>> {
}
