/*
 * Backs the app's single SQLite table, PolygonTable, for the Room database: it creates and drops
 * the table, checks on open that the stored columns match the expected schema, and tracks changes
 * for observers. Room calls createOpenDelegate to get the schema hooks and
 * createInvalidationTracker to learn which tables to watch. Callers reach the data only through
 * getEasyDestinationDao, which hands out one shared PolygonDaoImpl bound to this database. The
 * schema is declared in three places that must agree: the CREATE statement, the identity hash
 * written to room_master_table, and the column map built in onValidateSchema.
 */
package com.valdetia.easydestination.data.source

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import polygon.PolygonDao
import kotlin.reflect.KClass

@Suppress("unused", "ANNOTATION_TARGETS_NONE_APPLICABLE")
public class EasyDestinationDataBase_Impl : EasyDestinationDataBase() {
  /**
   * Built on the first getEasyDestinationDao call and reused after that. The default Kotlin lazy
   * is synchronized, so concurrent first calls still produce one instance.
   */
  private val _polygonDao: Lazy<PolygonDao> = lazy {
    PolygonDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is schema version 1. The first hash string is the same one written into
    // room_master_table in createAllTables, so the two copies must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "0f51b3fbda0b56ae0ea54f589805c52c", "ffc0be2aeb39d116924246de51bb7034") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL except center. Any change here must be mirrored in the
        // TableInfo built in onValidateSchema, or validation reports a mismatch on the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PolygonTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `polygonId` INTEGER NOT NULL, `version` TEXT NOT NULL, `label` TEXT NOT NULL, `labelSize` REAL NOT NULL, `labelColor` TEXT NOT NULL, `fillOpacity` REAL NOT NULL, `fillColor` TEXT NOT NULL, `borderColor` TEXT NOT NULL, `borderWidth` REAL NOT NULL, `borderOpacity` REAL NOT NULL, `points` TEXT NOT NULL, `center` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so running creation
        // again overwrites the hash rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f51b3fbda0b56ae0ea54f589805c52c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only PolygonTable is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `PolygonTable`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so the tracker created in createInvalidationTracker is attached to
        // the live connection before any queries are observed.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step touches the schema.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPolygonTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, declared type, notNull, primary-key position and default value.
        // id is the only column with position 1, matching its PRIMARY KEY; every other column uses
        // 0.
        _columnsPolygonTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("polygonId", TableInfo.Column("polygonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("labelSize", TableInfo.Column("labelSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("labelColor", TableInfo.Column("labelColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("fillOpacity", TableInfo.Column("fillOpacity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("fillColor", TableInfo.Column("fillColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("borderColor", TableInfo.Column("borderColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("borderWidth", TableInfo.Column("borderWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("borderOpacity", TableInfo.Column("borderOpacity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPolygonTable.put("points", TableInfo.Column("points", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only column with notNull false, matching `center` TEXT without NOT NULL in the
        // CREATE statement.
        _columnsPolygonTable.put("center", TableInfo.Column("center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPolygonTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPolygonTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPolygonTable: TableInfo = TableInfo("PolygonTable", _columnsPolygonTable, _foreignKeysPolygonTable, _indicesPolygonTable)
        // Reads the table as it actually exists on disk. Equality then compares the columns,
        // foreign keys and indices, and both of the last two are expected to be empty.
        val _existingPolygonTable: TableInfo = read(connection, "PolygonTable")
        // A mismatch is returned as a failed result carrying both descriptions rather than being
        // thrown here.
        if (!_infoPolygonTable.equals(_existingPolygonTable)) {
          return RoomOpenDelegate.ValidationResult(false, "PolygonTable(com.valdetia.easydestination.data.dto.PolygonDto).\n Expected:\n" + _infoPolygonTable + "\n Found:\n" + _existingPolygonTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views exist, so PolygonTable is the only table whose writes trigger
    // invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PolygonTable")
  }

  public override fun clearAllTables() {
    // False matches the empty foreign-key set declared in onValidateSchema.
    super.performClear(false, "PolygonTable")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // PolygonDaoImpl reports no converters, so nothing has to be supplied on the database builder.
    // Its codecs are created inside the DAO itself.
    _typeConvertersMap.put(PolygonDao::class, PolygonDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * No auto-migrations are defined, so the list is always empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun getEasyDestinationDao(): PolygonDao = _polygonDao.value
}
