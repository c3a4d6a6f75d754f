package com.valdetia.location.domain

import kotlinx.coroutines.flow.Flow
import location2.ManualLocation

interface ManualLocationRepository {
    fun getEventFlow(): Flow<Any>

    suspend fun getManualLocation(): ManualLocation?

    fun observeManualLocation(): Flow<ManualLocation?>

    suspend fun setEnabled(enable: Boolean)

    suspend fun saveLocation(snapshot: ManualLocation)

    suspend fun clearLocations()
}
