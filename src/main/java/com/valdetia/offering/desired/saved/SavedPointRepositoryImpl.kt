/*
 * Exposes saved map points from a remote service as domain objects, each given a map image URL at
 * the default size; listing and the limit lookup each make their own fetchAll request.
 */
package com.valdetia.offering.desired.saved

import geo.Point
import savedpoint.SavedPointItem

internal class SavedPointRepositoryImpl(
    private val savedPointService: SavedPointService,
    private val mapImageUrlBuilder: MapImageUrlBuilder,
) : SavedPointRepository {
    override suspend fun getAll(): List<SavedPoint> {
        val response = savedPointService.fetchAll()
        // A missing points list gives an empty list rather than null.
        val points = response.points?.map { dto ->
            dto.toDomainPoint()
        }.orEmpty()
        return points
    }
    override suspend fun save(
        point: Point,
        name: String,
    ): SavedPoint {
        val dto = savedPointService.create(
            point = SavedPointRequest(
                name = name,
                latitude = point.latitude,
                longitude = point.longitude
            )
        )
        return dto.toDomainPoint()
    }

    override suspend fun delete(item: SavedPointItem) {
        savedPointService.delete(item.value)
    }

    override suspend fun getSaveLimit(): Int {
        val response = savedPointService.fetchAll()
        // A missing limit is treated as no limit.
        val limit = response.limit ?: Int.MAX_VALUE
        return limit
    }

    private fun SavedPointDto.toDomainPoint(): SavedPoint = toDomain(::buildMapImageUrl)

    private fun buildMapImageUrl(point: Point): String = mapImageUrlBuilder.build(point, MapImageSize.default())
}
