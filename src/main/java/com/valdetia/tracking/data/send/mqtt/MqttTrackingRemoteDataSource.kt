/*
 * Publishes biker location updates over MQTT and turns incoming MQTT messages into provider
 * configs. saveEvent maps the model to a request and sends it through a courier service on the
 * first primary topic. That service is taken from a cache held by the client's notifier, and is
 * created there on first use. getEvents maps each client message through the response mapper.
 */
package com.valdetia.tracking.data.send.mqtt

import logging.AppLogger
import javax.inject.Inject
import app.tracking.LocalTrackingSource
import com.valdetia.tracking.data.send.mqtt.wrapper.TopicManager
import com.valdetia.tracking.data.send.mqtt.wrapper.TrackingMqttClient
import com.valdetia.tracking.data.source.TrackingCourierService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig
import tracking.mapper.LocationUpdateRequestMapper
import tracking.mapper.LocationUpdateResponseMapper

class MqttTrackingRemoteDataSource @Inject constructor(
    private val requestMapper: LocationUpdateRequestMapper,
    private val responseMapper: LocationUpdateResponseMapper,
    private val trackingMqttClient: TrackingMqttClient,
    private val topicManager: TopicManager
) : LocalTrackingSource {

    private val events: Flow<LocationProviderConfig> =
        trackingMqttClient.messages.map {
            responseMapper.toDomain(it)
        }

    override suspend fun saveEvent(model: BikerLocationUpdateModel) {
        // With no primary topics nothing is built, sent or logged; with topics [a, b] only a is
        // used.
        topicManager.primaryTopics().firstOrNull()?.let { topic ->
            val request = requestMapper.buildRequest(model)
            getCourierService().sendUserLocation(topic, request)
            AppLogger.log("DEBUG_MQTT_LOGGER", message = "MQTT Tracking Sent on topic: $topic")
            AppLogger.log("SEND_TRACKING", message = "MQTT Tracking Sent on topic: $topic")
        }
    }

    override fun getEvents(): Flow<LocationProviderConfig> = events

    // Returns the cached courier service, creating and caching it on first use.
    private fun getCourierService(): TrackingCourierService {
        val holder = trackingMqttClient.notifier
        // Locking the notifier makes concurrent callers see one check-then-store, so at most one
        // service is created per cache.
        return synchronized(holder) {
            // With no courier set this throws, so saveEvent fails instead of skipping.
            val courier = holder.getCourier()
                ?: throw IllegalStateException("Courier not initialized. Call switchCourier() first.")
            val key = TrackingCourierService::class
            val cached = holder.getCache()[key]
            if (cached != null) {
                cached as TrackingCourierService
            } else {
                val service = courier.create(TrackingCourierService::class.java)
                holder.getCache()[key] = service
                service as TrackingCourierService
            }
        }
    }
}
