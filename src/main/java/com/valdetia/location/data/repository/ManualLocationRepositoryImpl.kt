/*
 * Forwards each manual-location call to ManualLocationLocalDataSource and exposes that source's
 * manual-location and expiration-notice flows, both read once when the repository is constructed.
 */
package com.valdetia.location.data.repository

import com.valdetia.location.data.source.ManualLocationLocalDataSource
import javax.inject.Inject
import com.valdetia.location.domain.ManualLocationRepository
import kotlinx.coroutines.flow.Flow
import location2.ManualLocation

internal class ManualLocationRepositoryImpl @Inject constructor(
    private val localDataSource: ManualLocationLocalDataSource,
) : ManualLocationRepository {

    private val locationFlow = localDataSource.manualLocation
    private val eventFlow = localDataSource.shouldShowExpirationNotice

    override fun getEventFlow(): Flow<Any> = eventFlow

    override suspend fun getManualLocation() = localDataSource.getManualLocation()

    override fun observeManualLocation() = locationFlow

    /**
     * The enable flag is passed straight to removeManualLocationData.
     */
    override suspend fun setEnabled(enable: Boolean) = localDataSource.removeManualLocationData(enable)
    override suspend fun saveLocation(snapshot: ManualLocation) = localDataSource.saveNewManualLocation(snapshot)

    /**
     * Delegates to userNoticedExpiration on the data source, not to a removal call.
     */
    override suspend fun clearLocations() = localDataSource.userNoticedExpiration()
}
