package com.valdetia.http.environment

internal class ServerEnvironmentRepositoryImpl(
    private val localDataSource: ServerEnvironmentLocalDataSource
) : ServerEnvironmentRepository {

    /**
     * Passes null through so that callers choose the default.
     */
    override suspend fun getSelectedEnvironment(): ServerEnvironment? {
        return localDataSource.getSelectedEnvironment()
    }

}
