package com.valdetia.config.domain.model.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transport types for location tracking.
 * 
 * API: Use the API for location updates
 * HTTP_AND_MQTT: Use both HTTP and MQTT
 * MQTT: Use MQTT only
 */
@Serializable
enum class TrackingType {
    /** Use the API for location updates */
    API,
    
    /** Use both HTTP and MQTT */
    @SerialName("BOTH")
    HTTP_AND_MQTT,
    
    /** Use MQTT only */
    @SerialName("PUSH")
    MQTT
}
