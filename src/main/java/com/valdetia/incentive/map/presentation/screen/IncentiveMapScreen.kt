package com.valdetia.incentive.map.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.map.content.MapOverlayState
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.incentive.map.presentation.presenter.IncentiveMapEvent
import com.valdetia.incentive.map.presentation.presenter.IncentiveMapUiState

/**
 * Shows the zone's incentive polygons on the shared map. The polygons and the loading flag are
 * handed to [mapState]; the selected zone's center becomes the map's selected location. Over the
 * map the screen shows the zone description, previous/next zone buttons, a zoom-out button that
 * clears the selection, and a retry button when loading failed.
 */
@Composable
fun IncentiveMapScreen(
    state: IncentiveMapUiState,
    eventSink: (IncentiveMapEvent) -> Unit,
    mapState: MapOverlayState,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every resume reloads the zone and the last location.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        eventSink(IncentiveMapEvent.UiResumed)
    }
    LaunchedEffect(state.polygons) {
        mapState.setPolygons(state.polygons)
    }
    LaunchedEffect(state.isLoading) {
        mapState.setLoading(state.isLoading)
    }
    val selectedIndex = state.polygons.indexOfFirst { it.id == state.selectedPolygonId }
    LaunchedEffect(selectedIndex, state.polygons) {
        mapState.setSelectedLocation(state.polygons.getOrNull(selectedIndex)?.center?.center)
    }

    Box(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(onClick = onBackPress, content = ComposableSingletons.closeButtonContent)
            if (selectedIndex >= 0) {
                IconButton(
                    onClick = { eventSink(IncentiveMapEvent.SelectedPolygonChange(null)) },
                    content = ComposableSingletons.zoomOutIcon,
                )
            }
        }

        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Previous and next walk the zone polygons in order, wrapping around at both ends.
            if (state.polygons.size > 1) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    PreviousZoneButton(onClick = {
                        val previous = if (selectedIndex <= 0) state.polygons.lastIndex else selectedIndex - 1
                        eventSink(IncentiveMapEvent.SelectedPolygonChange(state.polygons[previous].id))
                    })
                    state.polygons.getOrNull(selectedIndex)?.label?.let { ButtonText(text = it.label) }
                    NextZoneButton(onClick = {
                        val next = (selectedIndex + 1) % state.polygons.size
                        eventSink(IncentiveMapEvent.SelectedPolygonChange(state.polygons[next].id))
                    })
                }
            }
            if (state.description.isNotEmpty()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppTheme.shapes.large,
                    color = AppTheme.colorScheme.surface,
                ) {
                    Text(
                        text = state.description,
                        modifier = Modifier.padding(16.dp),
                        style = AppTheme.typography.paragraph15Regular,
                    )
                }
            }
            state.userMessages.firstOrNull()?.let { message ->
                Text(text = message, color = AppTheme.colorScheme.error)
            }
            if (!state.isLoading && (!state.hasPolygons || state.userMessages.isNotEmpty())) {
                OutlinedButton(
                    onClick = { eventSink(IncentiveMapEvent.Retry) },
                    content = ComposableSingletons.retryButtonContent,
                )
            }
        }
    }
}
