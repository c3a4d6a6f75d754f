package com.valdetia.baraneh.adapter.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.valdetia.baraneh.extensions.normalizePhone

/**
 * Writes phone numbers in normalized form, falling back to the raw value;
 * boolean tokens are read back as strings.
 */
class PhoneNumberAdapter : TypeAdapter<String?>() {

    override fun write(out: JsonWriter, value: String?) {
        // normalizePhone is called even on null; when it yields null the raw value is written, so
        // a null value stays a JSON null.
        out.value(value.normalizePhone() ?: value)
    }

    override fun read(input: JsonReader): String? = when (input.peek()) {
        JsonToken.NULL -> {
            input.nextNull()
            null
        }
        // Boolean tokens become "true" or "false" strings, since nextString would reject them.
        JsonToken.BOOLEAN -> input.nextBoolean().toString()
        else -> input.nextString()
    }

}
