/*
 * Room data access for rows in the notification table. Writes go through an insertion adapter, an
 * update adapter and a prepared statement, all built once in the constructor. Each suspending
 * write method runs its adapter or statement inside a database transaction via CoroutinesRoom.
 * Reads come in two forms: a paging source of all rows with the highest id first, and a LiveData
 * unread count; both watch the notification table and refresh when it changes. Column order in the
 * SQL, the bind indexes and the cursor reads must stay in step with the NotificationMessage
 * constructor arguments.
 */
package com.valdetia.bikerapp.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorridex.bikerapp.data.model.entity.NotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.dorridex.bikerapp.data.database.dao.MessageDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every query, transaction and adapter here runs against this database; it also supplies the
  // invalidation tracker behind the LiveData count.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationMessage> __insertionAdapterOfNotificationMessage;

  private final EntityDeletionOrUpdateAdapter<NotificationMessage> __updateAdapterOfNotificationMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetNonUriNotificationRead;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id, while INSERT OR
    // REPLACE overwrites any row that already has the given id. Example: id 0 inserts a new row,
    // id 5 replaces row 5.
    this.__insertionAdapterOfNotificationMessage = new EntityInsertionAdapter<NotificationMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`body`,`uri`,`read`,`timeStamp`,`deadTimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NotificationMessage value) {
        // Bind indexes 1 to 7 follow the column list in the INSERT, so adding a column means
        // changing both.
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
        if (value.getUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUri());
        }
        final int _tmp;
        // read is stored as an integer, 1 for true and 0 for false; getMessages reads any nonzero
        // value back as true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Null time stamps are bound as SQL NULL rather than unboxed, so they read back as null.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimeStamp());
        }
        if (value.getDeadTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeadTimeStamp());
        }
      }
    };
    // Rewrites every column of the row whose id equals the entity's id; OR ABORT makes a
    // constraint violation fail the statement.
    this.__updateAdapterOfNotificationMessage = new EntityDeletionOrUpdateAdapter<NotificationMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `notification` SET `id` = ?,`title` = ?,`body` = ?,`uri` = ?,`read` = ?,`timeStamp` = ?,`deadTimeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NotificationMessage value) {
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
        if (value.getUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUri());
        }
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTimeStamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimeStamp());
        }
        if (value.getDeadTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeadTimeStamp());
        }
        // Index 8 is the WHERE id, taken from the same entity, so an entity whose id has no row
        // changes nothing.
        stmt.bindLong(8, value.getId());
      }
    };
    // Built once and reused; marks every notification that has no uri as read.
    this.__preparedStmtOfSetNonUriNotificationRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE notification SET read = 1 WHERE uri IS NULL";
      }
    };
  }

  @Override
  public PagingSource<Integer, NotificationMessage> getMessages() {
    final String _sql = "SELECT * FROM notification ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once here and handed to every data source the factory makes. Each
    // LimitOffsetDataSource pages it with LIMIT/OFFSET and invalidates when the notification table
    // changes, which makes the paging source reload.
    return new DataSource.Factory<Integer, NotificationMessage>() {
      @NonNull
      public LimitOffsetDataSource<NotificationMessage> create() {
        return new LimitOffsetDataSource<NotificationMessage>(__db, _statement, false, new String[]{"notification"}) {
          @Override
          @NonNull
          protected List<NotificationMessage> convertRows(@NonNull final Cursor cursor) {
            // Column positions are looked up by name once per page, so the column order of SELECT
            // * does not matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfDeadTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "deadTimeStamp");
            // Sized to the rows in this page's cursor.
            final List<NotificationMessage> _result = new ArrayList<NotificationMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationMessage _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpBody;
              _tmpBody = cursor.getString(_cursorIndexOfBody);
              final String _tmpUri;
              _tmpUri = cursor.getString(_cursorIndexOfUri);
              final boolean _tmpRead;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp != 0;
              final Long _tmpTimeStamp;
              // isNull is checked first because getLong returns a primitive and cannot give back
              // null.
              if (cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
              }
              final Long _tmpDeadTimeStamp;
              if (cursor.isNull(_cursorIndexOfDeadTimeStamp)) {
                _tmpDeadTimeStamp = null;
              } else {
                _tmpDeadTimeStamp = cursor.getLong(_cursorIndexOfDeadTimeStamp);
              }
              _item = new NotificationMessage(_tmpId,_tmpTitle,_tmpBody,_tmpUri,_tmpRead,_tmpTimeStamp,_tmpDeadTimeStamp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public LiveData<Integer> getUnreadMessagesCount() {
    final String _sql = "SELECT COUNT(*) FROM notification WHERE read= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns whenever the notification table is invalidated, so observers get a fresh
    // count after each insert, update or read-marking. The false argument means it does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row; the null branches map a missing row or a NULL value to a null
          // result.
          if(_cursor.moveToFirst()) {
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

      // The query object goes back to Room's pool only when the Callable is garbage collected,
      // because the LiveData may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertMessage(final NotificationMessage notificationMessage,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the Callable in a transaction context. The explicit begin/end pair
    // makes the insert roll back if it throws, because setTransactionSuccessful is then skipped.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationMessage.insert(notificationMessage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setNonUriNotificationRead(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the finally
        // after endTransaction, so it goes back for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetNonUriNotificationRead.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetNonUriNotificationRead.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessage(final NotificationMessage notification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle matches by id and returns the number of rows changed, which is dropped here;
          // zero rows is not an error.
          __updateAdapterOfNotificationMessage.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because no type converters are needed for this entity's columns.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
