/*
 * Exposes experiment overrides from a local data source; removing an override is just setting its
 * value to null.
 */
package experiment

import com.valdetia.common.data.source.ExperimentOverrideLocalDataSource
import app.overrides.ExperimentOverrideRepository
import javax.inject.Inject

class ExperimentOverrideRepositoryImpl @Inject constructor(
    private val localDataSource: ExperimentOverrideLocalDataSource
) : ExperimentOverrideRepository {

    /**
     * Returns the data source's experimentOverrides as is, with no mapping or caching here.
     */
    override fun observeOverrides() =
        localDataSource.experimentOverrides

    override suspend fun setOverride(key: String, value: String?) {
        localDataSource.setExperimentOverride(key, value)
    }

    override suspend fun removeOverride(key: String) {
        localDataSource.setExperimentOverride(key, null)
    }
}
