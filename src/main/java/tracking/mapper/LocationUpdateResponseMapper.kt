package tracking.mapper

import app.model3.Location as Location2
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.tracking.proto.response.v2.BikerLocationUpdateResponse
import location.state.IconResource
import location.state.LocationProviderConfig
import location.state.LocationSuggestProvider
import javax.inject.Inject

class LocationUpdateResponseMapper @Inject constructor() {

    fun toDomain(bikerLocationUpdateResponse: BikerLocationUpdateResponse): LocationProviderConfig {
        val locationProviderSuggestion = parseClientType(bikerLocationUpdateResponse)
        val suggestedLocation = parseLocation(bikerLocationUpdateResponse)

        return LocationProviderConfig(
            suggestProvider = locationProviderSuggestion,
            manualLocation = suggestedLocation,
        )
    }

    /**
     * Returns Empty both when suggested_location is absent and when Location2.create returns null.
     * The trailing true is passed by position.
     */
    private fun parseLocation(bikerLocationUpdateResponse: BikerLocationUpdateResponse): IconResource {
        val suggestedAddressRaw = bikerLocationUpdateResponse.suggested_location
        if (suggestedAddressRaw != null) {
            return IconResource.Present(
                value = Location2.create(
                    latitude = suggestedAddressRaw.lat,
                    longitude = suggestedAddressRaw.lng,
                    bearing = suggestedAddressRaw.bearing,
                    speed = suggestedAddressRaw.speed,
                    true,
                ) ?: return IconResource.Empty,
            )
        } else {
            return IconResource.Empty
        }
    }

    private fun parseClientType(bikerLocationUpdateResponse: BikerLocationUpdateResponse): LocationSuggestProvider {
        val clientTypeRaw = bikerLocationUpdateResponse.suggested_location_provider

        val clientType = try {
            // valueOf needs an exact, case-sensitive constant name: "Google" matches, while
            // "google" throws and leads to NoSuggestion.
            LocationClientType.valueOf(clientTypeRaw)
        } catch (e: IllegalArgumentException) {
            null
        }

        // Any name that is not an enum constant, including an empty string, ends here as
        // NoSuggestion.
        return if (clientType != null) {
            LocationSuggestProvider.Suggestion(clientType)
        } else {
            LocationSuggestProvider.NoSuggestion
        }
    }
}
