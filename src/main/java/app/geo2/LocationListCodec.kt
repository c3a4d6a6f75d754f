/*
 * Converts whole lists of Location to and from one JSON array, using a list serializer built from
 * Location's generated serializer.
 */
package app.geo2

import app.model3.Location as Location2
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LocationListCodec {

    private val json = Json {
        // An unknown key inside any element is skipped rather than failing the decode.
        ignoreUnknownKeys = true
    }

    fun encodeLocations(locations: List<Location2>): String =
        json.encodeToString(
            ListSerializer(Location2.serializer()),
            locations,
        )

    fun decodeLocations(locations: String): List<Location2> = json.decodeFromString(
        ListSerializer(Location2.serializer()),
        locations,
    )

}
