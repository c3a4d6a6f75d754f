/*
 * Removes every preference except one whose key name equals "persistable" in any letter case,
 * reading one snapshot of the keys and then deleting them in a single edit.
 */
package com.valdetia.datastore

import androidx.datastore.core.DataStore
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class ClearDataStoreUseCase @Inject constructor(
  private val dataStore: DataStore<Preferences>
) {

  suspend operator fun invoke() {
    // Only the first emission is read; a null result or an empty key list skips the edit.
    dataStore.data.map { prefs ->
      prefs.asMap().keys.filter { !it.name.equals("persistable", true) }
    }.firstOrNull()?.let { preferenceKeys ->
      if (preferenceKeys.isNotEmpty()) {
        dataStore.edit { preferences ->
          preferenceKeys.forEach { preferences.remove(it) }
        }
      }
    }
  }

}
