package app.experiment

import app.overrides.ExperimentOverrideRepository

class ExperimentOverrideDeleter(private val experimentOverrideRepository: ExperimentOverrideRepository) {
    /**
     * Passes experimentName straight to the repository with no checks here.
     */
    suspend fun deleteOverride(experimentName: String) {
        experimentOverrideRepository.removeOverride(experimentName)
    }
}
