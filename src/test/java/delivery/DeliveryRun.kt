package delivery

import dashboard.DashboardRun
import start.Screens
import android.app.Activity
import backend.standin.BackendStandIn
import backend.standin.StandInLoadingAssistance
import backend.standin.StandInOffer
import backend.standin.StandInPlace
import start.LauncherRun

/**
 * Logs in as [phone], goes online (starting the online service as Android would), lets the stand-in hand
 * [phone] an offer (with [loadingAssistance], if given, and [dropOffItems]: StandInOffer.dropOffItems) and waits
 * for the offering screen; returns the order id.
 */
fun awaitOffer(
    activity: Activity, phone: String, loadingAssistance: StandInLoadingAssistance? = null, dropOffItems: Map<String, String> = emptyMap(),
): Long {
    LauncherRun.logIn(activity, phone)
    DashboardRun.tap(activity, "online_change_state_button")
    DashboardRun.runStartedServices()
    val orderId = BackendStandIn.addOffer(StandInOffer(
        pickup = StandInPlace(35.70, 51.40, "Pickup street 1"),
        dropOff = StandInPlace(35.71, 51.41, "Drop-off street 2", contactName = "Sara"),
        fare = 45000, customerName = "Sara", toPhoneNumber = phone,
        loadingAssistance = loadingAssistance, dropOffItems = dropOffItems))
    LauncherRun.await(activity, "offeringScreen", 30_000)
    return orderId
}

/** [awaitOffer], then holds the offering screen's accept button and waits for the proceed screen; returns the order id. */
fun acceptOffer(
    activity: Activity, phone: String, loadingAssistance: StandInLoadingAssistance? = null, dropOffItems: Map<String, String> = emptyMap(),
): Long {
    val orderId = awaitOffer(activity, phone, loadingAssistance, dropOffItems)
    longPress(activity, Screens.awaitText(activity, "Accept offer"))
    LauncherRun.await(activity, "proceedDelivery", 30_000)
    return orderId
}
/** Lets the app run until the stand-in's order [orderId] of [phone] reads [statuses] (order, pickup, drop-off). */
fun awaitOrder(phone: String, orderId: Long, statuses: List<String>, millis: Long = 20_000) {
    check(LauncherRun.within(millis) { BackendStandIn.ongoingOrdersOf(phone)[orderId] == statuses }) {
        "order $orderId is ${BackendStandIn.ongoingOrdersOf(phone)[orderId]}, not $statuses"
    }
}

/**
 * Moves the accepted order [orderId] of [phone] on with the proceed screen's "Continue delivery", each step once
 * the screen has taken the last: arrived at the pickup, picked up, arrived at the drop-off.
 */
fun arriveAtDropOff(activity: Activity, phone: String, orderId: Long) {
    listOf(
        listOf("ACCEPTED", "ARRIVED_AT_PICKUP", "PENDING"),
        listOf("PICKED_UP", "PICKED_UP", "PENDING"),
        listOf("PICKED_UP", "PICKED_UP", "ARRIVED_AT_DROP_OFF"),
    ).forEach { statuses ->
        Screens.clickText(activity, "Continue delivery")
        awaitOrder(phone, orderId, statuses)
        LauncherRun.runFor(3000)
    }
}

/**
 * Moves the accepted order [orderId] of [phone] on to its drop-off ([arriveAtDropOff]), then delivers it with
 * "Continue delivery" and confirms the delivered order's invoice, which closes the proceed screen.
 */
fun deliverOrder(activity: Activity, phone: String, orderId: Long) {
    arriveAtDropOff(activity, phone, orderId)
    Screens.clickText(activity, "Continue delivery")
    check(LauncherRun.within(20_000) { orderId in BackendStandIn.finishedOrdersOf(phone) }) { "order $orderId was not delivered" }
    longPress(activity, Screens.awaitText(activity, "Confirm"), view = Screens.windows().last()) // the invoice sheet's hold-to-confirm
}
