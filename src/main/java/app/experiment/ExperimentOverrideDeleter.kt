/*
 * Removes the stored override for one experiment name by passing it straight to
 * ExperimentOverrideRepository.
 */
package app.experiment

import app.overrides.ExperimentOverrideRepository
import javax.inject.Inject

class ExperimentOverrideDeleter @Inject constructor(private val experimentOverrideRepository: ExperimentOverrideRepository) {
    suspend fun deleteOverride(experimentName: String) {
        experimentOverrideRepository.removeOverride(experimentName)
    }
}
