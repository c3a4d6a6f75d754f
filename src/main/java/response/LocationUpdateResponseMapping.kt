package response

import app.model3.Location as Location2
import com.valdetia.location.domain.model.LocationClientType
import location.state.IconResource
import location.state.LocationProviderConfig
import location.state.LocationSuggestProvider

/**
 * Maps the REST answer the way the MQTT answer is mapped (LocationUpdateResponseMapper): an
 * unknown or missing provider name is NoSuggestion, a missing or unusable point is Empty.
 */
fun LocationUpdateResponseDto.mapToDomain(): LocationProviderConfig {
    val clientType = suggestedLocationProvider?.let { raw ->
        try {
            LocationClientType.valueOf(raw)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    val manualLocation = suggestedLocation?.let {
        Location2.create(
            latitude = it.lat,
            longitude = it.lng,
            bearing = it.bearing,
            speed = it.speed,
            true,
        )
    }
    return LocationProviderConfig(
        suggestProvider = if (clientType != null) {
            LocationSuggestProvider.Suggestion(clientType)
        } else {
            LocationSuggestProvider.NoSuggestion
        },
        manualLocation = if (manualLocation != null) IconResource.Present(value = manualLocation) else IconResource.Empty,
    )
}
