/*
 * Draws a full-screen overlay for choosing a location by hand, with a marker fixed at the screen
 * centre, a back button at the top and a confirm bar at the bottom. Tapping confirm sends an
 * EnableLocation event carrying the map's current location. The caller's uiState then reports back
 * whether the location was confirmed or canceled, and which messages are queued. Either outcome
 * makes the screen call onCompletion once and show a success snackbar. Each queued message shown
 * through the snackbar host is reported with a RemoveMessage event.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.map.content.MapOverlayState
import resources.R
import com.valdetia.common.presentation.snackbar.SnackbarMessage
import com.valdetia.common.presentation.snackbar.showSnackbarMessage
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.rememberMainScreenScope
import com.valdetia.selfdeclaration.presentation.component.SelfDeclarationMarker
import com.valdetia.selfdeclaration.presentation.component.TopBackButton
import kotlinx.coroutines.launch

/**
 * Wraps the confirm button in a Surface padded clear of the navigation bar. The button shows its
 * loading state while isConfirmLocationInProcess is true, and its content comes from
 * SelfDeclarationScreenSingletons.
 */
@Composable
fun LocationActionBar(
    onConfirmLocationClick: () -> Unit,
    isConfirmLocationInProcess: Boolean,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.navigationBarsPadding()
    ) {
        Button(
            onClick = onConfirmLocationClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            loading = isConfirmLocationInProcess,
            content = SelfDeclarationScreenSingletons.confirmButtonContent
        )
    }
}

@Composable
fun SelfDeclarationScreen(
    uiState: SelfDeclarationUiState,
    eventSink: (SelfDeclarationEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onCompletion: () -> Unit,
    onBackPress: () -> Unit,
    mapState: MapOverlayState,
    modifier: Modifier = Modifier,
) {
    // Read through a delegate, so this composable recomposes whenever mapState.expanded changes;
    // the value goes straight to the marker.
    val isLocating by mapState.expanded

    if (uiState.isLocationConfirmed) {
        val scope = rememberMainScreenScope()
        val snackbarMessage = SnackbarMessage(
            stringResource(R.string.manual_location_confirmed),
            UserMessage.Tone.Success,
        )

        // The key is Unit, so the effect runs once while this branch stays in composition and does
        // not rerun on later recompositions. The snackbar is launched in the remembered scope
        // rather than in the effect's own coroutine, so it is not cancelled when this effect
        // leaves composition.
        LaunchedEffect(Unit) {
            onCompletion()
            scope.launch {
                snackbarHostState.showSnackbarMessage(snackbarMessage)
            }
        }
    }

    // Mirrors the confirmed branch with the canceled text, and also uses the Success tone. If both
    // flags are true, both effects run and onCompletion is called twice.
    if (uiState.isLocationCanceled) {
        val scope = rememberMainScreenScope()
        val snackbarMessage = SnackbarMessage(
            stringResource(R.string.manual_location_canceled),
            UserMessage.Tone.Success,
        )

        LaunchedEffect(Unit) {
            onCompletion()
            scope.launch {
                snackbarHostState.showSnackbarMessage(snackbarMessage)
            }
        }
    }

    // Starts at 0, so the first frame draws the marker centred. After layout, onGloballyPositioned
    // stores half the measured height, and the offset lambda reads it at placement time. For
    // example, a 48 px tall marker gives 24 and is raised 24 px, which puts its bottom edge on the
    // screen centre.
    var halfHeight by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
        ) {
            SelfDeclarationMarker(
                isLocating,
                Modifier
                    .align(Alignment.Center)
                    .onGloballyPositioned { coordinates ->
                        halfHeight = coordinates.size.height / 2
                    }
                    // Shift the marker up by half of its measured height.
                    .offset {
                        IntOffset(0, -halfHeight)
                    }
            )
        }

        // Declared after the marker box, so it is drawn above the marker.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBackButton(
                onClick = onBackPress,
                modifier = Modifier.padding(20.dp)
            )

            // The weighted spacer takes all remaining height, pushing the action bar to the
            // bottom.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
            )

            // The lambda reads mapState.currentLocation at tap time, not at composition time, so
            // the event carries the location as it is at the moment of the tap.
            LocationActionBar(
                onConfirmLocationClick = {
                    eventSink(SelfDeclarationEvent.EnableLocation(mapState.currentLocation))
                },
                isConfirmLocationInProcess = uiState.isConfirmLocationInProcess
            )
        }
    }

    ShowingMessageListEffect(
        uiState.userMessages,
        snackbarHostState,
        onMessageShown = { message ->
            eventSink(SelfDeclarationEvent.RemoveMessage(message))
        },
    )
}
