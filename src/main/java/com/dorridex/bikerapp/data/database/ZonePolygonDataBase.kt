package com.dorridex.bikerapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorridex.bikerapp.data.database.dao.ZoneDao
import com.dorridex.bikerapp.data.model.entity.ZoneTitle

@Database(entities = [ZoneTitle::class], version = 1, exportSchema = true)
abstract class ZonePolygonDataBase : RoomDatabase() {

    abstract fun zoneDao(): ZoneDao

    companion object {
        /**
         * File name used to build this database; changing it opens a new, empty file.
         */
        const val DATA_BASE_NAME = "ZoneDataBase.db"
    }
}
