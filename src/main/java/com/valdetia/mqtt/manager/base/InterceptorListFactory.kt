/*
 * Supplies the message converter factories for a Courier destination: JSON and map converters
 * backed by the given Json, plus a protobuf converter, each created anew on every call.
 */
package com.valdetia.mqtt.manager.base

import app.network.converters.JsonConverterFactory
import app.network.converters.MapConverterFactory
import app.network.converters.ProtoConverterFactory
import com.obvaria.courier.MessageConverter
import kotlinx.serialization.json.Json

object InterceptorListFactory {
    fun createInterceptors(json: Json): List<MessageConverter.Factory> {
        return listOf(
            JsonConverterFactory(json),
            ProtoConverterFactory(),
            MapConverterFactory(json)
        )
    }
}
