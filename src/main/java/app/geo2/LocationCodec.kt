/*
 * Converts a single Location to and from JSON text with kotlinx.serialization, skipping input keys
 * that Location does not declare.
 */
package app.geo2

import app.model3.Location as Location2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class LocationCodec {

    private val json = Json {
        ignoreUnknownKeys = true
    }

    fun encode(location: Location2): String = json.encodeToString(location)

    fun decode(location: String): Location2 = json.decodeFromString(location)
}
