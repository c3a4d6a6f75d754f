/*
 * Builds and sends analytics events as extension functions on AnalyticsTracker. Each reporting
 * function starts a chain with newEvent(), appends a category segment and then action and detail
 * segments, and closes it with report(), or with reportHighLevel() for position tracking. Most
 * functions fetch AppPreferences from Koin when they run and add the biker id, falling back to
 * "N/A" when it is absent. Offer display events attach a device-state map from
 * offerNotDisplayedInfo, and several offer-skip events attach order id and uuid from a
 * NotificationRaw via toEventMap. No state is kept between calls, so every value reflects the
 * moment of reporting.
 */
package com.dorridex.bikerapp.common.util.event

import android.content.Context
import android.location.Location
import android.os.Build
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.extensions.deviceName
import com.dorridex.bikerapp.common.extensions.isAndroidGoEdition
import com.dorridex.bikerapp.common.extensions.isScreenOn
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.SharedRepository
import com.dorridex.bikerapp.data.repository.isAppInForeground
import com.dorridex.bikerapp.presentation.transaction.CashOutMethodEnum
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.util.Locale

/**
 * Logs a change of cash-out type under "Instant CashOut". It records the caller's type and result
 * strings, whether the instant method is enabled in the current config, and the biker id.
 */
fun AnalyticsTracker.reportChangeTheCashOutTypeEvents(cashOutType: String, result: String) {

    // The delegate runs Koin's lookup on the first read of prefs, which is the next line, so each
    // call performs one lookup. Koin's get throws if no AppPreferences definition is registered,
    // and that exception surfaces from this reporting call.
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }

    // A null stored id becomes "N/A" here. Otherwise the Long is turned into its decimal string.
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent().append("Instant CashOut")
        .append("Change cash-out type")
        .append("CashOut Type : $cashOutType")
        .append("Result : $result")
        .append("Is Feature Enable : ${prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable}")
        .append("Biker:${if (bikerID.toLongOrNull() != -1L) bikerID else "N/A"}")
        .report()
}

/**
 * Online/offline toggle from the bottom switch. isOffline = true yields "going offline", and false
 * yields "going online".
 */
fun AnalyticsTracker.reportBikerOnlineOfflineActionByBottomSwitch(isOffline: Boolean) {
    newEvent().append("UserBehavior")
        .append(EventNames.BEHAVIOR_OFFLINE_ONLINE)
        .append("bottom switch")
        .append("going ${if (isOffline) "offline" else "online"}")
        .report()
}

/**
 * Carries the same segments as the bottom-switch event except for the third one, so the two
 * switches can be counted separately under one event name.
 */
fun AnalyticsTracker.reportBikerOnlineOfflineActionByTopSwitch(isOffline: Boolean) {
    newEvent().append("UserBehavior")
        .append(EventNames.BEHAVIOR_OFFLINE_ONLINE)
        .append("top switch")
        .append("going ${if (isOffline) "offline" else "online"}")
        .report()
}

/**
 * Tap on the instant cash-out showcase, with the same feature-flag and biker-id segments as the
 * type-change event.
 */
fun AnalyticsTracker.reportClickOnInstantCashOutShowCaseEvents(cashOutType: String, result: String) {

    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }

    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent().append("Instant CashOut")
        .append("Click on showcase")
        .append("CashOut Type : $cashOutType")
        .append("Result : $result")
        .append("Is Feature Enable : ${prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable}")
        .append("Biker:${if (bikerID.toLongOrNull() != -1L) bikerID else "N/A"}")
        .report()
}

/**
 * Tap on the instant cash-out button. It differs from the showcase event only in its second
 * segment.
 */
fun AnalyticsTracker.reportClickOnInstantCashOutButtonEvents(cashOutType: String, result: String) {

    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }

    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent().append("Instant CashOut")
        .append("Click on instant cashout")
        .append("CashOut Type : $cashOutType")
        .append("Result : $result")
        .append("Is Feature Enable : ${prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable}")
        .append("Biker:${if (bikerID.toLongOrNull() != -1L) bikerID else "N/A"}")
        .report()
}

/**
 * Cash-out notification received. The cash-out type comes from the stored bank info rather than
 * from a parameter, so a missing bank info writes "CashOut Type : null".
 */
fun AnalyticsTracker.reportReceiveNotificationForInstantCashOut(message: String) {

    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent().append("Instant CashOut")
        .append("Receive notification")
        .append("Message is : $message")
        .append("CashOut Type : ${prefs.bankInfoData.value?.cashoutType}")
        .append("Is Feature Enable : ${prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable}")
        .append("Biker:${if (bikerID.toLongOrNull() != -1L) bikerID else "N/A"}")
        .report()
}

/**
 * Position-tracking event. It is the only one here that ends with reportHighLevel() instead of
 * report().
 */
fun AnalyticsTracker.reportSendPosition() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    // Without toString the value is either the Long id or the "N/A" string. Unlike the cash-out
    // events, -1 is not replaced and is written as "biker:-1".
    val bikerID = prefs.bikerIdLong ?: "N/A"

    newEvent().append("Location")
        .append("Tracking")
        .append("biker:${bikerID}")
        .reportHighLevel()
}

/**
 * Sheba/IBAN screen event, filed under "Instant CashOut" with the same segments as the other
 * cash-out events.
 */
fun AnalyticsTracker.reportShebaChangedEvents(cashOutType: String, result: String) {

    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }

    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent().append("Instant CashOut")
        .append("Iban View")
        .append("CashOut Type : $cashOutType")
        .append("Result : $result")
        .append("Is Feature Enable : ${prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable}")
        .append("Biker:${if (bikerID.toLongOrNull() != -1L) bikerID else "N/A"}")
        .report()
}

/**
 * Opening a shift's details from the accepted-shift list.
 */
fun AnalyticsTracker.reportDisplayShiftDetail() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Shift")
        .append("Accepted list")
        .append("Display details")
        .append("biker:$bikerID")
        .report()
}

// With cancel shift
fun AnalyticsTracker.reportTapOnCancelShift(cancelShiftResult: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    // Repeats the display-details path and adds "Cancel shift" plus the caller's result.
    // Cancellations therefore sit under the detail view in the event hierarchy.
    newEvent()
        .append("Shift")
        .append("Accepted list")
        .append("Display details")
        .append("Cancel shift")
        .append(cancelShiftResult)
        .append("biker:$bikerID")
        .report()
}

/**
 * Reserve action on a shift. The result string supplied by the caller becomes its own segment.
 */
fun AnalyticsTracker.reportTapOnReserveShift(reserveShiftResult: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    // The segment text includes a trailing space and is shared with the close event. Any query
    // that matches on it must include that space.
    newEvent()
        .append("Shift")
        .append("Reserve the shift ")
        .append("Reserve")
        .append(reserveShiftResult)
        .append("biker:$bikerID")
        .report()
}

/**
 * Closing the reserve-shift screen. It uses the same first two segments as the reserve action.
 */
fun AnalyticsTracker.reportTapOnCloseShift() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Shift")
        .append("Reserve the shift ")
        .append("Close")
        .append("biker:$bikerID")
        .report()
}

/**
 * Generic shift event whose second segment the caller chooses.
 */
fun AnalyticsTracker.reportClickShiftAndGuarantee(secondLayer: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Shift")
        .append(secondLayer)
        .append("biker:$bikerID")
        .report()
}

/**
 * Reports whether shifts are enabled in the current config.
 */
fun AnalyticsTracker.reportShiftIsEnable() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    // Comparing with == true turns a missing config or feature into false, which reports
    // "disable".
    val isEnable = prefs.config.value?.features?.shift?.enable == true

    newEvent()
        .append("Shift")
        .append("is enable")
        .append(if (isEnable) "enable" else "disable")
        .append("biker:$bikerID")
        .report()
}

/**
 * Tap on home from the multi-offer list.
 */
fun AnalyticsTracker.reportTapOnHomeInOfferList() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Offering")
        .append("multi_offer_list")
        .append("tap on home")
        .append("biker:$bikerID")
        .report()
}

/**
 * Tap on the incentives entry.
 */
fun AnalyticsTracker.reportIncentiveTap() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Incentive")
        .append("Tap Incentives")
        .append("biker:$bikerID")
        .report()
}

/**
 * Opening the incentives list.
 */
fun AnalyticsTracker.reportIncentiveListOpen() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Incentive")
        .append("Open Incentives List")
        .append("biker:$bikerID")
        .report()
}

/**
 * Expanding one incentive. position is recorded exactly as the caller passes it.
 */
fun AnalyticsTracker.reportIncentiveListItemExpand(position: Int) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Incentive")
        .append("Open Incentives List")
        .append("Expand Incentive")
        .append("position:${position}")
        .append("biker:$bikerID")
        .report()
}

/**
 * Tap on incentive history from within the incentives list.
 */
fun AnalyticsTracker.reportIncentiveHistoryTap() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Incentive")
        .append("Open Incentives List")
        .append("Tap Incentive History")
        .append("biker:$bikerID")
        .report()
}

/**
 * Opening the incentive history list, nested under the incentive page.
 */
fun AnalyticsTracker.reportIncentiveHistoryListOpen() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Incentive")
        .append("Page_Incentive_History")
        .append("Open Incentives History List")
        .append("biker:$bikerID")
        .report()
}

/**
 * Expanding an item in the incentive history list. This is one level deeper than opening that
 * list.
 */
fun AnalyticsTracker.reportIncentiveHistoryListItemExpand(position: Int) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Incentive")
        .append("Page_Incentive_History")
        .append("Open Incentives History List")
        .append("Expand Incentive History")
        .append("position:${position}")
        .append("biker:$bikerID")
        .report()
}

//scheduled orders
fun AnalyticsTracker.reportScheduleOrderList(
    secondLayer: String,
    thirdLayer: String,
    timestamp: Long,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    // Two caller-chosen segments follow the category. The timestamp goes in as a Long through an
    // append overload, and its unit is whatever the caller supplies.
    newEvent()
        .append("Scheduled orders list")
        .append(secondLayer)
        .append(thirdLayer)
        .append("biker:$bikerID")
        .append(timestamp)
        .report()
}

/**
 * Tab tap under "Shift". Its segments match reportClickShiftAndGuarantee.
 */
fun AnalyticsTracker.reportTapOnShiftTab(secondLayer: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Shift")
        .append(secondLayer)
        .append("biker:$bikerID")
        .report()
}

/**
 * Order-details tap in the reserved-orders list. The third segment and timestamp come from the
 * caller.
 */
fun AnalyticsTracker.reportReservedOrderList(
    thirdLayer: String,
    timestamp: Long,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("my reserved orders list")
        .append("tap on order details button")
        .append(thirdLayer)
        .append("biker:$bikerID")
        .append(timestamp)
        .report()
}

/**
 * Button tap in the reserved-orders list, identified by the caller's secondLayer string.
 */
fun AnalyticsTracker.reportTapOnReservedOrderButtons(
    secondLayer: String,
    timestamp: Long,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("my reserved orders list")
        .append(secondLayer)
        .append("biker:$bikerID")
        .append(timestamp)
        .report()
}

/**
 * Time spent on the scheduled-orders list. The raw seconds are embedded in the segment text, with
 * no bucketing.
 */
fun AnalyticsTracker.reportSpentTimeOnScheduleOrderList(
    seconds: Int,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Scheduled orders list")
        .append("SPENT_TIME_ON_SCHEDULED_ORDERS_LIST = $seconds")
        .append("biker:$bikerID")
        .report()
}

/**
 * Time spent on order items within a scheduled order. seconds and timestamp are appended as
 * separate numeric segments.
 */
fun AnalyticsTracker.reportSpentTimeOrderItemsInTerminal(
    seconds: Int,
    timestamp: Long,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Scheduled orders list")
        .append("tap on order details button")
        .append("tap on order items button")
        .append("Spent time on scheduled orders list")
        .append(seconds)
        .append(timestamp)
        .report()
}

/**
 * Time spent on the incentive list, reported as a coarse bucket rather than an exact count.
 */
fun AnalyticsTracker.reportSpentTimeOnIncentiveList(
    seconds: Int,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    var timeSpent = "0 Sec"

    // Buckets are half-open: 14 gives "0 - 15 Sec", 15 gives "15 - 30 Sec", 59 gives "30 - 60 Sec"
    // and 60 gives "+60 Sec". Negative values satisfy the first test and land in "0 - 15 Sec".
    if (seconds < 15)
        timeSpent = "0 - 15 Sec"
    else if (seconds < 30)
        timeSpent = "15 - 30 Sec"
    else if (seconds < 60)
        timeSpent = "30 - 60 Sec"
    else if (seconds >= 60)
        timeSpent = "+60 Sec"

    newEvent()
        .append("Page_Incentive")
        .append("Open Incentives List")
        .append("timeSpent:${timeSpent}")
        .append("biker:$bikerID")
        .report()
}

// Order refresh
fun AnalyticsTracker.reportRefreshOrder(orderId: Long) {
    // The run block only scopes the locals. The biker id is appended bare, without the "biker:"
    // prefix, followed by the numeric order id.
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Page_Order")
            .append(EventNames.ORDER_REFRESH)
            .append(bikerId)
            .append(orderId)
            .report()
    }
}

/**
 * Records whether a refresh altered the order. It shares the ORDER_REFRESH_VIEW_TYPE name with
 * reportRefreshOrderViewType under "Experiment".
 */
fun AnalyticsTracker.reportRefreshOrderIsChangeData(changed: Boolean, orderId: Long) {
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Experiment")
            .append(EventNames.ORDER_REFRESH_VIEW_TYPE)
            .append(if (changed) "order changed by refresh" else "order not changed by refresh")
            .append("biker:$bikerId")
            .append("orderId:$orderId")
            .report()
    }
}

/**
 * Records which view type the refresh experiment used. The biker id is appended bare.
 */
fun AnalyticsTracker.reportRefreshOrderViewType(viewType: String) {
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Experiment")
            .append(EventNames.ORDER_REFRESH_VIEW_TYPE)
            .append(viewType)
            .append(bikerId)
            .report()
    }
}

// Automated waiting
fun AnalyticsTracker.reportDisplayModalErrorPickup(timestamp: Long, type: String) {
    // Error modal shown for pickup during automated waiting. type and timestamp come from the
    // caller.
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Automated waiting time")
            .append("display modal error pickup")
            .append(type)
            .append("biker:$bikerId")
            .append(timestamp)
            .report()
    }
}

/**
 * Error modal shown for arrival at the source. Its layout matches the pickup modal event.
 */
fun AnalyticsTracker.reportDisplayModalErrorArriveToSource(timestamp: Long, type: String) {
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Automated waiting time")
            .append("display Modal Error Arrive To Source")
            .append(type)
            .append("biker:$bikerId")
            .append(timestamp)
            .report()
    }
}

/**
 * Tap on the green timer. clickType distinguishes the kind of tap.
 */
fun AnalyticsTracker.reportClickOnGreenTimer(timestamp: Long, clickType: String) {
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Automated waiting time")
            .append("click on green timer")
            .append(clickType)
            .append("biker:$bikerId")
            .append(timestamp)
            .report()
    }
}

/**
 * Tap on the red timer, built in the same way as the green-timer event.
 */
fun AnalyticsTracker.reportClickOnRedTimer(timestamp: Long, clickType: String) {
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val bikerId = prefs.bikerIdLong?.toString() ?: "N/A"
        newEvent()
            .append("Automated waiting time")
            .append("click on red timer")
            .append(clickType)
            .append("biker:$bikerId")
            .append(timestamp)
            .report()
    }
}

/**
 * Location timeout, recorded with foreground state and the last known location at reporting time.
 */
fun AnalyticsTracker.reportLocationTimeout() {
    kotlin.run {
        val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
        val locationRepository by lazy { KoinJavaComponent.getKoin().get<LocationRepository>() }
        val bikerId = prefs.bikerIdLong ?: "N/A"
        // Reads foreground state from SharedRepository through its isAppInForeground extension and
        // maps it to "Foreground" or "Background".
        val appStatus =
            if (KoinJavaComponent.getKoin().get<SharedRepository>().isAppInForeground) "Foreground" else "Background"
        // Reading locationRepository here triggers its lazy Koin lookup.
        val location = locationRepository.getLastLocation()
        // A non-null location gives "lat:… lon:… time:…", where time is Location's UTC fix time in
        // milliseconds. With no location the segment is "Null Location".
        val stringLocation =
            location?.run { "lat:$latitude lon:$longitude time:${time}" } ?: "Null Location"

        newEvent()
            .append("Location")
            .append("Location Timeout")
            .append(appStatus)
            .append("biker:$bikerId")
            .append(stringLocation)
            .report()
    }
}

/**
 * Convenience overload that forwards only the offer's orderId to the Long overload.
 */
fun AnalyticsTracker.reportOfferActionSuccessAccept(offer: Offer, source: OfferAcceptSource) {
    this.reportOfferActionSuccessAccept(orderId = offer.orderId, source = source)
}

/**
 * Successful offer accept, recorded with its source, the biker id and the order id.
 */
fun AnalyticsTracker.reportOfferActionSuccessAccept(orderId: Long, source: OfferAcceptSource) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    // Title-cases only the first character of the enum name, using Locale.US so the result does
    // not vary with the device locale. A name starting with a lowercase letter gets that letter
    // capitalised; any other first character is left as is.
    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_SUCCESS_ACCEPT)
        .append(source.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() })
        .append("biker:$bikerID")
        .append("order:$orderId")
        .report()
}

/**
 * Collects a device and app snapshot used to diagnose why an offer did not show. The returned map
 * follows mutableMapOf's insertion order.
 */
fun offerNotDisplayedInfo(
    orderId: Long?,
    givenContext: Context? = null,
    isAppForeground: Boolean? = null,
): Map<String, Any> = mutableMapOf<String, Any>().apply {
    // Without a given context, it is fetched from Koin when first read, which is the
    // overlay-permission check below.
    val context by lazy { givenContext ?: KoinJavaComponent.getKoin().get<Context>() }
    // Read eagerly because it feeds two entries: the overlay check and android_go_edition.
    val androidGoEdition = isAndroidGoEdition

    // order_id is present only when a non-null id is given. The start and display events pass
    // null, so their maps lack this key.
    if (orderId != null) {
        put("order_id", orderId)
    }
    // Unless given, foreground state is sampled when the map is built, not when the offer arrived.
    put("foreground", isAppForeground ?: KoinJavaComponent.getKoin().get<SharedRepository>().isAppInForeground)
    // Short-circuit order means the overlay check runs first. A Go edition device reports false
    // even when the permission is granted.
    put("overlay_permission", PermissionUtils.checkSystemOverlayPermission(context) && !androidGoEdition)
    // Raw platform values: the SDK_INT number, the release string, and the manufacturer and model
    // strings.
    put("sdk", Build.VERSION.SDK_INT)
    put("android", Build.VERSION.RELEASE)
    put("android_go_edition", androidGoEdition)
    put("is_screen_on", context.isScreenOn)
    put("notifications_status", PermissionUtils.getNotificationPermission(context))
    put("manufacturer", Build.MANUFACTURER)
    put("model", Build.MODEL)
}

/**
 * Offer activity start. Manufacturer and model appear both as segments and inside the attached
 * map.
 */
fun AnalyticsTracker.reportOfferActivityStart() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("OfferDisplayStatus")
        .append(EventNames.EVENT_OFFER_ACTIVITY_START)
        .append(Build.MANUFACTURER)
        .append(Build.MODEL)
        .append("biker:$bikerID")
        .append(offerNotDisplayedInfo(orderId = null))
        .report()
}

/**
 * Offer activity became visible. Its layout matches the start event.
 */
fun AnalyticsTracker.reportOfferActivityDisplay() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("OfferDisplayStatus")
        .append(EventNames.EVENT_OFFER_ACTIVITY_VISIBLE)
        .append(Build.MANUFACTURER)
        .append(Build.MODEL)
        .append("biker:$bikerID")
        .append(offerNotDisplayedInfo(orderId = null))
        .report()
}

/**
 * Offer not displayed. The attached map includes order_id for this order.
 */
fun AnalyticsTracker.reportOfferNotDisplayed(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("OfferDisplayStatus")
        .append(EventNames.EVENT_OFFER_NOT_DISPLAYED)
        .append(Build.MANUFACTURER)
        .append(Build.MODEL)
        .append("biker:$bikerID")
        .append(offerNotDisplayedInfo(orderId = orderId))
        .report()
}

/**
 * Skip recorded when an offer that is not in-ride arrives while the biker is engaged. The order id
 * is appended bare.
 */
fun AnalyticsTracker.reportNotInrideOfferWhileEngaged(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_NOT_INRIDE_OFFER_WHILE_ENGAGED)
        .append("biker:$bikerID")
        .append(orderId)
        .report()
}

/**
 * Notification-based offer not displayed. Unlike reportOfferNotDisplayed it omits the manufacturer
 * and model segments, though the map still carries them.
 */
fun AnalyticsTracker.reportNotificationOfferNotDisplayed(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("OfferDisplayStatus")
        .append(EventNames.EVENT_OFFER_NOTIFICATION_NOT_DISPLAYED)
        .append("biker:$bikerID")
        .append(offerNotDisplayedInfo(orderId = orderId))
        .report()
}

/**
 * Failed offer accept, recorded with an error code, the biker id and the order id.
 */
fun AnalyticsTracker.reportOfferActionFailedAccept(offer: Offer, e: Exception) {
    // A retrofit HttpException contributes its HTTP status, for example 409 becomes "409". Any
    // other exception type gives "N/A".
    val errorCode = (e as? HttpException)?.code()?.toString() ?: "N/A"
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_FAILED_ACCEPT)
        .append(errorCode)
        .append("biker:$bikerID")
        .append("order:${offer.orderId}")
        .report()
}

/**
 * The accept failure again, under the order's customer type ([OrderDetail.customerType]), so the
 * two types' failures can be told apart.
 */
fun AnalyticsTracker.reportOfferActionFailedAcceptPerCustomerType(offer: Offer, e: Exception) {
    val errorCode = (e as? HttpException)?.code()?.toString() ?: "N/A"

    // Leaves out the biker and order ids, so these events group by customer type and status code
    // only.
    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_FAILED_ACCEPT)
        .append(offer.order.customerType)
        .append(errorCode)
        .report()
}

/** The accepted offer again, under the order's customer type. */
fun AnalyticsTracker.reportOfferActionSuccessAcceptPerCustomerType(offer: Offer) {
    // Leaves out the biker and order ids. It shares the success event name with the per-order
    // accept event.
    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_SUCCESS_ACCEPT)
        .append(offer.order.customerType)
        .report()
}

/**
 * Skip for an expired offer. The notification's order id and uuid are attached via toEventMap.
 */
fun AnalyticsTracker.reportOfferProcessSkipOfferExpiration(notification: NotificationRaw) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_OFFER_EXPIRED)
        .append("biker:$bikerID")
        .append(notification.toEventMap())
        .report()
}

/**
 * Skip because a higher-priority offer was found. No offer details are attached.
 */
fun AnalyticsTracker.reportOfferProcessSkipHigherPriorityOffer() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_HIGHER_PRIORITY_OFFER_FOUND)
        .append("biker:$bikerID")
        .report()
}

/**
 * Skip because overriding an existing offer failed.
 */
fun AnalyticsTracker.reportOfferProcessSkipFailedOfferOverride() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_OFFER_FAILED_OVERRIDE)
        .append("biker:$bikerID")
        .report()
}

/**
 * Skip for an invalid offer, with the notification's order id and uuid attached.
 */
fun AnalyticsTracker.reportOfferProcessSkipInvalidOffer(notification: NotificationRaw) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_INVALID_OFFER)
        .append("biker:$bikerID")
        .append(notification.toEventMap())
        .report()
}

/**
 * Skip because a prerequisite failed. The caller's cause string precedes the biker id.
 */
fun AnalyticsTracker.reportOfferProcessSkipPrerequisites(cause: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_PREREQUISITES)
        .append(cause)
        .append("biker:$bikerID")
        .report()
}

/**
 * Skip because a mock location was detected, with the notification identifiers attached.
 */
fun AnalyticsTracker.reportOfferProcessSkipMockLocation(notification: NotificationRaw) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_MOCK_LOCATION)
        .append("biker:$bikerID")
        .append(notification.toEventMap())
        .report()
}

/**
 * Skip because the multiple-offer capacity was exceeded.
 */
fun AnalyticsTracker.reportOfferProcessSkipMultipleCapacityExceed() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_MULTIPLE_OFFER_CAPACITY_EXCEED)
        .append("biker:$bikerID")
        .report()
}

/**
 * Skip because the engaged capacity for multiple offers was exceeded.
 */
fun AnalyticsTracker.reportOfferProcessSkipMultipleEngagedCapacityExceed() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_MULTIPLE_OFFER_ENGAGED_CAPACITY_EXCEED)
        .append("biker:$bikerID")
        .report()
}

/**
 * Skip because the engaged order count was exceeded. Its event name differs from the
 * engaged-capacity skip above.
 */
fun AnalyticsTracker.reportOfferProcessSkipMultipleEngagedOrderExceed() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_MULTIPLE_ORDER_ENGAGED_CAPACITY_EXCEED)
        .append("biker:$bikerID")
        .report()
}

/**
 * Skip because of multiple forced offers.
 */
fun AnalyticsTracker.reportOfferProcessSkipMultipleForceOffers() {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process skip")
        .append(EventNames.OFFER_PROCESS_SKIPPED_OFFER_MULTIPLE_FORCE)
        .append("biker:$bikerID")
        .report()
}

/**
 * Offer processed successfully. The overridden flag selects between the two labels shown, so both
 * paths share one event category.
 */
fun AnalyticsTracker.reportOfferSuccessProcess(offer: Offer, overridden: Boolean) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer process success")
        .append(if (overridden) "overriden offer" else "new offer")
        .append("biker:$bikerID")
        .append("order:${offer.orderId}")
        .report()
}

/**
 * Opening the reserved-order list, recorded with the caller's source label only.
 */
fun AnalyticsTracker.reportOpenReservedOrderList(source: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }

    newEvent()
        .append("Order reserve")
        .append("Open Reserve List")
        .append(source)
        .report()
}

// Order flow
fun AnalyticsTracker.reportOpenOrdersList(bikerId: Long?) {
    // Unlike most events here, the biker id comes from the caller. A null id is interpolated as
    // "biker:null" rather than "N/A".
    newEvent()
        .append("Page_Order")
        .append("Open Orders List")
        .append("biker:$bikerId")
        .report()
}

/**
 * Sent on each tap on a terminal's call button, and once more with [isEmptyPhone] true when the
 * terminal has no number to dial.
 */
fun AnalyticsTracker.reportCallCustomer(isEmptyPhone: Boolean, orderId: Long, bikerId: Long?) {
    // A null bikerId appears as "biker:null". The order id is always present because it is
    // non-nullable.
    newEvent()
        .append("Page_Order")
        .append("Call Customer")
        .append("emptyPhone:$isEmptyPhone")
        .append("biker:$bikerId")
        .append("orderId:$orderId")
        .report()
}

// Package pooling: the multi-order sheet's rows, reported as the order page's own actions are
fun AnalyticsTracker.reportCallCustomerPackagePooling(contactNumberIsNull: Boolean, orderId: Long, bikerId: Long?) {
    // Same fields as reportCallCustomer, with an extra "Package Pooling" segment so pooled calls
    // can be separated.
    newEvent()
        .append("Page_Order")
        .append("Package Pooling")
        .append("Call Customer")
        .append("emptyPhone:$contactNumberIsNull")
        .append("biker:$bikerId")
        .append("orderId:$orderId")
        .report()
}

/**
 * Each of these wrappers passes a fixed action label and the order to reportPackagePoolingOrder.
 */
fun AnalyticsTracker.reportProceedPackagePoolingNextStep(orderDetail: OrderDetail) =
    reportPackagePoolingOrder("Proceed Next Step", orderDetail)

fun AnalyticsTracker.reportChangeOngoingOrder(orderDetail: OrderDetail) =
    reportPackagePoolingOrder("Change Ongoing Order", orderDetail)

fun AnalyticsTracker.reportTerminalItemsClick(orderDetail: OrderDetail) =
    reportPackagePoolingOrder("Terminal Items", orderDetail)

/**
 * Shared builder for package-pooling actions. When the order has no current terminal, the segment
 * reads "terminal:null".
 */
private fun AnalyticsTracker.reportPackagePoolingOrder(action: String, orderDetail: OrderDetail) {
    newEvent()
        .append("Page_Order")
        .append("Package Pooling")
        .append(action)
        .append("orderId:${orderDetail.id}")
        .append("terminal:${orderDetail.currentTerminal?.id}")
        .report()
}

/**
 * Failure to open the dialer. The caller passes the exception text.
 */
fun AnalyticsTracker.reportOpenDialException(exception: String) {
    newEvent()
        .append("Open Dial Exception")
        .append(exception)
        .report()
}

/**
 * A push that arrived through a channel and was counted as distinct. Only the source enum's name
 * is recorded.
 */
fun AnalyticsTracker.reportDistinctPushFromChannels(src: NotificationSource) {
    newEvent()
        .append("PushChannels")
        .append(EventNames.PUSH_CHANNEL_DISTINCT)
        .append(src.name)
        .report()
}

/**
 * Any push received through a channel, recorded with its source name. Paired with the
 * distinct-push event, the two counts can be compared.
 */
fun AnalyticsTracker.reportReceivePushFromChannels(src: NotificationSource) {
    newEvent()
        .append("PushChannels")
        .append(EventNames.PUSH_CHANNEL_RECEIVED)
        .append(src.name)
        .report()
}

/**
 * No browser was available to open the URL. The URL is sent as given.
 */
fun AnalyticsTracker.reportBrowserNotFound(url: String) {
    newEvent()
        .append("OpenExternalLinkFailure")
        .append("BrowserNotFoundException")
        .append(url)
        .report()
}

/**
 * The URL could not be opened because it was invalid. The URL is recorded verbatim.
 */
fun AnalyticsTracker.reportInvalidUrl(url: String) {
    newEvent()
        .append("OpenExternalLinkFailure")
        .append("InvalidUrl")
        .append(url)
        .report()
}

/**
 * Manual disposal of a batch of offers. ids is a caller-built string embedded after "orders:".
 */
fun AnalyticsTracker.reportOfferActionManualBatchDisposed(ids: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_MANUAL_BATCH_DISPOSE)
        .append("biker:$bikerID")
        .append("orders:$ids")
        .report()
}

/**
 * Offer disposed because its time ran out.
 */
fun AnalyticsTracker.reportOfferActionDisposedOnTimeout(offer: Offer) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_DISPOSE_TIMEOUT)
        .append("biker:$bikerID")
        .append("order:${offer.orderId}")
        .report()
}

/**
 * Biker denied the offer.
 */
fun AnalyticsTracker.reportOfferActionDeny(offer: Offer) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_DENY)
        .append("biker:$bikerID")
        .append("order:${offer.orderId}")
        .report()
}

/**
 * Offer disposed outside the timeout and manual-batch paths.
 */
fun AnalyticsTracker.reportOfferActionDisposed(offer: Offer) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_DISPOSE)
        .append("biker:$bikerID")
        .append("order:${offer.orderId}")
        .report()
}

/**
 * Disposal failed. Only the order id is needed here, not an Offer, and the reason is the last
 * segment.
 */
fun AnalyticsTracker.reportOfferActionDisposeFailed(orderId: Long, reason: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offer actions")
        .append(EventNames.EVENT_OFFER_ACTION_DISPOSE_FAIL)
        .append("biker:$bikerID")
        .append("order:$orderId")
        .append(reason)
        .report()
}

/**
 * Offer detail screen froze. The device name and the bare biker id come before a combined order
 * and expiry segment.
 */
fun AnalyticsTracker.reportOfferDetailFreeze(selectedOffer: Offer) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Offering issues")
        .append(EventNames.OFFER_DETAIL_FREEZE)
        .append(deviceName)
        .append(bikerID)
        .append("order:${selectedOffer.orderId}, expired:${selectedOffer.isExpired}")
        .report()
}

// connectivity troubleshoot steps
fun AnalyticsTracker.reportTroubleshootBikerQualification(desc: String) =
    this.reportTroubleshoot("Biker Qualification", desc)

/**
 * Fixed step labels passed to reportTroubleshoot. Each of these wrappers differs only in its
 * label.
 */
fun AnalyticsTracker.reportTroubleshootBoxConnection(desc: String) =
    this.reportTroubleshoot("Box Connection", desc)

fun AnalyticsTracker.reportTroubleshootLocation(desc: String) =
    this.reportTroubleshoot("Location", desc)

fun AnalyticsTracker.reportTroubleshootPrerequisites(desc: String) =
    this.reportTroubleshoot("Connection Prerequisites", desc)

fun AnalyticsTracker.reportTroubleshootTestOffer(desc: String) =
    this.reportTroubleshoot("Test Offer", desc)

/**
 * Connectivity troubleshooting step, recorded with a step label and a description.
 */
fun AnalyticsTracker.reportTroubleshoot(stepLabel: String, desc: String) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    // Sends nothing when no biker id is stored. This differs from other events, which fall back to
    // "N/A".
    prefs.bikerIdLong?.let {
        newEvent()
            .append("Connectivity Troubleshoot")
            .append(stepLabel)
            .append(it.toString())
            .append(desc)
            .report()
    }
}

/**
 * Extracts the two identifiers logged for offer skips. The result always has exactly two entries.
 */
fun NotificationRaw.toEventMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    // A missing or null orderId or uuid is written as "N/A", so the map never holds nulls.
    map["orderId"] = get("orderId") ?: "N/A"
    map["uuid"] = get("uuid") ?: "N/A"
    return map
}

/**
 * Arrival at the source during automated waiting, with the caller's timestamp.
 */
fun AnalyticsTracker.reportArriveToSource(timestamp: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent().append("Automated waiting time")
        .append("arrived to source")
        .append("biker:$bikerID")
        .append(timestamp)
        .report()
}

/**
 * Floating in-ride order expanded. The biker id and order id are appended bare.
 */
fun AnalyticsTracker.reportExpandFloatingInRideOrder(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.ORDER_FLOATING_EXPAND)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Floating in-ride order moved to ongoing.
 */
fun AnalyticsTracker.reportFloatingOrderToOngoing(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.ORDER_FLOATING_TO_ONGOING)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Floating in-ride order cancelled.
 */
fun AnalyticsTracker.reportCancelOrderFloatingInRideOrder(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.ORDER_FLOATING_CANCEL)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Response parse failure. Null kind or detail values become "N/A".
 */
fun AnalyticsTracker.reportParseException(
    errorKind: String?,
    errorDetail: String?,
    message: String?,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    // Not converted with toString, so the value is the Long or "N/A". A null message is
    // interpolated as "message: null".
    val bikerID = prefs.bikerIdLong ?: "N/A"

    newEvent()
        .append("NetworkError_v2")
        .append("Parse Exception")
        .append(errorKind ?: "N/A")
        .append(errorDetail ?: "N/A")
        .append("biker:$bikerID  message: $message")
        .report()
}

/**
 * Floating in-ride offer shown. Like the floating order events, it appends the biker id and order
 * id bare.
 */
fun AnalyticsTracker.reportShowFloatingInRideOffering(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.OFFER_FLOATING_SHOWED)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Offer accepted from the floating view.
 */
fun AnalyticsTracker.reportAcceptOfferingFloatingInRideOffering(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.OFFER_FLOATING_ACCEPT)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Floating offer closed.
 */
fun AnalyticsTracker.reportCloseFloatingInRideOffering(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.OFFER_FLOATING_CLOSED)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Floating offer collapsed.
 */
fun AnalyticsTracker.reportCollapseFloatingInRideOffering(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.OFFER_FLOATING_COLLAPSE)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Floating offer expanded. Its event name differs from the floating order expand event.
 */
fun AnalyticsTracker.reportExpandFloatingInRideOffering(orderId: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("floating view")
        .append(EventNames.OFFER_FLOATING_EXPAND)
        .append(bikerID)
        .append(orderId)
        .report()
}

/**
 * Arrival at drop-off under the order page, with the bare biker id and the caller's timestamp.
 */
fun AnalyticsTracker.reportArrivedAtDropOff(timestamp: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Order")
        .append("arrived at drop off")
        .append(bikerID)
        .append(timestamp)
        .report()
}

/**
 * A fragment's view was created. A null name is recorded as "unknown name".
 */
fun AnalyticsTracker.reportFragmentViewCreated(fragmentName: String?) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Fragment visibility")
        .append(fragmentName ?: "unknown name")
        .append("biker:$bikerID")
        .report()
}

/**
 * Records the index of an item seen in the multi-offer list, as passed by the caller.
 */
fun AnalyticsTracker.reportSeenItemsInOfferList(index: Int) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Page_Offering")
        .append("multi_offer_list")
        .append("index seen:$index")
        .append("biker:$bikerID")
        .report()
}

// payment info
fun AnalyticsTracker.reportPaymentInfo(invoiceId: String?) {
    // Tap on the payment info button. The biker id and invoice id share one segment, and a null
    // invoice id appears as "invoiceId:null".
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("Payment info")
        .append("arrived at drop off")
        .append("Clicked payment info button")
        .append("biker:$bikerID, invoiceId:${invoiceId}")
        .report()
}

/**
 * Pickup button pressed during automated waiting.
 */
fun AnalyticsTracker.reportPickupButton(timestamp: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Automated waiting time")
        .append("pickup button")
        .append("biker:$bikerID")
        .append(timestamp)
        .report()
}

/**
 * Arrival at the destination during automated waiting.
 */
fun AnalyticsTracker.reportArriveToDestination(timestamp: Long) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Automated waiting time")
        .append("arrived to destination")
        .append("biker:${bikerID}")
        .append(timestamp)
        .report()
}

/**
 * Navigation failure. A null exception message is recorded as "Unknown".
 */
fun AnalyticsTracker.reportNavigationException(e: Exception) {
    newEvent()
        .append("Router")
        .append("Navigate_To")
        .append(e.message ?: "Unknown")
        .report()
}

/**
 * Ban-and-block event whose second and third segments come from the caller.
 */
fun AnalyticsTracker.reportBanAndBlock(
    secondLayer: String,
    thirdLayer: String,
) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"
    newEvent()
        .append("Ban and block")
        .append(secondLayer)
        .append(thirdLayer)
        .append("biker:${bikerID}")
        .report()
}

/**
 * Banner shown, identified by the banner's eventTitleOrId.
 */
fun AnalyticsTracker.reportBannerView(banner: BannerModel) {
    newEvent()
        .append("Banner")
        .append("View")
        .append(banner.eventTitleOrId)
        .report()
}

/**
 * Banner tapped. It has the same shape as the view event.
 */
fun AnalyticsTracker.reportBannerClick(banner: BannerModel) {
    newEvent()
        .append("Banner")
        .append("Click")
        .append(banner.eventTitleOrId)
        .report()
}

/**
 * Mock location detected. The coordinates are embedded as "location(lat, lon)" at their full
 * double precision.
 */
fun AnalyticsTracker.reportFakeLocation(location: Location) {
    val prefs by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val bikerID = prefs.bikerIdLong?.toString() ?: "N/A"

    newEvent()
        .append("Fraud")
        .append(EventNames.EVENT_MOCK_LOCATION_IS_ENABLE)
        .append(bikerID)
        .append("location(${location.latitude}, ${location.longitude})")
        .report()
}
