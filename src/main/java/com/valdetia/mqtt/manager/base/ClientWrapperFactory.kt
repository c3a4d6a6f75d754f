/*
 * Wraps an MqttClient in a Courier whose destination carries the default interceptors and the
 * JSON, protobuf and map message converter factories.
 */
package com.valdetia.mqtt.manager.base

import com.obvaria.courier.Courier
import com.obvaria.courier.Courier.Destination
import kotlinx.serialization.json.Json
import com.obvaria.mqtt.client.MqttClient

object ClientWrapperFactory {
    fun createClientWrapper(
        json: Json,
        client: MqttClient
    ): Courier {
        val interceptors = DefaultInterceptorFactory.createInterceptors()
        // The Json instance is used only by the converter factories.
        val onPublishInterceptors = InterceptorListFactory.createInterceptors(json)
        return Courier(
            Destination(
                client = client,
                interceptors = interceptors,
                onPublishInterceptors = onPublishInterceptors
            )
        )
    }
}
