/*
 * Turns one JSON object into an AttributeResponse by reading ten string keys by exact,
 * case-sensitive name. Each key is read on its own, so extra keys are ignored and any missing or
 * JSON-null key becomes an empty string. A Java null element gives a response with all ten fields
 * empty.
 */
package com.bf.coinchecker.data.api_platform.model;

import androidx.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

@Keep
public final class AttributeResponseDeserializer implements JsonDeserializer<AttributeResponse> {

    @Override
    public AttributeResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // A JSON array or primitive makes getAsJsonObject throw, so only an object or a Java null
        // reaches the reads below.
        JsonObject obj = jsonElement != null ? jsonElement.getAsJsonObject() : null;

        // A missing key or a key present with JSON null (a JsonNull, for which getAsString
        // throws) becomes "".
        String composition = (obj != null && obj.get("Composition") != null && !obj.get("Composition").isJsonNull()) ? obj.get("Composition").getAsString() : null;
        if (composition == null) composition = "";

        String currency = (obj != null && obj.get("Currency") != null && !obj.get("Currency").isJsonNull()) ? obj.get("Currency").getAsString() : null;
        if (currency == null) currency = "";

        String issuer = (obj != null && obj.get("Issuer") != null && !obj.get("Issuer").isJsonNull()) ? obj.get("Issuer").getAsString() : null;
        if (issuer == null) issuer = "";

        String period = (obj != null && obj.get("Period") != null && !obj.get("Period").isJsonNull()) ? obj.get("Period").getAsString() : null;
        if (period == null) period = "";

        String shape = (obj != null && obj.get("Shape") != null && !obj.get("Shape").isJsonNull()) ? obj.get("Shape").getAsString() : null;
        if (shape == null) shape = "";

        String technique = (obj != null && obj.get("Technique") != null && !obj.get("Technique").isJsonNull()) ? obj.get("Technique").getAsString() : null;
        if (technique == null) technique = "";

        // Named typeStr because the parameter named type already holds the target Type.
        String typeStr = (obj != null && obj.get("Type") != null && !obj.get("Type").isJsonNull()) ? obj.get("Type").getAsString() : null;
        if (typeStr == null) typeStr = "";

        // Numbers and booleans are accepted in their text form; for example, {"Value": 5} gives
        // value "5". A nested object or array under a key makes getAsString throw.
        String value = (obj != null && obj.get("Value") != null && !obj.get("Value").isJsonNull()) ? obj.get("Value").getAsString() : null;
        if (value == null) value = "";

        String weight = (obj != null && obj.get("Weight") != null && !obj.get("Weight").isJsonNull()) ? obj.get("Weight").getAsString() : null;
        if (weight == null) weight = "";

        String years = (obj != null && obj.get("Years") != null && !obj.get("Years").isJsonNull()) ? obj.get("Years").getAsString() : null;
        if (years == null) years = "";

        // The ten arguments are all Strings, so a change in the constructor's parameter order
        // would compile and silently put values in the wrong fields.
        return new AttributeResponse(
                composition,
                currency,
                issuer,
                period,
                shape,
                technique,
                typeStr,
                value,
                weight,
                years
        );
    }
}
