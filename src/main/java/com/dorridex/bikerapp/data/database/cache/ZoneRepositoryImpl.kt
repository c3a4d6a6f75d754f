/*
 * Keeps zone titles in an in-memory id map backed by a database table, and refreshes them from the
 * network when the requested version is absent or differs. Every read goes through getZone, which
 * prefers the memory map over the DAO. findZoneByIdAndVersion then accepts a zone only if its
 * version equals the requested one, deletes it otherwise, and caches accepted zones. getZonesData
 * gathers missing or stale ids, fetches them in one API call, stores successful results through
 * saveZoneData, then re-reads every requested pair.
 */
package com.dorridex.bikerapp.data.database.cache

import android.util.SparseArray

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.database.dao.ZoneDao
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.response.zone.ZonePolygonList
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.ZoneApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ZoneRepositoryImpl(
    private val zoneDao: ZoneDao,
    private val apiDispatcher: ApiDispatcher,
    private val zoneApi: ZoneApi
) : ZoneRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * In-memory cache of zones by id
     */
    private val cacheZones: SparseArray<ZoneTitle> = SparseArray(5)

    /**
     * A memory hit is returned whatever its version; the version only narrows the DAO lookup, so
     * callers must compare versions themselves.
     */
    private suspend fun getZone(zoneId: Int, version: String): ZoneTitle? {
        val cacheZone = cacheZones.get(zoneId)

        return if (cacheZone != null) {
            cacheZone
        } else {
            zoneDao.loadZoneByIdAndVersion(zoneId, version)
        }
    }

    /**
     * Collecting this flow runs the full lookup, so a stale zone is deleted as a side effect of
     * emitting null.
     */
    override suspend fun findZoneByIdAndVersionFlow(zoneId: Int, zoneVersion: String): Flow<ZoneTitle?> {
        return flow {
            emit(
                findZoneByIdAndVersion(zoneId, zoneVersion)
            )
        }.flowOn(Dispatchers.IO)

    }

    override suspend fun getZonesData(zoneIdVersions: SparseArray<String>): Flow<List<ZoneTitle?>> {

        return flow {

            val unInsertedZoneIds = mutableListOf<Int>()

            // A zone lands in the fetch list when neither cache nor database holds it or its
            // stored version differs, e.g. stored "2" while "3" is requested.
            for (index in 0 until zoneIdVersions.size()) {
                val zoneId = zoneIdVersions.keyAt(index)
                val zoneVersion = zoneIdVersions.valueAt(index)
                val isValid = isValidZone(zoneId, zoneVersion)
                if (!isValid && !unInsertedZoneIds.contains(zoneId)) {
                    unInsertedZoneIds.add(zoneId)
                }
            }

            val zones = mutableListOf<ZoneTitle>()

            // Responses other than Resource.Success, and a success with null data, are ignored, so
            // only already valid zones reach the result below.
            if (unInsertedZoneIds.isNotEmpty()) {
                getZoneFromApiFlow(unInsertedZoneIds).flowOn(Dispatchers.IO).collect { response ->
                    if (response is Resource.Success) {
                        response.data?.let {
                            saveZoneData(it)
                        }
                    }
                }
            }

            // Reading again also caches each match. Zones still missing or stale are skipped, so
            // the list can be shorter than the input and follows the SparseArray's ascending key
            // order.
            for (index in 0 until zoneIdVersions.size()) {
                val zoneId = zoneIdVersions.keyAt(index)
                val zoneVersion = zoneIdVersions.valueAt(index)
                findZoneByIdAndVersion(zoneId, zoneVersion)?.let { zone ->
                    zones.add(zone)
                }
            }
            emit(zones)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Yields false when no zone is found for the id.
     */
    override suspend fun isValidZone(zoneId: Int, version: String): Boolean {
        return getZone(zoneId, version)?.let {
            checkLastVersionIsValid(version, it.version)
        } ?: false
    }

    /**
     * Return true if [savedVersion] are equals to [requestedVersion]
     */
    private fun checkLastVersionIsValid(
        requestedVersion: String,
        savedVersion: String
    ): Boolean {
        return requestedVersion == savedVersion
    }

    private suspend fun getZoneFromApiFlow(zoneIds: List<Int>): Flow<Resource<ZonePolygonList, Error>> {
        return apiDispatcher.flow {
            // All ids go in one request as a comma-joined string, e.g. [4, 7] becomes "4,7".
            zoneApi.getZoneById(zoneIds.joinToString(","))
        }
    }

    override suspend fun findZoneByIdAndVersion(zoneId: Int, version: String): ZoneTitle? {
        return withContext(Dispatchers.IO) {

            val zone: ZoneTitle? = getZone(zoneId, version)?.let { zone ->
                if (checkLastVersionIsValid(version, zone.version)) {
                    return@let zone
                } else {
                    // A version mismatch deletes the zone from both database and memory, so the
                    // next getZonesData call fetches it again.
                    removeZone(zoneId)
                    return@let null
                }
            }

            zone?.let { zoneTitle ->
                if (cacheZones.get(zoneId) == null) {
                    cacheZones.append(zoneId, zoneTitle)
                }
            }
            return@withContext zone
        }

    }

    override suspend fun removeZone(zoneId: Int) {
        return withContext(Dispatchers.IO) {
            zoneDao.deleteZoneById(zoneId)
            cacheZones.remove(zoneId)
            return@withContext

        }
    }

    override suspend fun saveZoneData(list: ZonePolygonList) {
        withContext(Dispatchers.IO) {
            val itemsToAdd = ArrayList<ZoneTitle>()
            val zones = list.toZoneList()
            // An empty response returns without touching the DAO.
            if (zones.isEmpty()) {
                return@withContext
            }

            // A cached entry for the id with the same version counts as already stored and is not
            // inserted.
            for (remoteData in zones) {
                var dbCopy: ZoneTitle? =
                    cacheZones.get(remoteData.id)?.takeIf {
                        checkLastVersionIsValid(remoteData.version, it.version)
                    }

                if (dbCopy == null) {
                    // The database is checked with the remote id and exact version before a row is
                    // queued for insert.
                    dbCopy = zoneDao.loadZoneByIdAndVersion(remoteData.id, remoteData.version)
                }
                if (dbCopy == null) {
                    val zoneInDbModel = remoteData.toEntityModel()
                    itemsToAdd.add(zoneInDbModel)
                    // The new entity enters the cache at once, while rows are written in a single
                    // batch after the loop.
                    cacheZones.append(remoteData.id, zoneInDbModel)
                }
            }

            if (itemsToAdd.isNotEmpty()) {
                zoneDao.insertPolygonData(itemsToAdd)
            }
        }
    }

}
