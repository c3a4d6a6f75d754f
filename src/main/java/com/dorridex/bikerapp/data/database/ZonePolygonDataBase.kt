/*
 * Room database of ZoneTitle rows, opened once per process by getInstance with double-checked
 * locking. No migrations are registered, so the schema stays at version 1.
 */
package com.dorridex.bikerapp.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorridex.bikerapp.data.database.dao.ZoneDao
import com.dorridex.bikerapp.data.model.entity.ZoneTitle

/**
 * With exportSchema true, Room writes the schema JSON at build time when a schema location is
 * configured.
 */
@Database(entities = [ZoneTitle::class], version = 1, exportSchema = true)
abstract class ZonePolygonDataBase : RoomDatabase() {

    abstract fun zoneDao(): ZoneDao

    companion object {
        const val DATA_BASE_NAME = "ZoneDataBase.db"

        @Volatile
        private var INSTANCE: ZonePolygonDataBase? = null

        /**
         * One database for the process, opened with the application context.
         */
        fun getInstance(context: Context): ZonePolygonDataBase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops concurrent first callers from
                // building two instances.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ZonePolygonDataBase::class.java,
                    DATA_BASE_NAME
                ).build().also { INSTANCE = it }
            }
    }
}
