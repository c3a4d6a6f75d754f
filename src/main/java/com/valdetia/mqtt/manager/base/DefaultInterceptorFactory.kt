package com.valdetia.mqtt.manager.base

import app.network.converters.ProtoConverterFactory
import com.obvaria.courier.MessageConverter

/**
 * The converters a Courier destination uses before the publishing ones: the protobuf one, which
 * needs no JSON settings.
 */
object DefaultInterceptorFactory {
    fun createInterceptors(): List<MessageConverter.Factory> = listOf(ProtoConverterFactory())
}
