/*
 * Chooses which location sender a tracking type or MQTT config maps to, taking new instances from
 * the injected providers on each call.
 */
package com.valdetia.tracking.data

import com.valdetia.config.domain.model.feature.MqttTrackingConfig
import com.valdetia.config.domain.model.feature.TrackingType
import com.valdetia.tracking.data.send.CompositeTrackingRemoteDataSource
import javax.inject.Provider
import app.tracking.LocalTrackingSource
import com.valdetia.tracking.data.send.mqtt.MqttTrackingRemoteDataSource
import com.valdetia.tracking.data.send.rest.RestTrackingRemoteDataSource
import javax.inject.Inject

class TrackingSenderProvider @Inject constructor(

    private val restSenderLocation: Provider<RestTrackingRemoteDataSource>,
    private val mqttSenderLocation: Provider<MqttTrackingRemoteDataSource>
) {

    /**
     * Only an Enabled config uses its senderType; any other config falls back to the REST sender.
     */
    fun createForConfig(config: MqttTrackingConfig): LocalTrackingSource = when (config) {
        is MqttTrackingConfig.Enabled -> createForType(config.senderType)
        else -> createForType(TrackingType.API)
    }

    fun createForClient(client: TrackingType): LocalTrackingSource = createForType(client)

    fun createForType(type: TrackingType): LocalTrackingSource = when (type) {
        TrackingType.API -> restSenderLocation.get()
        TrackingType.MQTT -> mqttSenderLocation.get()
        // This type wraps one REST sender and one MQTT sender in a composite source.
        TrackingType.HTTP_AND_MQTT -> CompositeTrackingRemoteDataSource(
            listOf(restSenderLocation.get(), mqttSenderLocation.get())
        )
    }
}
