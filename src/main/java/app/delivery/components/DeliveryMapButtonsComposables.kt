/*
 * Renders fixed-state pieces of the delivery map screen. Some are short labels and icons resolved
 * from resources. Two are complete DeliveryMapButtons calls filled with sample state and empty
 * callbacks. Every function is private, takes no parameters and holds no state, so each shows only
 * what its hard-coded arguments produce. The two button calls pass identical arguments except for
 * the scheduled-order flag and whether the reservation offer is shown.
 */
package app.delivery.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Directions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery.model.MitaFenReservationState
import app.order.options.OrderIconResources
import app.order.options.OrderStringResources
import app.strings.AppStrings
import app.waitingtimer.create
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import com.valdetia.delivery.awt.presentation.AwtUiState

@Suppress("UnusedPrivateMember")
@Composable
private fun NavigationText() {
    // The label is looked up at composition time, so it follows the device's current locale and
    // configuration.
    Text(text = stringResource(id = OrderStringResources.label_navigation))
}

@Suppress("UnusedPrivateMember")
@Composable
private fun WaitingTimerButtons() {
    // Sample state is a non-scheduled first leg with GPS on, the reservation offer shown but
    // collapsed, AWT done, a stopwatch timer, and both timer types mapped to false in
    // timerPriceMap.
    DeliveryMapButtons(
        waitingTimerVisible = true,
        isScheduledOrder = false,
        firstLeg = true,
        gpsEnabled = true,
        scheduleOfferReservationState = MitaFenReservationState(
            shown = true,
            expanded = false
        ),
        deliveryAwtState = AwtUiState.Done,
        deliveryWaitingTimerState = create(
            type = WaitingTimerType.STOPWATCH
        ),
        onRestart = {},
        timerPriceMap = mapOf(
            WaitingTimerType.STOPWATCH to false,
            WaitingTimerType.TIMER to false
        ),
        onTimerTypeSelected = {},
        onFreeRoutingClick = {},
        onCustomerSupportClick = {},
        onDirectionsClick = {},
        onReceiverCallClick = {},
        onScheduleOfferReservationClick = {},
        askForNotificationPermission = {},
        onContinueDeliveryClick = {},
        modifier = Modifier
            .size(300.dp)
    )
}

@Suppress("UnusedPrivateMember")
@Composable
private fun DirectionsIcon() {
    // A null contentDescription keeps the icon out of accessibility announcements and treats it as
    // decorative.
    Icon(
        imageVector = Icons.Rounded.Directions,
        contentDescription = null
    )
}

@Suppress("UnusedPrivateMember")
@Composable
private fun ContinueText() {
    Text(text = stringResource(id = AppStrings.label_continue_delivery))
}

@Suppress("UnusedPrivateMember")
@Composable
private fun CustomerSupportIcon() {
    // The icon is painted from a drawable resource rather than a vector from Icons, and
    // accessibility services read out a fixed text.
    Icon(
        painter = painterResource(id = OrderIconResources.ic_customer_service),
        contentDescription = "Customer Support"
    )
}

@Suppress("UnusedPrivateMember")
@Composable
private fun WaitingTimerDisabledButtons() {
    // This matches WaitingTimerButtons except that the order is scheduled and the reservation
    // offer is hidden, so any difference in output comes from those two arguments.
    DeliveryMapButtons(
        waitingTimerVisible = true,
        isScheduledOrder = true,
        firstLeg = true,
        gpsEnabled = true,
        scheduleOfferReservationState = MitaFenReservationState(
            shown = false,
            expanded = false
        ),
        deliveryAwtState = AwtUiState.Done,
        deliveryWaitingTimerState = create(
            type = WaitingTimerType.STOPWATCH
        ),
        onRestart = {},
        timerPriceMap = mapOf(
            WaitingTimerType.STOPWATCH to false,
            WaitingTimerType.TIMER to false
        ),
        onTimerTypeSelected = {},
        onFreeRoutingClick = {},
        onCustomerSupportClick = {},
        onDirectionsClick = {},
        onReceiverCallClick = {},
        onScheduleOfferReservationClick = {},
        askForNotificationPermission = {},
        onContinueDeliveryClick = {},
        modifier = Modifier
            .size(300.dp)
    )
}

@Suppress("UnusedPrivateMember")
@Composable
private fun DirectionsIconAlt() {
    Icon(
        imageVector = Icons.Rounded.Directions,
        contentDescription = null
    )
}
