/*
 * Gson adapter for phone-number strings. Reading accepts null, boolean, string or number tokens,
 * and writing prefers the normalized or validated form.
 */
package com.valdetia.support.adapter.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.valdetia.support.extensions.normalizedOrValidated
import java.io.IOException

class PhoneNumberAdapter : TypeAdapter<String?>() {
    @Throws(IOException::class)
    override fun read(input: JsonReader): String? {
        if (input.peek() === JsonToken.NULL) {
            input.nextNull()
            return null
        }
        // Booleans become "true" or "false" here, since nextString would reject them.
        if (input.peek() === JsonToken.BOOLEAN) return input.nextBoolean().toString()
        return input.nextString()
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: String?) {
        // Writes the raw value when normalizedOrValidated yields null; a null value is written as
        // JSON null.
        out.value(value.normalizedOrValidated() ?: value)
    }
}
