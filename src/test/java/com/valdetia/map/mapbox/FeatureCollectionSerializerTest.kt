package com.valdetia.map.mapbox

import com.mapbox.geojson.FeatureCollection
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A feature collection written by the serializer reads back as the same GeoJSON. */
class FeatureCollectionSerializerTest {
    @Test
    fun writtenCollectionReadsBack() {
        val collection = FeatureCollection.fromJson(
            """{"type":"FeatureCollection","features":[{"type":"Feature",""" +
                """"geometry":{"type":"Point","coordinates":[51.4,35.7]},"properties":{}}]}"""
        )
        val text = Json.encodeToString(FeatureCollectionSerializer, collection)
        val back = Json.decodeFromString(FeatureCollectionSerializer, text)
        assertEquals(collection.toJson(), back.toJson())
    }
}
