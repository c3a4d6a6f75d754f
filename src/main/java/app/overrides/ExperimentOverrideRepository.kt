package app.overrides

import kotlinx.coroutines.flow.Flow

/**
 * Experiment values chosen on this device, keyed by experiment; they take the place of the
 * values the experiment service assigns.
 */
interface ExperimentOverrideRepository {

    fun observeOverrides(): Flow<Map<String, String>>

    suspend fun setOverride(key: String, value: String?)

    suspend fun removeOverride(key: String)
}
