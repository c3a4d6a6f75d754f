package com.valdetia.location.domain

import com.valdetia.location.domain.model.LocationClientType
import kotlinx.coroutines.flow.StateFlow
import location2.LocationClientConfiguration
import location2.LocationSnapshot
import location2.LocationState
import location2.ProviderResult

interface LocationRepository {
    suspend fun fetchLocation(): ProviderResult

    fun setTracking(isActive: Boolean)

    fun getStatus(): StateFlow<LocationState>

    fun getLastLocation(): LocationSnapshot?

    fun setLocation(location: LocationSnapshot?)

    fun getClientType(): LocationClientType

    fun getSelectedClientType(): LocationClientType

    fun registerLocationObserver()

    suspend fun awaitObserverJob()

    fun isEnabled(): Boolean

    fun isRunning(): Boolean

    fun getCurrentLocation(): LocationSnapshot?

    fun setSelectedClientType(type: LocationClientType)

    fun configure(config: LocationClientConfiguration)

    fun switchProvider(type: LocationClientType, enableFallbacks: Boolean): Boolean

    fun getClientTypeName(): String

    fun start()

    fun stop()
}
