package com.valdetia.tracking.data.send

import app.tracking.LocalTrackingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig

class CompositeTrackingRemoteDataSource(
    private val senders: List<LocalTrackingSource>
) : LocalTrackingSource {

    override suspend fun saveEvent(model: BikerLocationUpdateModel) {
        // Runs senders in list order; one that throws skips those after it.
        senders.forEach { it.saveEvent(model) }
    }

    /**
     * Holds only the latest config let through; a response equal to it is suppressed, while a
     * config seen earlier than that passes again.
     */
    @Volatile
    private var lastConfig: LocationProviderConfig? = null

    // Merges every sender's responses and drops one equal to the latest one let through.
    private val events: Flow<LocationProviderConfig> =
        senders.map { it.getEvents() }.merge()
            .filter { config -> (config != lastConfig).also { passed -> if (passed) lastConfig = config } }

    override fun getEvents(): Flow<LocationProviderConfig> = events
}
