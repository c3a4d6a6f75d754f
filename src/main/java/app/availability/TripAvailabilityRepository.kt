package app.availability

import kotlinx.coroutines.flow.Flow

import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigWithSecondaryCredentials

/**
 * Online and accepting are set through separate calls, each taking one flag.
 */
interface TripAvailabilityRepository {
    fun observeAvailability(): Flow<RemoteConfig?>

    suspend fun fetchAvailability(): RemoteConfig

    suspend fun submitLocation(remoteConfig: RemoteConfig)

    suspend fun setOnline(online: Boolean): RemoteConfigWithSecondaryCredentials

    suspend fun setAccepting(isAccepting: Boolean)
}
