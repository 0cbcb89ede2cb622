/*
 * Carries List<? extends String> as a full runtime type for Gson conversion.
 */
package com.bf.coinchecker.data.room_platform.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {}
