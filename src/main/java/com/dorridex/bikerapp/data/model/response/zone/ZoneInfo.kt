package com.dorridex.bikerapp.data.model.response.zone

import com.google.gson.JsonObject
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import serialization.JsonKey

data class ZoneInfo(
    @JsonKey("zoneId") val id: Int,
    @JsonKey("zoneType") val dataType: String,
    @JsonKey("version") val version: String,
    @JsonKey("name") val zoneLabel: String,
    @JsonKey("city") val zoneCity: String,
    @JsonKey("activationStatus") val isActive: String = "ACTIVE"
): DataModel{

    /**
     * These are outside the constructor, so they stay null until assigned;
     * ZonePolygonList.toZoneList sets them.
     */
    @JsonKey("midPointLat") var midPointLat: Double? = null
    @JsonKey("midPointLong") var midPointLong: Double? = null
    @JsonKey("featureCollection") var polygons: JsonObject? = null

    /**
     * A null polygons is stored as the text "null", not as a null value.
     */
    override fun toEntityModel() = ZoneTitle(
        zoneId = id,
        type = dataType,
        label = zoneLabel,
        polygons = polygons.toString(),
        version = version,
        midPointLat = midPointLat,
        midPointLong = midPointLong
    )
}
