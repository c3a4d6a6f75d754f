/*
 * Room-style DAO over the paho_messages SQLite table, storing MqttPahoPacket rows under a string
 * key and reading them back. Writes (insert, deleteByKey, deleteAll) each run inside their own
 * transaction, while reads (findByKey, countByKey, getAllKeys) run one query through a cursor.
 * Every method first opens a Sentry child span when a current span exists and finishes it in a
 * finally block whatever the outcome. The insert adapter and the two delete statements are created
 * once in the constructor and shared by all calls, acquired and released around each use.
 */
package app.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;

import mqtt2.MqttPahoPacket;

public final class RoomPahoMessageDao implements com.obvaria.mqtt.persistence.dao.PahoMessagesDao {
  /**
   * Database every method runs against; writes use its transaction calls and reads go through
   * DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Created once and reused by insert; it compiles the INSERT statement and binds a packet's seven
   * columns in the order of the column list.
   */
  public final EntityInsertionAdapter<MqttPahoPacket> __insertionAdapterOfPahoPacket;

  /**
   * Held per DAO so the compiled DELETE is reused: acquire hands it out for one call and release
   * returns it, so the two must always be paired.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomPahoMessageDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPahoPacket = new EntityInsertionAdapter<MqttPahoPacket>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any row that conflicts on a uniqueness constraint
        // and insert the new one, rather than aborting the insert.
        return "INSERT OR REPLACE INTO `paho_messages` (`key`,`header_bytes`,`header_offset`,`header_length`,`payload_bytes`,`payload_offset`,`payload_length`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttPahoPacket value) {
        // Reference-typed values that are null are bound as SQL NULL; the int offsets and lengths
        // at positions 3, 4, 6 and 7 are bound as longs with no null case.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getHeaderBytes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getHeaderBytes());
        }
        stmt.bindLong(3, value.getHeaderOffset());
        stmt.bindLong(4, value.getHeaderLength());
        if (value.getPayloadBytes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getPayloadBytes());
        }
        stmt.bindLong(6, value.getPayloadOffset());
        stmt.bindLong(7, value.getPayloadLength());
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from paho_messages where `key`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from paho_messages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MqttPahoPacket packet) {
    // A child span is opened only when Sentry reports a current span; otherwise _sentry_span stays
    // null and every later span call is skipped.
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db.sql.room", "com.obvaria.mqtt.persistence.dao.PahoMessagesDao");
    }
    // Throws if the thread is inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPahoPacket.insert(packet);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back
      // and the span finishes without an OK status.
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
    }
  }

  @Override
  public MqttPahoPacket findByKey(final String key) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db.sql.room", "com.obvaria.mqtt.persistence.dao.PahoMessagesDao");
    }
    final String _sql = "SELECT * from paho_messages where `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and because `key`=NULL is never true in SQL, no row matches and the
    // method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, so a table lacking any of these columns throws
      // before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfHeaderBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "header_bytes");
      final int _cursorIndexOfHeaderOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "header_offset");
      final int _cursorIndexOfHeaderLength = CursorUtil.getColumnIndexOrThrow(_cursor, "header_length");
      final int _cursorIndexOfPayloadBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_bytes");
      final int _cursorIndexOfPayloadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_offset");
      final int _cursorIndexOfPayloadLength = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_length");
      final MqttPahoPacket _result;
      // Only the first matching row is mapped; any further matches are ignored, and no match gives
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final byte[] _tmpHeaderBytes;
        _tmpHeaderBytes = _cursor.getBlob(_cursorIndexOfHeaderBytes);
        final int _tmpHeaderOffset;
        _tmpHeaderOffset = _cursor.getInt(_cursorIndexOfHeaderOffset);
        final int _tmpHeaderLength;
        _tmpHeaderLength = _cursor.getInt(_cursorIndexOfHeaderLength);
        final byte[] _tmpPayloadBytes;
        _tmpPayloadBytes = _cursor.getBlob(_cursorIndexOfPayloadBytes);
        final int _tmpPayloadOffset;
        _tmpPayloadOffset = _cursor.getInt(_cursorIndexOfPayloadOffset);
        final int _tmpPayloadLength;
        _tmpPayloadLength = _cursor.getInt(_cursorIndexOfPayloadLength);
        _result = new MqttPahoPacket(_tmpKey,_tmpHeaderBytes,_tmpHeaderOffset,_tmpHeaderLength,_tmpPayloadBytes,_tmpPayloadOffset,_tmpPayloadLength);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor, span and pooled query object are released in finally so they are freed even if
      // mapping a row throws.
      _cursor.close();
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }

  @Override
  public int countByKey(final String key) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db.sql.room", "com.obvaria.mqtt.persistence.dao.PahoMessagesDao");
    }
    final String _sql = "SELECT count(`key`) from paho_messages where `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count() always yields one row; its value is the number of rows whose key equals the
      // argument, for example 0 for an absent or null key.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }

  @Override
  public int deleteByKey(final String key) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db.sql.room", "com.obvaria.mqtt.persistence.dao.PahoMessagesDao");
    }
    // Checked before the shared statement is acquired, so a failing check never leaves the
    // statement held.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 0 when no row has the key; a null key
      // matches nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
      // Released in finally so a failed delete still hands the shared statement back for the next
      // call.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db.sql.room", "com.obvaria.mqtt.persistence.dao.PahoMessagesDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one transaction and returns how many were deleted, 0 for an empty
      // table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<String> getAllKeys() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db.sql.room", "com.obvaria.mqtt.persistence.dao.PahoMessagesDao");
    }
    final String _sql = "SELECT `key` from paho_messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; an empty table yields an empty list, and with no ORDER BY the
      // key order is whatever SQLite returns.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }
}
