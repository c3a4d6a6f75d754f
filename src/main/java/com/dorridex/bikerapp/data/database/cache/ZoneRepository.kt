/*
 * Suspend-based contract for storing zone polygon data, looking zones up by id and version string,
 * and removing them. Lookups come in both one-shot and Flow-returning forms.
 */
package com.dorridex.bikerapp.data.database.cache

import android.util.SparseArray
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.response.zone.ZonePolygonList
import kotlinx.coroutines.flow.Flow

interface ZoneRepository {
    suspend fun saveZoneData(list: ZonePolygonList)

    suspend fun findZoneByIdAndVersionFlow(zoneId: Int, zoneVersion: String): Flow<ZoneTitle?>

    /**
     * Takes a SparseArray from int keys to version strings and returns a Flow of a list whose
     * entries may be null.
     */
    suspend fun getZonesData(zoneIdVersions: SparseArray<String>): Flow<List<ZoneTitle?>>

    suspend fun removeZone(zoneId: Int)

    suspend fun isValidZone(zoneId: Int, version: String): Boolean

    suspend fun findZoneByIdAndVersion(zoneId: Int, version: String): ZoneTitle?
}
