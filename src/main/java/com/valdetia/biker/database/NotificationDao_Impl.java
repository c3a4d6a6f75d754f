/*
 * Implements the notification DAO on top of Room's SQLite layer. The constructor builds three
 * reusable statement helpers: an insert-or-replace adapter, an update adapter keyed on id, and a
 * shared UPDATE statement. Each write method runs one of these inside its own transaction. The
 * three read methods bind their parameters once and hand a Callable to the invalidation tracker,
 * which re-runs it whenever the notification table changes and pushes the newly mapped rows to the
 * returned LiveData. Insert and update bind the same thirteen columns in the same order, so adding
 * a column means changing the SQL text, both bind methods and both row mappers together.
 */
package com.valdetia.biker.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdetia.biker.model.ServerNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database that every statement and query here runs against; the write methods open and close
  // their transactions on it.
  private final RoomDatabase __db;

  // Kept for the life of the DAO and reused by every saveNotification call.
  private final EntityInsertionAdapter<ServerNotification> __insertionAdapterOfServerNotification;

  private final EntityDeletionOrUpdateAdapter<ServerNotification> __updateAdapterOfServerNotification;

  // Shared compiled statement: acquire hands it out and release returns it, so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSetNonUriNotificationRead;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerNotification = new EntityInsertionAdapter<ServerNotification>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indices below. nullif(?, 0) turns an id of 0
        // into NULL, so an entity that was never saved is inserted without the literal key 0. OR
        // REPLACE makes a row whose id already exists overwrite the old one.
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`body`,`timeStamp`,`deadTimeStamp`,`type`,`notificationId`,`orderId`,`testOrder`,`uri`,`source`,`requiredAck`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerNotification value) {
        // The id is bound as a plain long; the nullif in the SQL maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        // Each text column binds NULL explicitly when its getter returns null, because bindString
        // does not accept a null value.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStamp());
        }
        if (value.getDeadTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeadTimeStamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotificationId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderId());
        }
        if (value.getTestOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTestOrder());
        }
        if (value.getUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUri());
        }
        if (value.getSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSource());
        }
        if (value.getRequiredAck() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequiredAck());
        }
        final int _tmp;
        // SQLite has no boolean type, so read is stored as 1 or 0; the row mappers turn it back
        // into a boolean with != 0.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__updateAdapterOfServerNotification = new EntityDeletionOrUpdateAdapter<ServerNotification>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw. The WHERE clause
        // matches the entity's own id, so an entity whose id has no row changes nothing.
        return "UPDATE OR ABORT `notification` SET `id` = ?,`title` = ?,`body` = ?,`timeStamp` = ?,`deadTimeStamp` = ?,`type` = ?,`notificationId` = ?,`orderId` = ?,`testOrder` = ?,`uri` = ?,`source` = ?,`requiredAck` = ?,`read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerNotification value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStamp());
        }
        if (value.getDeadTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeadTimeStamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotificationId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderId());
        }
        if (value.getTestOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTestOrder());
        }
        if (value.getUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUri());
        }
        if (value.getSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSource());
        }
        if (value.getRequiredAck() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequiredAck());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Parameter 14 is the WHERE id and takes the same value as parameter 1, so the row's key
        // is rewritten to itself.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfSetNonUriNotificationRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notification SET read = 1 WHERE uri IS NULL";
        return _query;
      }
    };
  }

  @Override
  public void saveNotification(ServerNotification notif) {
    // Guards against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns; if the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerNotification.insert(notif);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setNonUriNotificationRead() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the pool on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNonUriNotificationRead.acquire();
    __db.beginTransaction();
    try {
      // One statement marks every row with a NULL uri as read; rows that carry a uri keep their
      // current flag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNonUriNotificationRead.release(_stmt);
    }
  }

  @Override
  public void updateNotif(ServerNotification serverNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; a missing row is not treated as an error.
      __updateAdapterOfServerNotification.handle(serverNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ServerNotification>> getNotifications() {
    final String _sql = "SELECT * FROM notification ORDER BY id DESC LIMIT 100";
    // The query has no parameters, so it is acquired with zero arguments. It stays bound for the
    // life of the LiveData and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The tracker re-runs call() off the
    // main thread whenever the notification table is invalidated, for example after
    // saveNotification, updateNotif or setNonUriNotificationRead.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<ServerNotification>>() {
      @Override
      public List<ServerNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfDeadTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deadTimeStamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfTestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "testOrder");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRequiredAck = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAck");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          // The list is sized to the cursor's row count, which is at most 100 because of the
          // LIMIT, with the highest id first.
          final List<ServerNotification> _result = new ArrayList<ServerNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerNotification _item;
            _item = new ServerNotification();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // getString returns null for a NULL column, so absent text fields stay null on the
            // entity.
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setBody(_cursor.getString(_cursorIndexOfBody));
            _item.setTimeStamp(_cursor.getString(_cursorIndexOfTimeStamp));
            _item.setDeadTimeStamp(_cursor.getString(_cursorIndexOfDeadTimeStamp));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setNotificationId(_cursor.getString(_cursorIndexOfNotificationId));
            _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            _item.setTestOrder(_cursor.getString(_cursorIndexOfTestOrder));
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
            _item.setSource(_cursor.getString(_cursorIndexOfSource));
            _item.setRequiredAck(_cursor.getString(_cursorIndexOfRequiredAck));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Any non-zero stored value reads as true.
            _item.setRead(_tmp != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound query to Room's pool once this Callable, and with it the LiveData, is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ServerNotification>> getNotificationsByType(String type) {
    final String _sql = "SELECT * FROM notification WHERE type= ?  ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type is bound as SQL NULL. Because type = NULL is never true in SQL, that case gives
    // an empty list rather than the rows that have no type.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<ServerNotification>>() {
      @Override
      public List<ServerNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfDeadTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deadTimeStamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfTestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "testOrder");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRequiredAck = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAck");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<ServerNotification> _result = new ArrayList<ServerNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerNotification _item;
            _item = new ServerNotification();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setBody(_cursor.getString(_cursorIndexOfBody));
            _item.setTimeStamp(_cursor.getString(_cursorIndexOfTimeStamp));
            _item.setDeadTimeStamp(_cursor.getString(_cursorIndexOfDeadTimeStamp));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setNotificationId(_cursor.getString(_cursorIndexOfNotificationId));
            _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            _item.setTestOrder(_cursor.getString(_cursorIndexOfTestOrder));
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
            _item.setSource(_cursor.getString(_cursorIndexOfSource));
            _item.setRequiredAck(_cursor.getString(_cursorIndexOfRequiredAck));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _item.setRead(_tmp != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countNewNotifications(String type) {
    // Counts the unread rows of one type. For example, with three unread and two read rows of that
    // type, the LiveData emits 3.
    final String _sql = "SELECT COUNT(*) FROM notification WHERE  read= 0 AND type= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, which gives 0. A null result comes
          // only from a cursor with no row or a NULL value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
