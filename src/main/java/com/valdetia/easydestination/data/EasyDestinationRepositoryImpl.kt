/*
 * Turns a map of polygon ids to expected versions into polygon shapes. Stored rows whose version
 * matches are reused, and every other id is fetched from the API service in one request. Fetched
 * features are parsed by the mapper, saved with insertAll and returned after the cached shapes, so
 * a missing or stale id is refetched and stored again.
 */
package com.valdetia.easydestination.data

import javax.inject.Inject

import app.model3.Id
import app.model3.Polygon as PolygonShape
import app.geo2.PolygonDto as PolygonEntity
import app.geo2.PolygonFeatureParser as PolygonMapper
import app.geo2.toPolygonShape
import polygonsource.PolygonApiService
import polygon.PolygonDao
import sync.Submitter

class EasyDestinationRepositoryImpl @Inject constructor(
    private val dao: PolygonDao,
    private val service: PolygonApiService,
    private val mapper: PolygonMapper
) : Submitter {

    /**
     * Each id is looked up on its own, and ids to refetch are collected so the network is called
     * at most once per submit.
     */
    override suspend fun submit(input: Map<*, *>): List<PolygonShape> {
        val polygonsToFetch = mutableListOf<Long>()
        val result = mutableListOf<PolygonShape>()
        for (item in input) {
            // Keys come as Id or as the Id's text.
            val id = ((item.key as? Id)?.value ?: item.key as String).toLong()
            val entity = dao.findByPolygonId(id)

            when {
                entity == null -> {
                    polygonsToFetch.add(id)
                }

                // Cached version is outdated: drop it and fetch it again
                entity.version != item.value -> {
                    deletePolygon(entity.polygonId)
                    polygonsToFetch.add(id)
                }

                else -> {
                    result.add(entity.toPolygonShape())
                }
            }
        }
        return result + fetchAndSavePolygonData(polygonsToFetch)
    }

    private suspend fun fetchAndSavePolygonData(polygonIds: List<Long>): List<PolygonShape> {
        if (polygonIds.isEmpty()) {
            return emptyList()
        }
        // Ids are sent as one comma-joined string, for example [3, 7] becomes "3,7".
        val featureCollections = service.getPolygons(polygonIds.joinToString(","))
            .featureCollections
        val list = mutableListOf<PolygonEntity>()
        featureCollections.forEach { featureCollection ->
            mapper.parsePolygon(featureCollection)?.let { list.add(it) }
        }
        dao.insertAll(list)
        return list.map { it.toPolygonShape() }
    }

    private suspend fun deletePolygon(id: Long) {
        dao.deleteByPolygonId(id)
    }
}
