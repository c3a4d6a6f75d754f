/*
 * Keeps the remote config in the local data source and fetches it from ConfigService only when a
 * caller needs it. Each remote call goes through getRemoteConfigDto, which builds the request and
 * throws InvalidDataError when the response carries no data. fetchAvailability returns the cached
 * copy when one exists and otherwise fetches and saves. setOnline always fetches but saves
 * nothing. Writes go through submitLocation or setAccepting, and observers get the local data
 * source's flow.
 */
package com.valdetia.config.data

import analytics.reporting.AnalyticsProvider
import app.availability.TripAvailabilityRepository
import app.clock.getClock
import app.config.feature.RemoteConfigDto
import app.config.feature.toPriority
import app.config.feature.toStatuses
import app.handlers.AppVersionProvider
import app.useraccount.usecase.GetSurveyNoticeVisibilityStateStreamUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.data.source.ConfigService
import com.valdetia.config.data.source.RemoteConfigLocalDataSource
import config.dto.feature.RemoteConfigRequest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigWithSecondaryCredentials
import javax.inject.Inject

class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigService,
    private val localDataSource: RemoteConfigLocalDataSource,
    private val surveyUseCase: GetSurveyNoticeVisibilityStateStreamUseCase,
    private val appVersionProvider: AppVersionProvider,
) : TripAvailabilityRepository {
    /**
     * The local data source's flow is exposed unchanged, so observeAvailability reads cached state
     * and never triggers a fetch.
     */
    private val configFlow = localDataSource.remoteConfigFlow
    override fun observeAvailability() = configFlow
    /**
     * Fetches fresh config, passing online as the token refresh flag. It fails if either the
     * statuses or the secondary credentials cannot be derived from the DTO.
     */
    override suspend fun setOnline(online: Boolean): RemoteConfigWithSecondaryCredentials {
        val dto = getRemoteConfigDto(online)
        val config = dto.toStatuses() ?: throw ApiCallError.InvalidDataError("Invalid Remote Config")
        val credentials =
            dto.toPriority() ?: throw ApiCallError.InvalidDataError("Invalid SecondaryCredentials")
        return RemoteConfigWithSecondaryCredentials(config, credentials)
    }

    /**
     * Clears the survey notice to not displayed and not answered before saving, so every saved
     * config also resets that state.
     */
    override suspend fun submitLocation(remoteConfig: RemoteConfig) {
        surveyUseCase.setVisibilityState(displayed = false, answered = false)
        localDataSource.saveRemoteConfig(remoteConfig)
    }

    override suspend fun fetchAvailability(): RemoteConfig {
        val local = localDataSource.getRemoteConfig()
        if (local != null) return local
        // This point is reached only when nothing is cached, and the request asks for no token
        // refresh.
        val dto = getRemoteConfigDto(areYouReceivingDeliveries = false)
        val config =
            dto.toStatuses() ?: throw ApiCallError.InvalidDataError("Couldn't parse remote config")
        // Saving here lets later calls return the cached copy without a network request, and it
        // also resets the survey notice.
        submitLocation(config)
        // A mismatch between the engaged flag and the delivery list is only reported, never
        // rejected. For example, engaged with zero ongoing ids sends the first event and still
        // returns the config.
        if (config.trackingConfig.isBikerEngaged && config.ongoingDeliveryIds.isEmpty()) {
            AnalyticsProvider.get().reportEvent(
                nameBuilder = { of("invalid engagement status", "is engaged but no deliveries") },
            )
        }
        if (!config.trackingConfig.isBikerEngaged && config.ongoingDeliveryIds.isNotEmpty()) {
            AnalyticsProvider.get().reportEvent(
                nameBuilder = { of("invalid engagement status", "is not engaged but has delivery") },
                payloadBuilder = payload@{
                    // The id values are sent as one list string, such as "[a, b]".
                    putString("ids", config.ongoingDeliveryIds.map { it.value }.toString())
                }
            )
        }
        return config
    }

    /**
     * Changes only the online flag of the cached config. When nothing is cached, this does nothing
     * and fetches nothing.
     */
    override suspend fun setAccepting(isAccepting: Boolean) {
        val rc = localDataSource.getRemoteConfig()
        val newUpdatedConfig =
            rc?.copy(trackingConfig = rc.trackingConfig.copy(isBikerOnline = isAccepting))

        newUpdatedConfig?.let {
            localDataSource.saveRemoteConfig(newUpdatedConfig)
        }
    }

    private suspend fun getRemoteConfigDto(
        areYouReceivingDeliveries: Boolean,
    ): RemoteConfigDto {
        val request =
            RemoteConfigRequest(
                mqttMessagingClientId = "TODO",
                shouldRefreshSnappCabToken = areYouReceivingDeliveries,
                createDate = Clock.getClock().now().toEpochMilliseconds(),
                zone = TimeZone.currentSystemDefault().id,
                versionCode = appVersionProvider.getVersionCode(),
            )
        // A missing data field is treated as an error, not as an empty config.
        val response = remoteDataSource.fetchConfig(request)
        return response.data ?: throw ApiCallError.InvalidDataError("Remote config data is invalid")
    }
}
