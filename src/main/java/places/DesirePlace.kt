package places

import com.dorridex.bikerapp.data.model.request.desiredestination.DesireDestinationRequest

/**
 * A desired destination of the courier: one saved with a title, or the point picked on the map
 * (its id stays 0 until the server has stored it).
 */
data class DesirePlace(
    var id: Long = 0,
    var title: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {
    /**
     * "lat,lng" of the place, or null while no point has been picked.
     */
    fun locationsString(): String? =
        if (latitude == 0.0 && longitude == 0.0) null else "$latitude,$longitude"

    fun convertToDataModel() = DesireDestinationRequest(latitude, longitude, title)
}
