/*
 * Exposes the repository's override map as a Flow, returned unchanged from
 * ExperimentOverrideRepository.observeOverrides.
 */
package app.experiment

import app.overrides.ExperimentOverrideRepository
import javax.inject.Inject

class ExperimentOverrideObserver @Inject constructor(private val experimentOverrideRepository: ExperimentOverrideRepository) {
    fun observeOverrides(): kotlinx.coroutines.flow.Flow<Map<String, String>> {
        return experimentOverrideRepository.observeOverrides()
    }
}
