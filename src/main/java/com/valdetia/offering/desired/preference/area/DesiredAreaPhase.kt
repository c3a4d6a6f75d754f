/*
 * Shows the area step of the desired offering flow over a shared map. A circle overlay is measured
 * in window coordinates, and its top and bottom gaps become the map's content padding, so the map
 * centres the area inside the circle. A keyed effect sends a camera update bounding the selected
 * location by the chosen radius, and it runs again whenever the radius, the location or the
 * padding changes. A bottom sheet shows either a summary of the method or the list of areas with a
 * confirm button that returns the map's selected location.
 */
package com.valdetia.offering.desired.preference.area

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.valdetia.common.domain.model.Distance
import com.valdetia.map.api.LocalMapState
import com.valdetia.map.api.MapState
import com.valdetia.map.api.reset
import com.valdetia.map.api.setEnabled
import com.valdetia.map.api.setPadding
import com.valdetia.map.api.submit
import com.valdetia.offering.desired.DesiredOfferingStateHolder.DesiredUiState
import com.valdetia.offering.desired.manualLocationMessageBar
import com.valdetia.offering.desired.common.PreferenceSheetContainer
import com.valdetia.offering.desired.method.AreaMethodUi
import com.valdetia.offering.desired.method.DesiredMethodList
import com.valdetia.offering.desired.method.details
import com.valdetia.offering.desired.method.empty
import com.valdetia.offering.desired.method.isArea
import com.valdetia.offering.desired.method.summary
import com.valdetia.offering.desired.method.toLogEvent
import com.valdetia.offering.desired.preference.NonInteractiveBottomSheet
import com.valdetia.showcase.domain.ShowcaseKey

import app.theme.ValdeTiaTheme as AppTheme

import app.design.component.Button

import analytics.Analytics

import camera.CameraUpdateFactory

import geo.LatLng
import geo.LatLngs

@Suppress("LongParameterList")
/**
 * Area phase of the desired offering flow.
 *
 * Draws the area circle over the map, keeps the map camera bounded to the
 * selected radius and lets the user confirm the selected location.
 */
@Composable
public fun DesiredAreaPhase(
    state: DesiredUiState,
    isSheetOpen: Boolean,
    areaMethod: AreaMethodUi?,
    showManualLocation: Boolean,
    onRadiusSelection: (Int) -> Unit,
    onConfirmClick: (LatLng) -> Unit,
    onHelpClick: () -> Unit,
    onBackClick: () -> Unit,
    onShowcaseDismiss: (ShowcaseKey) -> Unit,
    onSwitchClick: () -> Unit,
    onManualLocationClick: () -> Unit,
    onManualLocationDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The map state comes from the composition local, so this phase drives whichever map an
    // ancestor provides.
    val mapState = LocalMapState.current
    // Starts at zero and stays there until the circle is placed, so the first camera update uses
    // no padding.
    var paddingValues by remember { mutableStateOf(PaddingValues.Zero) }

    // These calls sit in the composable body rather than in an effect, so they run again on every
    // recomposition, each time with the latest padding.
    setPadding(paddingValues)
    mapState.BoundingMapCameraToAreaEffect(paddingValues, state.selectedRadius)
    reset()
    setEnabled(true)

    // The Unit key makes this run once each time the phase enters composition. It logs the method
    // current at that moment, not later changes.
    LaunchedEffect(Unit) {
        Analytics.track(state.desiredMethod.toLogEvent())
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (showManualLocation) {
            // The zIndex of 1 draws the message bar above the sheet column, which is the later
            // sibling in the Box.
            manualLocationMessageBar(
                onDismiss = onManualLocationDismiss,
                onUseMyLocation = onManualLocationClick,
                modifier = Modifier.align(Alignment.TopCenter).zIndex(1f),
            )
        }

        Column {
            PreferenceSheetContainer(
                sheetListState = DesiredMethodList.DesiredMethodListArgs(
                    desiredMethod = state.desiredMethod,
                    areas = state.areas,
                ),
                isSheetOpen = isSheetOpen,
                onSwitchToCustomList = onSwitchClick,
                onHelpClick = onHelpClick,
                onBackClick = onBackClick,
                sheetContentPadding = Modifier
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp), // sheet top padding.
                isValid = state.isValid,
                onDismissRequest = { onShowcaseDismiss(ShowcaseKey.DesiredOfferingAreaQuota) },
            )

            // Area circle; its bounds in the window become the map's content padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                contentAlignment = Alignment.Center,
            ) {
                val density = LocalDensity.current
                val windowHeight = LocalWindowInfo.current.containerSize.height
                // The circle is composed only for non-area methods. When it is absent,
                // paddingValues keeps its last value.
                if (!state.desiredMethod.isArea) {
                    AreaCircle(
                        modifier = Modifier.onPlaced { coordinates ->
                            val bounds = coordinates.boundsInWindow()
                            // Worked example: window height 2000px and circle bounds 400..1200
                            // give top 400px and bottom 800px. At density 2 these become 200dp and
                            // 400dp.
                            val paddingTop = bounds.top
                            val paddingBottom = windowHeight - bounds.bottom
                            // Writing this state recomposes the phase, which passes the new
                            // padding to setPadding and restarts the camera effect through its
                            // key.
                            paddingValues = PaddingValues(
                                top = with(density) { paddingTop.toDp() },
                                bottom = with(density) { paddingBottom.toDp() },
                            )
                        },
                    )
                }
            }

            NonInteractiveBottomSheet {
                if (state.desiredMethod.isArea) {
                    // For area methods the content depends on areaMethod: null shows the summary,
                    // an area-type areaMethod shows nothing, and anything else shows the details.
                    if (areaMethod == null) {
                        summary(state.desiredMethod.item)
                    } else {
                        if (areaMethod.isArea) {
                            empty()
                        } else {
                            details(state.desiredMethod.item)
                        }
                    }
                } else {
                    AreaListContent(
                        areas = state.areas,
                        selectedAreaIndex = state.selectedIndex,
                        onRadiusSelected = { onRadiusSelection(it) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                        canSelectRadius = state.isEnabled,
                        onShowcaseDismiss = { onShowcaseDismiss(ShowcaseKey.DesiredOfferingDistanceSlider) },
                    )

                    // Read during composition, so the button's enabled flag reflects the map's
                    // value as of this recomposition.
                    val buttonEnableState = mapState.confirmEnabled.value
                    Button(
                        onClick = { mapState.selectedLocation.value?.let { onConfirmClick(LatLngs.of(it)) } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                            .testTag("desiredAreaConfirmButton"),
                        enabled = buttonEnableState,
                    ) {
                        Text(text = generalLabels.useMyLocation())
                    }
                }
            }
        }
    }
}

/**
 * Moves the receiver map's camera so that it bounds the selected location by the selected radius.
 */
@Composable
private fun MapState.BoundingMapCameraToAreaEffect(
    paddingValues: PaddingValues,
    selectedRadius: Distance,
) {
    // Reading the location outside the effect makes it a key. A change restarts the effect and
    // cancels the previous run.
    val overlayLatLng = selectedLocation.value

    LaunchedEffect(selectedRadius, overlayLatLng, paddingValues) {
        // With no selected location yet, no camera update is sent.
        overlayLatLng?.let { latLng ->
            CameraUpdateFactory.boundingArea(
                bounds = LatLngs.of(latLng),
                distance = selectedRadius,
            ).also { cameraUpdate ->
                submit(cameraUpdate)
            }
        }
    }
}

/**
 * Draws a square whose size comes from the caller's constraints, through aspectRatio 1. It is
 * filled with the theme primary colour at 10% alpha and edged by a 2dp primary border, both
 * clipped to a circle. The caller's modifier is applied first, so an onPlaced callback there sees
 * the circle's bounds.
 */
@Composable
public fun AreaCircle(modifier: Modifier = Modifier) {
    val primaryColor = AppTheme.colorScheme.primary()
    Box(
        modifier = modifier.aspectRatio(ratio = 1f)
            .background(color = primaryColor.copy(alpha = .1f), shape = CircleShape)
            .border(width = 2.dp, color = primaryColor, shape = CircleShape),
    )
}
