package loading.metrics

import app.callback.Processor
import dagger.Binds
import dagger.Module

/**
 * Binds the app loading metrics repository to the interface its users take.
 */
@Module
internal abstract class AppLoadingMetricsRepositoryModule {

    @Binds
    abstract fun bindProcessor(impl: AppLoadingMetricsRepository): Processor
}
