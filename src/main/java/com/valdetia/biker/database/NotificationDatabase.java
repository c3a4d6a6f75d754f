/*
 * Holds the single Room database for notifications and runs background work on it one task at a
 * time. getInstance builds the database lazily under a lock, applies the migrations from versions
 * 1 and 2, and seeds one row when the file is first created. runNotif queues a task on one worker
 * thread per database instance, so tasks run one after another in submission order. It can also
 * hand the task's result back to the thread that queued it.
 */
package com.valdetia.biker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valdetia.biker.R;
import com.valdetia.biker.enums.PushType;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.util.ParameterizedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@Database(entities = {ServerNotification.class}, version = 3, exportSchema = false)
public abstract class NotificationDatabase extends RoomDatabase {

    private static NotificationDatabase instance;

    private static final Object lock = new Object();

    private static final Migration migrationFrom1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows that existed before version 2 get read = 1, so they are not counted as unread
            // after the upgrade.
            database.execSQL("ALTER TABLE notification ADD COLUMN read INTEGER NOT NULL DEFAULT 1 ");
        }
    };

    private static final Migration migrationFrom2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // deadTimeStamp is nullable, so existing rows get NULL.
            database.execSQL("ALTER TABLE notification ADD COLUMN deadTimeStamp TEXT");
        }
    };

    public static NotificationDatabase getInstance(Context context) {
        // The lock ensures that concurrent first calls build only one database; later calls return
        // the cached instance.
        synchronized (lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), NotificationDatabase.class, "Notification.db")
                        .addMigrations(migrationFrom1To2)
                        .addMigrations(migrationFrom2To3)
                        .allowMainThreadQueries()
                        .addCallback(new Callback() {
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                super.onCreate(db);
                                ContentValues values = new ContentValues();
                                values.put("type", PushType.COMMUNICATION.toString());
                                values.put("title", context.getString(R.string.video_tut_message_title));
                                values.put("body", context.getString(R.string.video_tut_message_body));
                                values.put("uri", context.getString(R.string.video_tut_message_uri));
                                values.put("read", false);

                                db.insert("notification", SQLiteDatabase.CONFLICT_REPLACE, values);
                            }
                        })
                        .build();
            }
            return instance;
        }
    }

    public abstract NotificationDao notificationDao();

    private final Executor executor = Executors.newSingleThreadExecutor();

    // Wraps a task that has no result; with a null callback, the other overload runs it and
    // discards the null answer.
    public void runNotif(SimpleDatabaseTask<NotificationDao> task) {
        runNotif(new DatabaseTask<NotificationDao, Void>() {
            @Override
            public Void run(NotificationDao dao) {
                task.run(dao);
                return null;
            }
        }, null);
    }

    public <ANSWER> void runNotif(DatabaseTask<NotificationDao, ANSWER> task, ParameterizedRunnable<ANSWER> callback) {
        // Results go back to the calling thread's looper, or to the main looper when the caller
        // has none. The handler must be created here because the lambda runs on the worker thread.
        Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());

        executor.execute(() -> {
            if (callback != null) {
                // The task runs on the worker thread; only the callback is posted through the
                // handler.
                ANSWER answer = task.run(notificationDao());
                handler.post(() -> callback.run(answer));
            } else {
                task.run(notificationDao());
            }
        });
    }

    public interface DatabaseTask<DAO, ANSWER> {
        ANSWER run(DAO dao);
    }

    public interface SimpleDatabaseTask<DAO> {
        void run(DAO dao);
    }
}
