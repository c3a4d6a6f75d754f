/*
 * Turns a list of GeoJSON feature collections, one per zone, into ZoneInfo objects. For each
 * collection, toZoneList scans the features. A polygon feature's properties are parsed into a
 * ZoneInfo that keeps the whole collection as its polygons. A midpoint feature supplies
 * coordinates that are attached after the scan, and collections without a parsed polygon are
 * dropped.
 */
package com.dorridex.bikerapp.data.model.response.zone

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

data class ZonePolygonList(
    @SerializedName("featureCollections") val zones: List<JsonObject>
) {
    /**
     * Any exception thrown while walking the JSON discards every zone built so far and returns an
     * empty list.
     */
    fun toZoneList(): List<ZoneInfo> {
        return try {
            val list = ArrayList<ZoneInfo>()
            zones.forEach { zoneCluster ->

                var zoneInfo: ZoneInfo? = null
                var midLatPoint: Double? = null
                var midLongPoint: Double? = null

                // A collection with no features array adds nothing to the result.
                zoneCluster.getAsJsonArray(FEATURE_KEY)?.let { elements ->
                    if(!elements.isEmpty()) {

                        for (element in elements) {
                            val zone = if (element.isJsonNull) null else element.asJsonObject

                            // A null feature, or one with no geometry, ends the scan of this
                            // collection, so no feature after it is read.
                            if (zone == null || !zone.has(GEOMETRY_KEY)) break

                            // Features without a geometry type are skipped
                            if (zone[GEOMETRY_KEY].isJsonObject && zone[GEOMETRY_KEY].asJsonObject.has(TYPE_KEY)) {
                                val type =
                                    zone[GEOMETRY_KEY].asJsonObject[TYPE_KEY].asString.lowercase()
                                when (type) {
                                    "point" -> {

                                        if (zone.has(GEOMETRY_KEY) && zone[GEOMETRY_KEY].asJsonObject.has(COORDINATES_KEY)) {

                                            // A point with no pointType, or a JSON-null one,
                                            // counts as the midpoint; any value other than
                                            // midPoint is skipped.
                                            val pointType = zone.getAsJsonObject(PROPERTIES_KEY)["pointType"]?.takeUnless { it.isJsonNull }?.asString
                                            if (pointType != null && pointType != "midPoint") continue
                                            val coordinates = zone[GEOMETRY_KEY].asJsonObject.getAsJsonArray(
                                                COORDINATES_KEY
                                            )
                                            // Only a pair with exactly two entries is accepted;
                                            // arrays with an altitude or other extra values are
                                            // ignored.
                                            if (coordinates != null && !coordinates.isEmpty() && coordinates.size() == 2) {
                                                // GeoJSON puts longitude first, so [13.4, 52.5]
                                                // gives latitude 52.5 and longitude 13.4; a later
                                                // midpoint overwrites an earlier one.
                                                midLatPoint = coordinates[1].asDouble
                                                midLongPoint = coordinates[0].asDouble

                                            }
                                        }
                                    }
                                    "polygon" -> {
                                        val json = zone.getAsJsonObject(PROPERTIES_KEY).toString()
                                        // A parse failure yields null, and that null also replaces
                                        // any ZoneInfo from an earlier polygon in the same
                                        // collection.
                                        val temp: ZoneInfo? = try {
                                            Gson().fromJson(json, object : TypeToken<ZoneInfo>() {}.type)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            null
                                        }

                                        zoneInfo = temp
                                        // The whole collection, not only this feature, becomes the
                                        // zone's polygon data.
                                        zoneInfo?.polygons = zoneCluster
                                    }
                                }
                            }
                        }
                    }
                }
                // Applied after the scan, so a midpoint listed before the polygon still reaches
                // the ZoneInfo.
                zoneInfo?.midPointLat = midLatPoint
                zoneInfo?.midPointLong = midLongPoint

                zoneInfo?.let { list.add(it) }
            }
            list
        } catch (e: Exception){
            e.printStackTrace()
            emptyList()
        }
    }

    internal companion object {

        private const val GEOMETRY_KEY = "geometry"
        private const val PROPERTIES_KEY = "properties"
        private const val TYPE_KEY = "type"
        private const val COORDINATES_KEY = "coordinates"
        private const val FEATURE_KEY = "features"

    }
}
