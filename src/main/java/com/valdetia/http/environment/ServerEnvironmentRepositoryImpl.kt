package com.valdetia.http.environment

import javax.inject.Inject

internal class ServerEnvironmentRepositoryImpl @Inject constructor(
    private val localDataSource: ServerEnvironmentLocalDataSource
) : ServerEnvironmentRepository {

    /**
     * Passes null through so that callers choose the default.
     */
    override suspend fun getSelectedEnvironment(): ServerEnvironment? {
        return localDataSource.getSelectedEnvironment()
    }

}
