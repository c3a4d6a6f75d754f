/*
 * Stores a bucket as one experiment's override by delegating directly to
 * ExperimentOverrideRepository, suspending until it returns.
 */
package app.experiment

import javax.inject.Inject

import app.overrides.ExperimentOverrideRepository

class ExperimentOverrideSetter @Inject constructor(private val experimentOverrideRepository: ExperimentOverrideRepository) {
    suspend fun setOverride(experimentName: String, bucket: String) {
        experimentOverrideRepository.setOverride(experimentName, bucket)
    }
}
