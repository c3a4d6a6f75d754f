/*
 * Saves a per-version "ignored" flag in a preferences DataStore, using the version string itself
 * as the name of a boolean key.
 */
package com.valdetia.note.data

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class NoteLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Reads a single snapshot of the stored preferences, and a version that was never set counts
     * as false.
     */
    suspend fun isNoteIgnored(noteVersion: String): Boolean {
        return dataStore.data
            .map { preferences -> preferences[booleanPreferencesKey(noteVersion)] ?: false }
            .first()
    }

    /**
     * Only ever writes true, so after setIgnoreNote("2.1"), isNoteIgnored("2.1") is true while
     * "2.2" stays false.
     */
    suspend fun setIgnoreNote(noteVersion: String) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(noteVersion)] = true
        }
    }
}
