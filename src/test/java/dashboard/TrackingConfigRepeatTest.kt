package dashboard

import app.tracking.LocalTrackingSource
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.tracking.data.send.CompositeTrackingRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import location.state.BikerLocationUpdateModel
import location.state.IconResource
import location.state.LocationProviderConfig
import location.state.LocationSuggestProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** With REST and MQTT both sending, a provider config the server gives again after another one reaches observers again. */
class TrackingConfigRepeatTest {
    @Test
    fun aConfigGivenAgainAfterAnotherOnePassesAgain() {
        val none = LocationProviderConfig(LocationSuggestProvider.NoSuggestion, IconResource.Empty)
        val manual = LocationProviderConfig(LocationSuggestProvider.Suggestion(LocationClientType.MANUAL), IconResource.Empty)
        val sender = object : LocalTrackingSource {
            override fun getEvents(): Flow<LocationProviderConfig> = flowOf(none, none, manual, none)
            override suspend fun saveEvent(bikerLocationUpdateModel: BikerLocationUpdateModel) {}
        }
        val received = runBlocking { CompositeTrackingRemoteDataSource(listOf(sender)).getEvents().toList() }
        assertEquals(listOf(none, manual, none), received)
    }
}
