/*
 * Stores three wallet boolean flags in a Preferences DataStore, with one key for each flag. Each
 * setter writes its key inside an edit transaction. Each getter reads the current snapshot once
 * with first(), so it does not observe later changes.
 */
package com.valdetia.wallet.data.source

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class WalletLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {
    suspend fun setIsFirstTimeInstantCashOut(firstTime:Boolean){
        dataStore.edit { preferences ->
            preferences[firstTimeInstantCashOutKey] = firstTime
        }
    }
    /**
     * Gives true when the key has never been written, so it reports true until a setter stores
     * false.
     */
    suspend fun getIsFirstTimeInstantCashOut() = dataStore.data.map { preferences ->
        preferences[firstTimeInstantCashOutKey] ?: true
    }.first()

    suspend fun setIsCreditDetailsDisplayed(showcase:Boolean) {
        dataStore.edit { preferences ->
            preferences[creditDetailsDisplayedKey] = showcase
        }
    }
    /**
     * An absent key reads as false here, which is the opposite of the instant cash-out default.
     */
    suspend fun isCreditDetailsDisplayed() = dataStore.data.map { preferences ->
        preferences[creditDetailsDisplayedKey] ?: false
    }.first()
    suspend fun setIsPayoutWalletAvailable(isAvailable: Boolean) {
        dataStore.edit { preferences ->
            preferences[payoutWalletAvailableKey] = isAvailable
        }
    }

    suspend fun isPayoutWalletAvailable() = dataStore.data.map { preferences ->
        preferences[payoutWalletAvailableKey] ?: false
    }.first()
    companion object{
        // Stored values are looked up by these name strings, so renaming one leaves earlier saved
        // values unread.
        private val firstTimeInstantCashOutKey = booleanPreferencesKey("first_time_instant_cash_out")
        private val creditDetailsDisplayedKey = booleanPreferencesKey("credit_details_displayed_persistable")
        // Declared but not read or written by this class.
        private val instantCashOutShowcaseKey = booleanPreferencesKey("instant_cash_out_showcase_persistable")
        private val payoutWalletAvailableKey = booleanPreferencesKey("payout_wallet_available_persistable")

        fun getPayoutWalletAvailableKey() = payoutWalletAvailableKey
        fun getFirstTimeInstantCashOutKey() = firstTimeInstantCashOutKey
        fun getCreditDetailsDisplayedKey() = creditDetailsDisplayedKey
    }
}
