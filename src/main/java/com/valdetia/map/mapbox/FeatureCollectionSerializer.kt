/*
 * Stores a Mapbox FeatureCollection as one JSON string holding its GeoJSON text, and on decode
 * accepts either that string form or the GeoJSON embedded directly as a JSON value.
 */
package com.valdetia.map.mapbox

import com.mapbox.geojson.FeatureCollection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

object FeatureCollectionSerializer : KSerializer<FeatureCollection> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("featureCollections", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FeatureCollection =
        FeatureCollection.fromJson(
            decoder.decodeSerializableValue(JsonElement.serializer()).let {
                // A string primitive is unwrapped to its content; any other element, such as an
                // object, is printed back to JSON text, so both forms reach fromJson.
                if (it is JsonPrimitive && it.isString) it.content else it.toString()
            }
        )

    /**
     * Writes the collection's toJson() as one string primitive, matching the STRING descriptor
     * above.
     */
    override fun serialize(encoder: Encoder, value: FeatureCollection) {
        encoder.encodeString(value.toJson())
    }
}
