/*
 * Binds two databases and their DAOs into Koin as singletons; each DAO binding resolves its
 * database through get(), so asking for a DAO first builds its database.
 */
package com.dorridex.bikerapp.di

import com.dorridex.bikerapp.data.database.AppDatabase
import com.dorridex.bikerapp.data.database.ZonePolygonDataBase
import com.dorridex.bikerapp.data.database.dao.MessageDao
import com.dorridex.bikerapp.data.database.dao.ZoneDao
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    single { AppDatabase.getDatabase(androidApplication()) }
    single<MessageDao> { get<AppDatabase>().messageDao() }

    single { ZonePolygonDataBase.getInstance(androidApplication()) }
    single<ZoneDao> { get<ZonePolygonDataBase>().zoneDao() }

}
