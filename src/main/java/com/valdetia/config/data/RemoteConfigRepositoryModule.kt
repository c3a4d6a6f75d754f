package com.valdetia.config.data

import app.availability.TripAvailabilityRepository
import app.network.RequestHandler
import dagger.Binds
import dagger.Module

/**
 * Binds the remote config repository and the network config provider to their interfaces.
 */
@Module
internal abstract class RemoteConfigRepositoryModule {

    @Binds
    abstract fun bindRemoteConfigRepository(impl: RemoteConfigRepositoryImpl): TripAvailabilityRepository

    @Binds
    abstract fun bindNetworkConfigProvider(impl: NetworkConfigProviderImpl): RequestHandler
}
