/*
 * Turns the injected repository's availability stream into lists of quality rules, emitting only
 * when the driver auth config is enabled.
 */
package com.valdetia.qualitycontrol.data.source

import app.availability.TripAvailabilityRepository
import javax.inject.Inject
import com.valdetia.config.domain.model.feature.qualitycontrol.DriverAuthConfig
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull

class RemoteConfigDataSourceImpl @Inject constructor(
    private val remoteConfigRepository: TripAvailabilityRepository
) : QualityControlEvents {

    /**
     * Equal consecutive emissions and nulls are dropped first; a disabled config emits nothing,
     * not an empty list.
     */
    override fun observe(): Flow<List<QualityRule>> {
        return remoteConfigRepository
            .observeAvailability()
            .distinctUntilChanged()
            .filterNotNull()
            .filter { it.driverAuthConfig is DriverAuthConfig.Enable }
            .mapNotNull { extractRules(it.driverAuthConfig) }
    }

    /**
     * Disable maps to null, which mapNotNull discards; after the filter, only Enable reaches here.
     */
    private fun extractRules(config: DriverAuthConfig): List<QualityRule>? {
        return when (config) {
            DriverAuthConfig.Disable -> null
            is DriverAuthConfig.Enable -> config.rules
        }
    }
}
