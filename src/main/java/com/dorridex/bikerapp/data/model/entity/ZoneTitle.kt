/*
 * Room entity for a map zone that derives a bounding box from its stored GeoJSON polygon text. The
 * box is built lazily on first access and kept out of the table by @delegate:Ignore. lats and
 * longs then hand its edges to BoundsCoordinateProvider, adding each edge only when
 * isValidAsLatLng accepts it.
 */
package com.dorridex.bikerapp.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import com.dorridex.bikerapp.data.model.response.zone.EntityModel
import com.dorridex.bikerapp.services.controllers.BoundsCoordinateProvider
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

@Entity
data class ZoneTitle(
    @PrimaryKey(autoGenerate = true)
    val tableId: Long? = null,

    @ColumnInfo(name = "ZoneId")
    val id: Int,

    val type: String,

    val label: String,

    val polygonData: String?,

    val version: String = "",

    val midPointLatitude: Double? = null,

    val midPointLongitude: Double? = null,
) : EntityModel, BoundsCoordinateProvider {

    // Bounds of all polygon features in polygonData that carry a "zoneId" property
    @delegate:Ignore
    val polygonBoundingPoints: LatLngBounds? by lazy {
        if (polygonData.isNullOrBlank()) {
            null
        } else {
            var latLngBounds: LatLngBounds? = null
            // features() may return null, which is checked on the next line.
            val featureList = FeatureCollection.fromJson(polygonData).features()
            if (featureList != null && featureList.isNotEmpty()) {
                val latLngBoundsBuilder = LatLngBounds.Builder()
                var includedPointCount = 0
                featureList.forEach {
                    val feature = it
                    // Features without a "zoneId" property are ignored. Geometries other than
                    // Polygon, such as MultiPolygon, are ignored too.
                    if (feature.hasProperty("zoneId")) {
                        if (feature.geometry() is Polygon) {
                            (feature.geometry() as Polygon).coordinates().forEach {
                                // Points from every ring of the polygon are included, holes as
                                // well as the outer ring.
                                it.forEach {
                                    includedPointCount++
                                    latLngBoundsBuilder.include(
                                        LatLng(
                                            it.latitude(),
                                            it.longitude()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // The builder is built only from two or more points. With zero or one point, for
                // example a single-point polygon, the result stays null.
                if (includedPointCount >= 2) {
                    latLngBounds = latLngBoundsBuilder.build()
                }
            }
            latLngBounds
        }
    }

    /**
     * A new list is built on each access, holding north then south.
     */
    override val lats: ArrayList<Double> get() = arrayListOf<Double>().apply {
        if (polygonBoundingPoints?.latNorth.isValidAsLatLng()) add(polygonBoundingPoints?.latNorth!!)
        if (polygonBoundingPoints?.latSouth.isValidAsLatLng()) add(
            polygonBoundingPoints?.latSouth!!
        )
    }

    /**
     * Holds east then west, under the same filtering as lats.
     */
    override val longs: ArrayList<Double> get() = arrayListOf<Double>().apply {
        if (polygonBoundingPoints?.lonEast.isValidAsLatLng()) add(polygonBoundingPoints?.lonEast!!)
        if (polygonBoundingPoints?.lonWest.isValidAsLatLng()) add(polygonBoundingPoints?.lonWest!!)
    }
}
