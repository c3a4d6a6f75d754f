/*
 * Stores, for each waiting-timer type, whether its showcase was already shown, using a Preferences
 * DataStore; reads default to false.
 */
package com.valdetia.delivery.awt.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AWTLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) {

    companion object {
        /**
         * The key name embeds the enum constant's name, so renaming a constant leaves its earlier
         * stored flag unreachable.
         */
        fun getShowcaseKey(timerType: WaitingTimerType) =
            booleanPreferencesKey(name = "awt_${timerType.name}_showcase_persistable")
    }

    suspend fun getIsAWTShowcased(awtTimerType: WaitingTimerType): Boolean {
        // Reads a single snapshot through first(); a missing key counts as not showcased.
        return dataStore.data.map { it[getShowcaseKey(awtTimerType)] ?: false }.first()
    }

    suspend fun setIsAWTShowcased(timerType: WaitingTimerType, value: Boolean) {
        dataStore.edit {
            it[getShowcaseKey(timerType)] = value
        }
    }

}
