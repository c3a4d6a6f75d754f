/*
 * Stores one boolean flag in a Preferences DataStore, reading the first snapshot it emits and
 * writing it through edit.
 */
package com.valdetia.selfdeclaration.data.source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SelfDeclarationLocalDataSource(private val dataStore: DataStore<Preferences>) {

    suspend fun getSelfDeclarationShowCase(): Boolean {
        // Takes only the current value rather than observing later changes, and gives false when
        // the key was never written.
        return dataStore.data.map { preferences ->
            preferences[ShowCaseKeys.showCaseKey] ?: false
        }.first()
    }

    suspend fun setSelfDeclarationShowCase(isShowCased: Boolean) {
        // Suspends until the edit has been committed.
        dataStore.edit { preferences ->
            preferences[ShowCaseKeys.showCaseKey] = isShowCased
        }
    }

    object ShowCaseKeys {
        /**
         * Renaming this string leaves earlier saved values unread, so reads fall back to false.
         */
        val showCaseKey = booleanPreferencesKey("self_declaration_show_case")
    }
}
