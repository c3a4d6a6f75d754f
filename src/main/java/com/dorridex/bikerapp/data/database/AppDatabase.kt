/*
 * Room database for the notification table, opened once per process through getDatabase. A
 * brand-new database file gets one seeded welcome row through the creation callback. An existing
 * file at version 1, 2 or 3 is upgraded to version 4 by chained migrations. Those migrations add
 * the read and deadTimeStamp columns, then rebuild the table so timeStamp and deadTimeStamp are
 * INTEGER columns.
 */
package com.dorridex.bikerapp.data.database

import android.content.ContentValues
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorridex.bikerapp.data.database.dao.MessageDao
import com.dorridex.bikerapp.data.model.entity.NotificationMessage
import com.valdetia.bikerapp.R

/**
 * The version must equal the end version of the last registered migration, here 4. With
 * exportSchema false, Room writes no schema JSON at build time.
 */
@Database(entities = [NotificationMessage::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    companion object {
        /**
         * Volatile so a caller that skips the lock still sees an instance fully built and
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the fast path returns the existing instance without locking, and
         * the repeated check inside the lock keeps two racing first callers from building two
         * databases.
         */
        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The singleton keeps the application context, not the caller's context, so it
                // does not hold an Activity alive.
                val appContext = context.applicationContext
                INSTANCE ?: Room.databaseBuilder(
                    appContext,
                    AppDatabase::class.java,
                    "Notification.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addCallback(object : Callback() {
                        // Room calls onCreate only when the file is created from scratch, not
                        // after a migration, so users who upgrade do not receive the welcome row.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)

                            // Seed a welcome message pointing to the training material
                            ContentValues().apply {
                                put("title", appContext.getString(R.string.video_tut_message_title))
                                put("body", appContext.getString(R.string.video_tut_message_body))
                                put("uri", "https://training.example/new-biker-app-training/")
                                // Stored as 0, so the unread-count query in MessageDao counts this
                                // row.
                                put("read", false)
                                db.insert("notification", 5, this)
                            }

                        }
                    })
                    .build()
                    .also { INSTANCE = it }

            }

        /**
         * NOT NULL needs a default for existing rows, and the default of 1 marks every message
         * kept from version 1 as read.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE notification " +
                            "ADD COLUMN read INTEGER NOT NULL DEFAULT 1 "
                )
            }
        }

        /**
         * Adds a nullable column with no default, so existing rows get NULL.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE notification " +
                            "ADD COLUMN deadTimeStamp TEXT"
                )
            }
        }

        /**
         * SQLite's ALTER TABLE cannot change a column's type, so the table is rebuilt: copy the
         * rows into a backup, drop, recreate with the version 4 schema, copy back and drop the
         * backup.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `notification_backup` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `title` TEXT," +
                            " `body` TEXT," +
                            " `uri` TEXT," +
                            " `read` INTEGER NOT NULL," +
                            " `timeStamp` INTEGER," +
                            " `deadTimeStamp` INTEGER)"
                )
                // Only id, title, body, uri and read carry over; both timestamp columns are
                // written as NULL for every row.
                database.execSQL(
                    "INSERT INTO notification_backup " +
                            "SELECT id, title, body, uri, read, " +
                            "NULL " +
                            ", NULL " +
                            "FROM notification"
                )
                database.execSQL("DROP TABLE notification")

                // This definition must match what Room expects for NotificationMessage at version
                // 4, or Room's schema validation throws when the database opens.
                database.execSQL(
                    "CREATE TABLE `notification` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `title` TEXT," +
                            " `body` TEXT," +
                            " `uri` TEXT," +
                            " `read` INTEGER NOT NULL," +
                            " `timeStamp` INTEGER," +
                            " `deadTimeStamp` INTEGER)"
                )

                // The INSERT lists no target columns, so the SELECT must follow the table's column
                // order exactly.
                database.execSQL(
                    "INSERT INTO notification " +
                            "SELECT id, " +
                            "title, body, uri, read, " +
                            "timeStamp " +
                            ", deadTimeStamp " +
                            "FROM notification_backup"
                )
                database.execSQL("DROP TABLE notification_backup")
            }
        }

    }
}
