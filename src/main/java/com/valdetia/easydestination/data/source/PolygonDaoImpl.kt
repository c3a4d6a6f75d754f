/*
 * Reads and writes PolygonDto rows in PolygonTable through the RoomDatabase it is given. It
 * inserts or replaces batches of rows, looks up one row by polygonId, and deletes every row with a
 * given polygonId. Each statement runs inside performSuspending, with writes done in a
 * transaction. The points list and the optional center are stored as TEXT through the codec
 * instances held here. The same instances encode on insert and decode on read, so the stored
 * format stays consistent.
 */
package com.valdetia.easydestination.data.source

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import polygon.PolygonDao
import app.geo2.LocationCodec
import app.geo2.LocationListCodec
import app.geo2.PolygonDto
import app.model3.Location
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PolygonDaoImpl(
  private val __db: RoomDatabase,
) : PolygonDao {
  /**
   * Assigned once in init and reused for every insertAll call.
   */
  private val __insertAdapterOfPolygonDto: EntityInsertAdapter<PolygonDto>

  /**
   * Turns the points list into the NOT NULL text column on insert and decodes that text back on
   * read.
   */
  private val pointsConverter: LocationListCodec = LocationListCodec()

  private val centerConverter: LocationCodec = LocationCodec()

  init {
    this.__insertAdapterOfPolygonDto = object : EntityInsertAdapter<PolygonDto>() {
      // nullif(?, 0) lets an id of 0 fall back to an auto-generated row id
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PolygonTable` (`id`,`polygonId`,`version`,`label`,`labelSize`,`labelColor`,`fillOpacity`,`fillColor`,`borderColor`,`borderWidth`,`borderOpacity`,`points`,`center`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1–13 must follow the column order in createQuery. For example, position 12
      // is points and 13 is center; swapping them would store the wrong value in each column.
      protected override fun bind(statement: SQLiteStatement, entity: PolygonDto) {
        // A nonzero id that already exists replaces that row, because the statement uses INSERT OR
        // REPLACE.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.polygonId)
        statement.bindText(3, entity.version)
        statement.bindText(4, entity.label)
        // Float fields are widened to Double for the REAL columns and narrowed again on read.
        // Because every Float is exactly representable as a Double, a value such as 0.5f comes
        // back unchanged.
        statement.bindDouble(5, entity.labelSize.toDouble())
        statement.bindText(6, entity.labelColor)
        statement.bindDouble(7, entity.fillOpacity.toDouble())
        statement.bindText(8, entity.fillColor)
        statement.bindText(9, entity.borderColor)
        statement.bindDouble(10, entity.borderWidth.toDouble())
        statement.bindDouble(11, entity.borderOpacity.toDouble())
        statement.bindText(12, pointsConverter.encodeLocations(entity.points))
        val _tmpCenter: Location? = entity.center
        // A null center is bound as SQL NULL and never passed to the codec.
        val _tmp: String? = if (_tmpCenter == null) null else centerConverter.encode(_tmpCenter)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp)
        }
      }
    }
  }

  /**
   * Runs as a write inside one transaction, so a failure part way through rolls back the whole
   * batch; an empty list inserts nothing. polygonId has no unique index, so two DTOs with the same
   * polygonId and id 0 become two separate rows.
   */
  public override suspend fun insertAll(polygons: List<PolygonDto>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPolygonDto.insert(_connection, polygons)
  }

  public override suspend fun findByPolygonId(polygonId: Long): PolygonDto? {
    // polygonId is not unique, so several rows may match. Only the first row returned is mapped,
    // and the query sets no order.
    val _sql: String = "select * from PolygonTable where polygonId = ?"
    // Read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, polygonId)
        // Column positions are looked up by name once, before stepping. A column missing from the
        // select * result throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPolygonId: Int = getColumnIndexOrThrow(_stmt, "polygonId")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfLabelSize: Int = getColumnIndexOrThrow(_stmt, "labelSize")
        val _columnIndexOfLabelColor: Int = getColumnIndexOrThrow(_stmt, "labelColor")
        val _columnIndexOfFillOpacity: Int = getColumnIndexOrThrow(_stmt, "fillOpacity")
        val _columnIndexOfFillColor: Int = getColumnIndexOrThrow(_stmt, "fillColor")
        val _columnIndexOfBorderColor: Int = getColumnIndexOrThrow(_stmt, "borderColor")
        val _columnIndexOfBorderWidth: Int = getColumnIndexOrThrow(_stmt, "borderWidth")
        val _columnIndexOfBorderOpacity: Int = getColumnIndexOrThrow(_stmt, "borderOpacity")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfCenter: Int = getColumnIndexOrThrow(_stmt, "center")
        val _result: PolygonDto?
        if (_stmt.step()) {
          val _tmpId: Int
          // The stored 64-bit value is narrowed to the Int id field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPolygonId: Long
          _tmpPolygonId = _stmt.getLong(_columnIndexOfPolygonId)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpLabelSize: Float
          _tmpLabelSize = _stmt.getDouble(_columnIndexOfLabelSize).toFloat()
          val _tmpLabelColor: String
          _tmpLabelColor = _stmt.getText(_columnIndexOfLabelColor)
          val _tmpFillOpacity: Float
          _tmpFillOpacity = _stmt.getDouble(_columnIndexOfFillOpacity).toFloat()
          val _tmpFillColor: String
          _tmpFillColor = _stmt.getText(_columnIndexOfFillColor)
          val _tmpBorderColor: String
          _tmpBorderColor = _stmt.getText(_columnIndexOfBorderColor)
          val _tmpBorderWidth: Float
          _tmpBorderWidth = _stmt.getDouble(_columnIndexOfBorderWidth).toFloat()
          val _tmpBorderOpacity: Float
          _tmpBorderOpacity = _stmt.getDouble(_columnIndexOfBorderOpacity).toFloat()
          val _tmpPoints: List<Location>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPoints)
          _tmpPoints = pointsConverter.decodeLocations(_tmp)
          val _tmpCenter: Location?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCenter)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCenter)
          }
          _tmpCenter = if (_tmp_1 != null) centerConverter.decode(_tmp_1) else null
          _result = PolygonDto(_tmpId,_tmpPolygonId,_tmpVersion,_tmpLabel,_tmpLabelSize,_tmpLabelColor,_tmpFillOpacity,_tmpFillColor,_tmpBorderColor,_tmpBorderWidth,_tmpBorderOpacity,_tmpPoints,_tmpCenter)
        } else {
          _result = null
        }
        // The return happens inside try, so the finally block closes the statement on both success
        // and exception.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByPolygonId(polygonId: Long): Unit {
    // Removes every row with this polygonId. If none match, nothing is deleted and no error is
    // raised.
    val _sql: String = "delete from PolygonTable where polygonId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, polygonId)
        // One step runs the delete; it produces no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The empty list is what EasyDestinationDataBase_Impl.getRequiredTypeConverterClasses
     * registers for PolygonDao, since the codecs are instantiated directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
