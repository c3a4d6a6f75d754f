/*
 * Room DAO for zoneTitle rows keyed by ZoneId and version. No method suspends, so callers must run
 * these off the main thread, which Room refuses by default.
 */
package com.dorridex.bikerapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorridex.bikerapp.data.model.entity.ZoneTitle

@Dao
interface ZoneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPolygonData(dataList: ZoneTitle)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPolygonData(dataList: List<ZoneTitle>)

    /**
     * Returns null when no row matches; if several versions share the id, only the first row
     * returned is used.
     */
    @Query("Select * from zoneTitle where ZoneId = :id")
    fun loadZoneById(id: Int): ZoneTitle?

    @Query("Select * from zoneTitle where ZoneId = :id and version = :version")
    fun loadZoneByIdAndVersion(id: Int, version: String): ZoneTitle?

    @Query("select ZoneId from ZoneTitle")
    fun loadAllZoneIds(): List<Int>

    /**
     * Removes every stored version of that zone id.
     */
    @Query("delete from ZoneTitle where ZoneId = :id")
    fun deleteZoneById(id: Int)

}
