/*
 * Registers one app database instance and its message DAO as Koin singletons, with the DAO taken
 * from that database.
 */
package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.data.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single { AppDatabase.getDatabase(androidContext()) }
    single { get<AppDatabase>().messageDao() }
}
