package polygon

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.geo2.PolygonDto

/**
 * Room access to the cached easy-destination polygons of PolygonTable.
 */
@Dao
interface PolygonDao {
    /** A polygon stored again under the same row id replaces the old row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(polygons: List<PolygonDto>)

    @Query("select * from PolygonTable where polygonId = :polygonId")
    suspend fun findByPolygonId(polygonId: Long): PolygonDto?

    @Query("delete from PolygonTable where polygonId = :polygonId")
    suspend fun deleteByPolygonId(polygonId: Long)
}
