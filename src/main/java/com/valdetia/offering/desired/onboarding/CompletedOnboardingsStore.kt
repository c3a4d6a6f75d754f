package com.valdetia.offering.desired.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.valdetia.offering.common.domain.model.DesiredOfferingMethod
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Persists the set of fully completed desired offering onboarding methods.
 *
 * Once a method's onboarding is finished, its name is stored here so that
 * [OnboardingRepository.isCompleted] can return true.
 *
 * @param dataStore The [DataStore] instance used for storage.
 */
internal class CompletedOnboardingsStore(
    private val dataStore: DataStore<Preferences>,
) {
    object Keys {
        /**
         * Holds enum constant names; renaming a constant or this key string makes earlier
         * completions stop matching in contains.
         */
        val key = stringSetPreferencesKey("desired_offering_completed_onboardings_persistable")
    }

    /**
     * Marks the given [method] as having its onboarding completed.
     *
     * @param method The method whose onboarding was finished.
     */
    suspend fun add(method: DesiredOfferingMethod) {
        dataStore.edit { preference ->
            val set = preference[Keys.key]?.toMutableSet() ?: mutableSetOf()
            // Adding a method that is already completed leaves the set unchanged.
            set.add(method.name)
            preference[Keys.key] = set
        }
    }

    /**
     * Returns true if the given [method]'s onboarding has been marked as completed.
     */
    suspend fun contains(method: DesiredOfferingMethod): Boolean =
        dataStore.data
            .map { preference -> preference[Keys.key]?.contains(method.name) ?: false }
            .firstOrNull() ?: false
}
