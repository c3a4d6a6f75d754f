/*
 * Provides one shared Room database holding the notification table, built lazily from the
 * application context on the first getDatabase call. The schema is at version 4, and the three
 * migrations bring an existing file from version 1, 2 or 3 up to it one step at a time. A create
 * callback seeds a fresh database with one unread tutorial message whose text comes from string
 * resources; it runs only when the file is first created, not after a migration.
 */
package com.valdetia.bikerapp.data.database

import android.content.ContentValues
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.data.database.dao.MessageDao
import com.valdetia.bikerapp.data.model.entity.NotificationMessage

@Database(
    entities = [NotificationMessage::class],
    version = 4,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    companion object {

        /**
         * Volatile so that a value written inside the synchronized block is seen by other threads
         * that read it outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the new boolean column with default value true (so existing notif are read)
                database.execSQL(
                    "ALTER TABLE notification " + "ADD COLUMN read INTEGER NOT NULL DEFAULT 1 "
                )
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the new string column
                database.execSQL("ALTER TABLE notification ADD COLUMN deadTimeStamp TEXT")
            }
        }

        /**
         * SQLite cannot change a column's type in place, so the table is rebuilt through a backup
         * copy; only id, title, body, uri and read are copied from the old rows, so timeStamp and
         * deadTimeStamp become NULL for every migrated message.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // create backup table with new data type
                database.execSQL(
                    "CREATE TABLE `notification_backup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `body` TEXT, `uri` TEXT, `read` INTEGER NOT NULL, `timeStamp` INTEGER, `deadTimeStamp` INTEGER)"
                )

                //copy data from notification table to backup table
                database.execSQL("INSERT INTO notification_backup SELECT id, title, body, uri, read, NULL , NULL FROM notification")

                // drop notification table
                database.execSQL("DROP TABLE notification")

                //create notification table with new data type
                database.execSQL(
                    "CREATE TABLE `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `body` TEXT, `uri` TEXT, `read` INTEGER NOT NULL, `timeStamp` INTEGER, `deadTimeStamp` INTEGER)"
                )

                //copy data from backup table to notification table
                database.execSQL("INSERT INTO notification SELECT id, title, body, uri, read, timeStamp , deadTimeStamp FROM notification_backup")

                //Drop backup table
                database.execSQL("DROP TABLE notification_backup")
            }
        }

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the fast path skips the lock once the instance is set, and
            // the second check inside the lock stops two threads that both saw null from building
            // two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Using the application context keeps the singleton from holding on to an
                // activity.
                val appContext = context.applicationContext
                val instance = Room.databaseBuilder(
                    appContext,
                    AppDatabase::class.java,
                    "Notification.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addCallback(object : Callback() {

                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            val values = ContentValues()
                            values.put("title", appContext.getString(R.string.video_tut_message_title))
                            values.put("body", appContext.getString(R.string.video_tut_message_body))
                            values.put("uri", appContext.getString(R.string.video_tut_message_uri))
                            values.put("read", false)
                            // The second argument is the conflict algorithm passed to SQLite; read
                            // is stored as false, i.e. 0, so the unread-count query counts this
                            // seeded row.
                            db.insert("notification", 5, values)
                        }

                    })
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
