/*
 * Overlays a delivery map with action buttons whose presence depends entirely on the flags and
 * states passed in, so the caller owns every visibility decision. Customer support sits at the top
 * end, the reservation button at the top centre and cancel at the top start. A bottom column
 * stacks the waiting-time panel above either a single back-to-terminal button or a row with
 * navigation and my location. The support, navigation and my-location handlers report analytics
 * through AnalyticsProvider before invoking the caller's callback, while the other buttons pass
 * their callbacks straight through.
 */
package app.delivery.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import analytics.reporting.AnalyticsProvider

import app.delivery.model.MitaFenReservationState
import app.delivery2.reportDeliveryEvent
import app.delivery2.reportDeliveryInteraction
import app.design.component.ExtendedFab
import app.design.component.Fab
import app.waitingtimer.WaitingTimeDetails

import com.valdetia.common.presentation.component.CancelButton
import com.valdetia.common.presentation.component.MyLocationButton
import com.valdetia.delivery.awt.presentation.AutomatedWaitingTime
import com.valdetia.delivery.awt.presentation.AwtUiState

import dimens.LocalDimens

/**
 * Holds no state of its own; the modifier is applied only to the outer BoxWithConstraints.
 */
@Composable
internal fun DeliveryMapButtons(
    showCancelDelivery: Boolean,
    showBackToCurrentTerminal: Boolean,
    showCustomerSupport: Boolean,
    showNavigation: Boolean,
    mitaFenReservationState: MitaFenReservationState,
    awtState: AwtUiState?,
    waitingTimeDetails: WaitingTimeDetails?,
    onAWTRetry: () -> Unit,
    shouldShowAWTShowcaseMap: Map<AutomatedWaitingTime, Boolean>,
    onAWTShowcaseCompleted: (AutomatedWaitingTime) -> Unit,
    onCustomerSupportClick: () -> Unit,
    onCancelDeliveryClick: () -> Unit,
    onMyLocationClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onBackToCurrentTerminalClick: () -> Unit,
    onMitaFenReservationClick: () -> Unit,
    onMitaFenReservationShowcaseComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints lets the code read maxHeight from the incoming constraints during
    // composition.
    BoxWithConstraints(modifier = modifier) {
        // The comparison is strict, so a box exactly 100.dp tall counts as not tall and hides the
        // navigation row.
        val isTallScreen = maxHeight > 100.dp
        if (showCustomerSupport) {
            // zIndex(2f) draws this button above siblings left at the default index, such as the
            // reservation button, wherever they overlap.
            Fab(
                onClick = {
                    reportDeliveryInteraction(
                        analytics = AnalyticsProvider.analytics,
                        eventName = "click on call to support button",
                    ) {
                        // Reporting runs before the caller's callback, so the event is recorded
                        // first.
                        putString("button position", "on map")
                    }
                    onCustomerSupportClick.invoke()
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(2f)
                    .testTag("customerSupportOnMap"),
                icon = DeliveryMapButtonsComposables.customerSupportIcon(),
            )
        }

        // Only the possible flag gates the button; showcaseRequired is forwarded unchanged and
        // tooltip dismissal calls the showcase-complete callback.
        if (mitaFenReservationState.possible) {
            MitaFenReservationButton(
                showcaseRequired = mitaFenReservationState.showcaseRequired,
                onClick = onMitaFenReservationClick,
                onTooltipDismissed = onMitaFenReservationShowcaseComplete,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }

        // Cancel uses the same zIndex as the support button, so both stay above siblings without
        // an index.
        if (showCancelDelivery) {
            CancelButton(
                onClick = onCancelDeliveryClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .zIndex(2f)
                    .testTag("cancelDeliveryButton")
            )
        }
        // Items are spaced by the medium dimension and start-aligned, so a narrower button hugs
        // the left edge.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null awtState drops the waiting-time panel; waitingTimeDetails may still be null
            // when the panel is shown.
            awtState?.let {
                AutomatedWaitingTime(
                    awtUInState = awtState,
                    waitingTimeState = waitingTimeDetails,
                    onRetryClick = onAWTRetry,
                    showShowcaseGroup = shouldShowAWTShowcaseMap,
                    onShowcaseCompleted = onAWTShowcaseCompleted,
                )
            }
            // The back-to-terminal button replaces the whole navigation and location row and
            // ignores isTallScreen.
            if (showBackToCurrentTerminal) {
                ExtendedFab(
                    modifier = Modifier.testTag("backToDeliveryButton"),
                    text = DeliveryMapButtonsComposables.continueText(),
                    icon = DeliveryMapButtonsComposables.directionsIcon(),
                    onClick = onBackToCurrentTerminalClick,
                )
            } else {
                // The row fades when isTallScreen flips; a 90.dp-high box hides it, and growing
                // past 100.dp fades it back in.
                AnimatedVisibility(
                    visible = isTallScreen,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // SpaceBetween pushes navigation to the start and my location to the end;
                    // without navigation, End keeps my location on the right.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (showNavigation) Arrangement.SpaceBetween else Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (showNavigation) {
                            ExtendedFab(
                                modifier = Modifier.testTag("navigationButton"),
                                text = DeliveryMapButtonsComposables.navigationText(),
                                icon = DeliveryMapButtonsComposables.directionsIconAlt(),
                                onClick = {
                                    reportDeliveryInteraction(
                                        eventName = "click on navigate button",
                                        analytics = AnalyticsProvider.analytics
                                    ) {
                                        // Uses the same position parameter as the support click,
                                        // reported before the navigation callback runs.
                                        putString("button position", "on map")
                                    }
                                    onNavigationClick.invoke()
                                },
                            )
                        }
                        // Reports a plain event with no extra parameters, unlike the two
                        // interaction reports above.
                        MyLocationButton(onClick = {
                            reportDeliveryEvent(
                                eventName = "click on my location fab",
                                analytics = AnalyticsProvider.analytics
                            )
                            onMyLocationClick.invoke()
                        })
                    }
                }
            }
        }
    }
}
