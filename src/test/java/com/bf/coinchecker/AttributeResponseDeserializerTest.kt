/*
 * Checks that Gson, with AttributeResponseDeserializer registered for AttributeResponse, handles a
 * key whose JSON value is null. The result must equal an object built with only issuer set, so
 * that null key leaves its field at the constructor default.
 */
package com.bf.coinchecker

import com.bf.coinchecker.data.api_platform.model.AttributeResponse
import com.bf.coinchecker.data.api_platform.model.AttributeResponseDeserializer
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class AttributeResponseDeserializerTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(AttributeResponse::class.java, AttributeResponseDeserializer())
        .create()

    @Test
    fun keyWithJsonNullBecomesEmpty() {
        val attributes = gson.fromJson("""{"Composition":null,"Issuer":"France"}""", AttributeResponse::class.java)
        assertEquals(AttributeResponse(issuer = "France"), attributes)
    }
}
