package experiment

import app.overrides.ExperimentOverrideRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the experiment override repository implementation to its interface.
 */
@Module
abstract class ExperimentOverrideRepositoryModule {

    @Binds
    abstract fun bindExperimentOverrideRepository(impl: ExperimentOverrideRepositoryImpl): ExperimentOverrideRepository
}
