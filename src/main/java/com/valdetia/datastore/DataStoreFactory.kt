/*
 * Builds a Preferences DataStore backed by the "valdetia_preferences" file. On first access it
 * imports four keys from the "AppPreferencesBase" SharedPreferences, then runs the supplied
 * v4ToV5Migration, in list order.
 */
package com.valdetia.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal object DataStoreFactory {


  fun createDataStore(
    context: Context,
    ioDispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
    v4ToV5Migration: DataMigration<Preferences>
  ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
    corruptionHandler = ReplaceFileCorruptionHandler(
      produceNewData = {
        emptyPreferences()
      }
    ),
    migrations = listOf(
      SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = "AppPreferencesBase",
        keysToMigrate = setOf(
          "bikerId",
          "token",
          "refreshToken",
          "profile"
        )
      ),
      v4ToV5Migration
    ),
    scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
    produceFile = { preferencesFile(context) }
  )

  private fun preferencesFile(context: Context) =
    context.preferencesDataStoreFile("valdetia_preferences")
}
