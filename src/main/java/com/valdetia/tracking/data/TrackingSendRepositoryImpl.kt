/*
 * Sends biker location events through a swappable sender and republishes that sender's responses
 * as one stable flow. It starts with the API-type sender. A coroutine started in init watches
 * remote config, and each time the biker is online with a changed MQTT config, it rebuilds the
 * sender and re-subscribes to its events.
 */
package com.valdetia.tracking.data

import com.valdetia.config.domain.model.feature.TrackingType
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig
import app.logging2.DefaultPlugins
import app.tracking.RemoteTrackingSource
import javax.inject.Inject

class TrackingSendRepositoryImpl @Inject constructor(
    private val dataSourceProvider: TrackingSenderProvider,
    private val getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
    private val scope: CoroutineScope
) : RemoteTrackingSource {

    private var dataSource = dataSourceProvider.createForClient(TrackingType.API)
    /**
     * With no replay or buffer, emit suspends until current subscribers take each value, and
     * values emitted with no subscriber are dropped.
     */
    private val responseFlowInternal = MutableSharedFlow<LocationProviderConfig>()
    private val responses: Flow<LocationProviderConfig> = responseFlowInternal.asSharedFlow()
    private var responseJob: Job? = null

    init {
        scope.launch {
            getRemoteConfigStreamUseCase
                .observe()
                .filterNotNull()
                .filter { it.trackingConfig.isBikerOnline == true }
                .onEach { DefaultPlugins.instance.verbose("DEBUG_MQTT_LOGGER", message = "IsOnline: ${it.trackingConfig.isBikerOnline == true}") }
                .map { it.mqttTrackingConfig }
                .distinctUntilChanged()
                .collect {
                    dataSource = dataSourceProvider.createForConfig(it)
                    registerObservationForResponse()
                    DefaultPlugins.instance.verbose("DEBUG_MQTT_LOGGER", message = "Update config Called")

                }
        }
    }
    override suspend fun sendEvent(location: BikerLocationUpdateModel) {
        dataSource.saveEvent(location)
    }

    override fun observeEvents(): Flow<LocationProviderConfig> = responses

    fun registerObservationForResponse() {
        // Cancelling the previous collection first leaves only the current sender feeding the
        // shared flow; otherwise old and new senders would both emit.
        responseJob?.cancel()
        responseJob = dataSource
            .getEvents()
            .onEach {
                responseFlowInternal.emit(it)
            }
            .launchIn(scope)

    }

}
