/*
 * Holds one zone's fields, read by Gson from a polygon feature's properties, and maps them to a
 * ZoneTitle entity; ZonePolygonList fills in the midpoint and feature-collection fields after
 * parsing.
 */
package com.dorridex.bikerapp.data.model.response.zone

import com.google.gson.JsonObject
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.google.gson.annotations.SerializedName

data class ZoneInfo(
    @SerializedName("zoneId") val id: Int,
    @SerializedName("zoneType") val dataType: String,
    @SerializedName("version") val version: String,
    @SerializedName("name") val zoneLabel: String,
    @SerializedName("city") val zoneCity: String,
    @SerializedName("activationStatus") val isActive: String = "ACTIVE"
): DataModel{

    /**
     * Declared outside the constructor so they can be assigned after construction; they stay null
     * when the collection has no usable midpoint feature.
     */
    @SerializedName("midPointLat") var midPointLat: Double? = null
    @SerializedName("midPointLong") var midPointLong: Double? = null
    @SerializedName("featureCollection") var polygons: JsonObject? = null

    override fun toEntityModel() = ZoneTitle(
        id = id,
        type = dataType,
        label = zoneLabel,
        polygonData = polygons.toString(),
        version = version,
        midPointLatitude = midPointLat,
        midPointLongitude = midPointLong
    )
}
