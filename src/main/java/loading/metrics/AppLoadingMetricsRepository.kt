package loading.metrics

import javax.inject.Inject

import app.callback.Processor
import com.valdetia.common.data.source.AppLoadingMetricsLocalDataSource

/**
 * A repository that handles app loading metrics information.
 */
class AppLoadingMetricsRepository @Inject constructor(
    private val localDataSource: AppLoadingMetricsLocalDataSource,
) : Processor {
    /**
     * Persists the reported version code.
     */
    override suspend fun process(input: Int) =
        localDataSource.saveReportedVersionCode(input)

    /**
     * Retrieves the last version code that has been reported.
     */
    override suspend fun prepare() =
        localDataSource.getLastReportedVersionCode()
}
