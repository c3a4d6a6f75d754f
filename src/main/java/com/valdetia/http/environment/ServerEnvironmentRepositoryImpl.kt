/*
 * Implements ServerEnvironmentRepository by passing each read and write straight to the local data
 * source. It adds no caching or conversion, so a null stored environment or proxy host reaches
 * callers unchanged.
 */
package com.valdetia.http.environment

import javax.inject.Inject

internal class ServerEnvironmentRepositoryImpl @Inject constructor(
    private val localDataSource: ServerEnvironmentLocalDataSource
) : ServerEnvironmentRepository {

    override suspend fun getSelectedEnvironment(): ServerEnvironment? {
        return localDataSource.getSelectedEnvironment()
    }

    override suspend fun saveSelectedEnvironment(environment: ServerEnvironment) {
        localDataSource.saveSelectedEnvironment(environment)
    }

    override suspend fun getProxyHostName(): String? = localDataSource.getProxyHostName()

    override suspend fun saveProxyHostName(hostName: String?) {
        localDataSource.saveProxyHostName(hostName)
    }

}
