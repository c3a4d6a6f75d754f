/*
 * Builds the destination-picking phase of the desired-offering flow as one full-screen Box of
 * layered children: an optional message bar, a top sheet, a drop pin, and a bottom column holding
 * a locate-me button and a non-interactive bottom sheet.
 * DesiredMethodPredicates.isAreaMethod(phase.method) chooses between two modes. Area methods show
 * summary, details or empty content. Other methods show the pin, search bar, locate-me button and
 * confirm button. The map focus state from mapState hides the sheet divider, the pin label and the
 * saved points while the map is focused. Clicks leave through the callbacks and eventSink, and
 * camera moves run as suspend calls on mapState.
 */
package com.valdetia.offering.desired.preference.destination

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.valdetia.common.presentation.DropPin
import com.valdetia.common.presentation.PinLabel
import com.valdetia.common.presentation.component.LocateMeButton
import com.valdetia.map.api.MapActions
import com.valdetia.map.api.MapMarker
import com.valdetia.map.api.MapState
import com.valdetia.map.api.emitCameraUpdateFor
import com.valdetia.map.api.emitCurrentSelection
import com.valdetia.map.api.rememberMapFocusedState
import com.valdetia.map.api.toMarker
import com.valdetia.offering.desired.DesiredOfferingEvent
import com.valdetia.offering.desired.DesiredOfferingStateHolder
import com.valdetia.offering.desired.OfferingStrings
import com.valdetia.offering.desired.manualLocationMessageBar
import com.valdetia.offering.desired.common.DesiredOfferingSheet
import com.valdetia.offering.desired.method.AreaMethodItem
import com.valdetia.offering.desired.method.DesiredMethodContent
import com.valdetia.offering.desired.method.DesiredMethodList
import com.valdetia.offering.desired.method.DesiredMethodPredicates
import com.valdetia.offering.desired.preference.NonInteractiveBottomSheet
import com.valdetia.offering.desired.saved.SavedPointsList
import com.valdetia.showcase.domain.ShowcaseKey

import app.theme.ValdeTiaTheme as AppTheme

import app.design.component.Button

import kotlinx.coroutines.launch

import analytics.Analytics

@Composable
internal fun FenvoLioPhase(
    phase: DesiredOfferingStateHolder.Phase,
    isSearchActive: Boolean,
    selectedArea: AreaMethodItem?,
    showManualLocationMessage: Boolean,
    eventSink: (DesiredOfferingEvent) -> Unit,
    onSearchAddressClick: () -> Unit,
    onEditSavedPointsClick: () -> Unit,
    onConfirmClick: (MapMarker) -> Unit,
    onHelpClick: () -> Unit,
    onBackClick: () -> Unit,
    onSwitchClick: () -> Unit,
    onManualLocationClick: () -> Unit,
    onManualLocationDismiss: () -> Unit,
    mapState: MapState,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the event is logged once when this composable enters composition, for the
    // method it had then; a later change of phase.method does not log again.
    LaunchedEffect(Unit) {
        Analytics.log(DesiredMethodPredicates.toLogEvent(phase.method))
    }

    // Children stack in declaration order, so later ones draw over earlier ones. The message bar
    // is declared first, and its zIndex(1f) is what lifts it above the sheet and the pin.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (showManualLocationMessage) {
            //region __Message Bar__
            manualLocationMessageBar(
                onManualLocationDismiss,
                onManualLocationClick,
                Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f),
            )
            //endregion
        }

        // One focus value drives the sheet divider, the pin label and the saved points, so all
        // three change together when the map gains or loses focus.
        val isMapFocused = mapState.rememberMapFocusedState()

        //region __Top Bar & Search Bar/Details__
        DesiredOfferingSheet(
            method = DesiredMethodList.Method(phase.method),
            isSearchActive = isSearchActive,
            onSwitchClick = onSwitchClick,
            onHelpClick = onHelpClick,
            onBackClick = onBackClick,
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp),
            showDivider = !isMapFocused,
            isConfirmEnabled = phase.canConfirm,
            onQuotaClick = { eventSink(DesiredOfferingEvent.QuotaClicked(ShowcaseKey.DesiredOfferingDestinationQuota)) },
        )
        //endregion

        //region __Pin Location__
        if (!DesiredMethodPredicates.isAreaMethod(phase.method)) {
            // CenterAlignment centers the pin horizontally and puts its bottom edge on the Box's
            // vertical center, so the tip marks the screen center. Example: space 1080x2000 and
            // pin 100x150 give x = (1080-100)/2 = 490 and y = 1000-150 = 850, so the bottom edge
            // sits at y 1000.
            DropPin(
                modifier = Modifier.align(remember { CenterAlignment }),
                shouldShowPin = mapState.pinVisible.value,
            ) {
                // The label is hidden while the map is focused, leaving only the pin visible
                // during map interaction.
                PinLabel(
                    addressTitle = stringResource(OfferingStrings.desired_destination),
                    shouldShow = !isMapFocused,
                )
            }
        }
        //endregion

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Coroutines launched from the click handlers below run in this composition's scope,
            // so they are cancelled when the phase leaves composition.
            val scope = rememberCoroutineScope()

            //region __Locate Me Button__
            if (!DesiredMethodPredicates.isAreaMethod(phase.method)) {
                // The value is read twice. The enabled flag uses the value at composition, and the
                // click handler reads it again inside the coroutine, so a click does nothing if
                // location became unavailable before the handler ran.
                val locationAvailability = mapState.locationAvailability
                // Called directly in the composable body, so it runs on every composition that
                // reaches this non-area branch, not just once.
                MapActions.showPin(true)

                LocateMeButton(
                    onClick = {
                        scope.launch {
                            if (locationAvailability.value) {
                                mapState.emitCurrentSelection()
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(end = 20.dp, bottom = 16.dp)
                        .align(Alignment.End),
                    enabled = locationAvailability.value
                )
            }
            //endregion

            NonInteractiveBottomSheet {
                //region __Search/Confirm __
                if (DesiredMethodPredicates.isAreaMethod(phase.method)) {
                    // The content is chosen in three cases. With no selected area it shows
                    // Summary. With a selected area that is itself an area method it shows Empty.
                    // Otherwise it shows Details. Both Summary and Details take phase.method.item,
                    // not selectedArea.
                    if (selectedArea == null) {
                        DesiredMethodContent.Summary(phase.method.item)
                    } else {
                        if (DesiredMethodPredicates.isAreaMethod(selectedArea)) {
                            DesiredMethodContent.Empty()
                        } else {
                            DesiredMethodContent.Details(phase.method.item)
                        }
                    }
                } else {
                    // For non-area methods there is no inline input; the bar only forwards the tap
                    // to onSearchAddressClick.
                    Searchbar(
                        onClick = onSearchAddressClick,
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .testTag("fenvoLioSearchBar")
                    )
                }
                //endregion

                //region __Saved Points__
                if (phase.savedPoints.isNotEmpty()) {
                    // Shown only when there are saved points. AnimatedVisibility then animates the
                    // block out when the map gains focus and back in when it loses focus.
                    AnimatedVisibility(visible = !isMapFocused) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                                color = AppTheme.colorScheme.divider,
                            )

                            // Tapping a saved point logs analytics and only moves the camera to
                            // that point. For non-area methods the pin then sits over it, and the
                            // choice still has to be confirmed with the button. Editing is offered
                            // only for non-area methods.
                            SavedPointsList(
                                savedPoints = phase.savedPoints,
                                onSavedPointClick = { savedPoint ->
                                    Analytics.savedPointTapped()
                                    scope.launch {
                                        mapState.emitCameraUpdateFor(savedPoint.point)
                                    }
                                },
                                showEditButton = !DesiredMethodPredicates.isAreaMethod(phase.method),
                                onEditClick = onEditSavedPointsClick,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp)
                            )
                        }
                    }
                }
                //endregion

                //region __Confirm Button__
                if (!DesiredMethodPredicates.isAreaMethod(phase.method)) {
                    // The marker is built from mapState at click time, so it reflects wherever the
                    // camera and pin are when the button is pressed.
                    Button(
                        onClick = {
                            onConfirmClick(mapState.toMarker())
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                            .testTag("fenvoLioConfirmButton"),
                    ) {
                        Text(
                            text = stringResource(OfferingStrings.confirmPin),
                            style = AppTheme.typography.subtitle1,
                            color = AppTheme.colorScheme.onPrimary,
                        )
                    }
                }
                //endregion
            }
        }
    }
}

/**
 * Looks like a search field, but the whole 56dp Surface is one click target showing fixed
 * placeholder text, with no text entry.
 */
@Composable
private fun Searchbar(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.height(56.dp),
        shape = AppTheme.shapes.medium,
        color = AppTheme.colorScheme.surface,
        content = {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(OfferingStrings.searchAddressPlaceholder),
                    style = AppTheme.typography.subtitle1,
                    color = AppTheme.colorScheme.onSurface
                )
            }
        }
    )
}
