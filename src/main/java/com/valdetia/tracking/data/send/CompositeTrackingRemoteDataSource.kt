package com.valdetia.tracking.data.send

import app.tracking.LocalTrackingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import location.state.BikerLocationUpdateModel
import location.state.LocationProviderConfig
import java.util.concurrent.CopyOnWriteArraySet

class CompositeTrackingRemoteDataSource(
    private val senders: List<LocalTrackingSource>
) : LocalTrackingSource {

    override suspend fun saveEvent(model: BikerLocationUpdateModel) {
        // Runs senders in list order; one that throws skips those after it.
        senders.forEach { it.saveEvent(model) }
    }

    /**
     * Never cleared: a config equal to any earlier one stays suppressed for this object's whole
     * lifetime.
     */
    private val seenItems: MutableSet<LocationProviderConfig> = CopyOnWriteArraySet()

    // Merges every sender's responses and lets each distinct one through only once.
    private val events: Flow<LocationProviderConfig> =
        senders.map { it.getEvents() }.merge()
            .filter { seenItems.add(it) }

    override fun getEvents(): Flow<LocationProviderConfig> = events
}
