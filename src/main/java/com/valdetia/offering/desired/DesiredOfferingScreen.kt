/*
 * Renders the desired-offering flow as a Compose screen driven by an OfferingUiState, sending
 * every user action out through the event sink as a DesiredOfferingEvent. The screen reports its
 * visibility on lifecycle start and stop, and routes back presses either into the flow or out of
 * the screen. It shows a modal sheet of methods when the state asks for one, and picks exactly one
 * phase composable from the current phase. Apart from remembered sheet and showcase state, it
 * holds only a coroutine scope for hiding the sheet and moving the map camera. Both pre-start
 * phases leave the screen once their status reports Started.
 */
package com.valdetia.offering.desired

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import bottomsheet.SnappBoxModalBottomSheet
import com.joco.showcase.sequence.SequenceShowcase
import com.joco.showcase.sequence.rememberSequenceShowcaseState
import com.joco.showcaseview.ShowcaseAlignment
import com.joco.showcaseview.highlight.ShowcaseHighlight
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaModalBottomSheetState
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.map.api.MapState
import com.valdetia.map.api.emitCameraUpdateFor
import com.valdetia.offering.desired.address.Address
import com.valdetia.offering.desired.common.DesiredOfferingStrategyHint
import com.valdetia.offering.desired.method.DesiredMethodList
import com.valdetia.offering.desired.onboarding.OnboardingPhase
import com.valdetia.offering.desired.preference.area.DesiredAreaPhase
import com.valdetia.offering.desired.preference.area.DesiredAreaPreStartPhase
import com.valdetia.offering.desired.preference.destination.FenvoLioPhase
import com.valdetia.offering.desired.preference.destination.FenvoLioPreStartPhase
import com.valdetia.offering.desired.saved.SavedPointsPhase
import kotlinx.coroutines.launch
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Stateless entry point: every decision comes from uiState, so the same state always yields the
 * same tree, and changes arrive only as new uiState values after eventSink calls.
 */
@Composable
fun DesiredOfferingScreen(
    uiState: OfferingUiState,
    eventSink: (DesiredOfferingEvent) -> Unit,
    onBackPress: () -> Unit,
    onManualLocationClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    mapState: MapState,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so it registers once per composition but still fires on every ON_START, and
    // sends false on ON_STOP or disposal; the holder thus sees each background and foreground
    // switch, not just the first show.
    LifecycleStartEffect(Unit) {
        eventSink(DesiredOfferingEvent.ScreenVisible(true))
        onStopOrDispose {
            eventSink(DesiredOfferingEvent.ScreenVisible(false))
        }
    }

    // Enabled only while the flow can step back; when disabled, system back falls through to outer
    // handlers and leaves the screen, which onBackPress is not involved in.
    BackHandler(uiState.canGoBack()) {
        eventSink(DesiredOfferingEvent.BackPressed)
    }

    // Steps back within the flow while possible, otherwise leaves the screen.
    val onBack = {
        if (uiState.canGoBack()) {
            eventSink(DesiredOfferingEvent.BackPressed)
        } else {
            onBackPress()
        }
    }

    // Bound to this composition, so sheet hiding and camera moves are cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet state is remembered inside this branch, so each time showsSheet turns true again
    // the sheet starts from a fresh state.
    if (uiState.showsSheet()) {
        val sheetState = rememberValdeTiaModalBottomSheetState()
        SnappBoxModalBottomSheet(
            onDismissRequest = { eventSink(DesiredOfferingEvent.DismissSheet) },
            sheetState = sheetState,
            containerColor = AppTheme.colorScheme.primary,
        ) {
            // Both callbacks send their own event first, then animate the sheet closed, and send
            // DismissSheet only when that coroutine completes. invokeOnCompletion also runs on
            // cancellation, so DismissSheet is still sent if the scope dies mid-animation.
            DesiredMethodList(
                methods = uiState.methodState(),
                onDismiss = {
                    eventSink(DesiredOfferingEvent.SheetHidden)
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { eventSink(DesiredOfferingEvent.DismissSheet) }
                },
                onShow = {
                    eventSink(DesiredOfferingEvent.SheetShown)
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { eventSink(DesiredOfferingEvent.DismissSheet) }
                },
            )
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A null phase draws nothing but keeps the Box, so the sheet and message effect still
        // work; each non-null branch renders one phase.
        when (val phase = uiState.phase()) {
            null -> Unit

            is DesiredOfferingStateHolder.OnboardingState -> OnboardingPhase(
                state = phase,
                onNext = { eventSink(DesiredOfferingEvent.OnboardingNext) },
                onSkip = onBack,
                onDone = { eventSink(DesiredOfferingEvent.OnboardingDone) },
            )

            is DesiredOfferingStateHolder.SequenceShowcase -> {
                // Remembered inside this branch, so leaving and re-entering the showcase phase
                // gives a new sequence starting from its first step.
                val sequenceShowcaseState = rememberSequenceShowcaseState()
                SequenceShowcase(sequenceShowcaseState) {
                    Box(Modifier.fillMaxSize()) {
                        // Registers the hint as showcase step 0 with a 12 dp rounded highlight and
                        // ShowcaseContent as its explanation.
                        val drawerModifier = Modifier
                            .statusBarsPadding()
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp)
                            .sequenceShowcaseTarget(
                                index = 0,
                                highlight = ShowcaseHighlight.Rectangular(12.dp),
                                alignment = ShowcaseAlignment.Default,
                                content = { ShowcaseContent() },
                            )

                        // onNext reports LocationRetry and then advances the showcase; onSkip only
                        // reports RetryRequest and leaves the showcase where it is.
                        DesiredOfferingStrategyHint(
                            null,
                            visible = uiState.methodState().isOpen(),
                            onNext = {
                                eventSink(DesiredOfferingEvent.LocationRetry)
                                sequenceShowcaseState.next()
                            },
                            onSkip = { eventSink(DesiredOfferingEvent.RetryRequest) },
                            onBackPress = onBack,
                            modifier = drawerModifier,
                        )
                        // Runs once per entry into this branch, starting the sequence after the
                        // target above has been composed.
                        LaunchedEffect(Unit) { sequenceShowcaseState.start() }
                    }
                }
            }

            is DesiredOfferingStateHolder.DestinationPhase -> FenvoLioPhase(
                state = phase,
                pointStateVisible = uiState.methodState().isOpen(),
                pointMethod = uiState.methodState().selected()?.item(),
                isHighlighted = uiState.isHighlighted(),
                eventSink = eventSink,
                onMethodOpen = { eventSink(DesiredOfferingEvent.MethodOpened) },
                onMethodClose = { eventSink(DesiredOfferingEvent.MethodClosed) },
                onPointSelected = { selectedPoint -> eventSink(DesiredOfferingEvent.PointSelected(selectedPoint)) },
                onRetry = { eventSink(DesiredOfferingEvent.RetryRequest) },
                onBackPress = onBack,
                onLocationRetry = { eventSink(DesiredOfferingEvent.LocationRetry) },
                onManualLocationClick = onManualLocationClick,
                onLocationRequest = { eventSink(DesiredOfferingEvent.LocationRequest) },
                mapState = mapState,
            )

            is DesiredOfferingStateHolder.PreStartPhase -> {
                // The second positional argument is the name-submission callback, turning a typed
                // name into NameSubmitted.
                FenvoLioPreStartPhase(
                    phase,
                    { name -> eventSink(DesiredOfferingEvent.NameSubmitted(name)) },
                    onDismiss = { eventSink(DesiredOfferingEvent.DismissRequest) },
                )
                // Once the status reads Started, this calls onBackPress directly, leaving the
                // whole screen instead of stepping back in the flow. Keyed on Unit, it fires once
                // while the branch stays composed, even if later recompositions still see Started.
                if (phase.status() == OfferingStartStatus.Started) {
                    LaunchedEffect(Unit) { onBackPress() }
                }
            }

            is DesiredOfferingStateHolder.AreaPhase -> DesiredAreaPhase(
                state = phase,
                isPointsSelected = uiState.methodState().isOpen(),
                pointMethodItem = uiState.methodState().areaItem()?.item(),
                isHighlighted = uiState.isHighlighted(),
                onSliderChanged = { distance -> eventSink(DesiredOfferingEvent.DistanceSlider(distance)) },
                onPointSelected = { selectedPoint -> eventSink(DesiredOfferingEvent.PointSelected(selectedPoint)) },
                onRetry = { eventSink(DesiredOfferingEvent.RetryRequest) },
                onBackPress = onBack,
                onShowcaseShown = { key -> eventSink(DesiredOfferingEvent.ShowcaseShown(key)) },
                onLocationRetry = { eventSink(DesiredOfferingEvent.LocationRetry) },
                onManualLocationClick = onManualLocationClick,
                onLocationRequest = { eventSink(DesiredOfferingEvent.LocationRequest) },
            )

            is DesiredOfferingStateHolder.SavedPoints -> SavedPointsPhase(
                currentState = phase,
                onSavedPointPicked = { item -> eventSink(DesiredOfferingEvent.SavedPointPicked(item)) },
                onDismiss = onBack,
            )

            is DesiredOfferingStateHolder.AddressPhase -> Address(
                currentState = phase,
                onNameChanged = { name -> eventSink(DesiredOfferingEvent.NameChanged(name)) },
                onAddressSelected = { address ->
                    onBack()
                    scope.launch { mapState.emitCameraUpdateFor(address.location()) }
                },
                onCleared = { eventSink(DesiredOfferingEvent.AddressCleared) },
                onBackPress = onBack,
            )

            is DesiredOfferingStateHolder.AreaPreStartPhase -> {
                // Unlike the destination pre-start phase, this one takes only a dismiss callback,
                // sent as DismissRequest.
                DesiredAreaPreStartPhase(
                    phase,
                    { eventSink(DesiredOfferingEvent.DismissRequest) },
                )
                // Same exit rule as the destination pre-start: a Started status leaves the screen
                // once through onBackPress.
                if (phase.status() == OfferingStartStatus.Started) {
                    LaunchedEffect(Unit) { onBackPress() }
                }
            }
        }
    }

    // Hands the state's message list to the snackbar host; each message the callback receives is
    // sent back as ShowMessage so the holder can track what was displayed.
    ShowingMessageEffect(uiState.messages(), snackbarHostState) { message ->
        eventSink(DesiredOfferingEvent.ShowMessage(message))
    }
}

/**
 * Stateless banner asking the user to correct a jammed GPS location; it neither hides itself nor
 * acts, and only forwards the close and action taps to the caller.
 */
@Composable
fun ManualLocationMessageBar(
    onCloseClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        color = AppTheme.colorScheme.surface,
        contentColor = AppTheme.colorScheme.onSurface,
    ) {
        // Status-bar padding lets the bar sit at the top edge; the inner row takes weight(1f), so
        // the close button keeps its natural width at the end.
        Row(
            Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            Arrangement.Start,
            Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null description leaves the warning icon decorative for accessibility; the
                // title text carries the meaning.
                Icon(Icons.Rounded.Warning, null)
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.correct_your_location),
                        style = AppTheme.legacyTypography.titleSmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.according_to_gps_jamming_correct_your_location),
                        style = AppTheme.legacyTypography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // requiredHeightIn forces at least 36 dp even if the parent offers less
                    // height.
                    Button(
                        modifier = Modifier.requiredHeightIn(min = 36.dp),
                        shape = AppTheme.shapes.small,
                        onClick = onActionClick,
                        colors = ButtonDefaults.elevatedButtonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,
                        ),
                    ) {
                        Text(
                            text = stringResource(R.string.update_location_settings)
                        )
                    }
                }
            }
            // The test tag lets UI tests locate the close button, which has no text or description
            // to match on.
            IconButton(
                modifier = Modifier.testTag("manualLocationBarCloseButton"),
                onClick = onCloseClick
            ) {
                Icon(Icons.Rounded.Close, null)
            }
        }
    }
}

/**
 * Explanation shown for showcase step 0, pointing the user at the method picker.
 */
@Composable
private fun ShowcaseContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            // Swallows taps on the overlay without a ripple.
            .clickable(interactionSource = null, indication = null) { }
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // contentDescription is null, so accessibility services skip the image and read only the
        // two texts below.
        Image(
            painter = painterResource(R.drawable.touch),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.select_desired_offering_method),
            color = Color.White,
            style = AppTheme.legacyTypography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.tap_to_view_desired_offering_methods),
            color = Color.White,
            style = AppTheme.legacyTypography.bodyMedium
        )
    }
}
