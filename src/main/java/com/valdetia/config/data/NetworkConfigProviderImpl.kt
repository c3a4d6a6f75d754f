/*
 * Maps the locally cached remote config to a NetworkConfig for request handling, and yields null
 * until some config has been stored.
 */
package com.valdetia.config.data

import app.network.NetworkConfig
import app.network.RequestHandler
import com.valdetia.config.data.source.RemoteConfigLocalDataSource
import javax.inject.Inject

internal class NetworkConfigProviderImpl @Inject constructor(
    private val localDataSource: RemoteConfigLocalDataSource,
) : RequestHandler {
    override suspend fun handle(): NetworkConfig? =
        localDataSource.getRemoteConfig()?.let {
            NetworkConfig(
                it.shouldCheckTokenExpirationBeforeRequest,
            )
        }
}
