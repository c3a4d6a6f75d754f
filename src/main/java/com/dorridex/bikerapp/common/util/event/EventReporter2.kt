package com.dorridex.bikerapp.common.util.event

import android.content.Context
import android.location.Location
import android.os.Build
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.dorridex.bikerapp.presentation.transaction.CashOutMethodEnum
import java.util.Locale

/**
 * The reports of EventUtils.kt for callers that hand in the tracker and what the event carries (the biker id, the preferences, the context or the app's foreground state)
 * instead of having them read from Koin. Each event has the same segments as its extension.
 */
object EventReporter2 {

    private fun biker(bikerId: Long?) = bikerId?.toString() ?: "N/A"

    // A bikerIdLong of -1 is written as "N/A", the same as a null id.
    private fun cashOutBiker(prefs: AppPreferences): String {
        val bikerID = biker(prefs.bikerIdLong)
        return "Biker:${if (bikerID.toLongOrNull() != -1L) bikerID else "N/A"}"
    }

    private fun instantCashOutEnabled(prefs: AppPreferences) =
        "Is Feature Enable : ${prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable}"

    private fun AnalyticsTracker.instantCashOut(
        secondLayer: String,
        cashOutType: String,
        result: String,
        prefs: AppPreferences
    ) = newEvent().append("Instant CashOut")
        .append(secondLayer)
        .append("CashOut Type : $cashOutType")
        .append("Result : $result")
        .append(instantCashOutEnabled(prefs))
        .append(cashOutBiker(prefs))
        .report()

    fun reportChangeTheCashOutTypeEvents(
        eventManager: AnalyticsTracker,
        cashOutType: String,
        result: String?,
        prefs: AppPreferences
    ) = eventManager.instantCashOut("Change cash-out type", cashOutType, result.toString(), prefs)

    fun reportClickOnInstantCashOutButtonEvents(
        eventManager: AnalyticsTracker,
        cashOutType: String,
        result: String?,
        prefs: AppPreferences
    ) = eventManager.instantCashOut("Click on instant cashout", cashOutType, result.toString(), prefs)

    fun reportShebaChangedEvents(
        eventManager: AnalyticsTracker,
        cashOutType: String,
        result: String?,
        prefs: AppPreferences
    ) = eventManager.instantCashOut("Iban View", cashOutType, result.toString(), prefs)

    fun reportReceiveNotificationForInstantCashOut(
        eventManager: AnalyticsTracker,
        message: String,
        prefs: AppPreferences
    ) {
        eventManager.newEvent().append("Instant CashOut")
            .append("Receive notification")
            .append("Message is : $message")
            .append("CashOut Type : ${prefs.bankInfoData.value?.cashoutType}")
            .append(instantCashOutEnabled(prefs))
            .append(cashOutBiker(prefs))
            .report()
    }

    /**
     * [isOnline] is the switch's current state, so true means the biker is going offline.
     */
    fun reportBikerOnlineOfflineActionByBottomSwitch(eventManager: AnalyticsTracker, isOnline: Boolean) =
        eventManager.reportBikerOnlineOfflineActionByBottomSwitch(isOffline = isOnline)

    fun reportSendPosition(eventManager: AnalyticsTracker, bikerId: Long?) {
        eventManager.newEvent().append("Location")
            .append("Tracking")
            .append("biker:${biker(bikerId)}")
            .reportHighLevel()
    }

    fun reportLocationTimeout(
        eventManager: AnalyticsTracker,
        bikerId: Long?,
        lastLocation: Location?,
        isAppInForeground: Boolean
    ) {
        val stringLocation =
            lastLocation?.run { "lat:$latitude lon:$longitude time:${time}" } ?: "Null Location"
        eventManager.newEvent()
            .append("Location")
            .append("Location Timeout")
            .append(if (isAppInForeground) "Foreground" else "Background")
            .append("biker:${biker(bikerId)}")
            .append(stringLocation)
            .report()
    }

    fun reportFakeLocation(eventManager: AnalyticsTracker, location: Location, bikerId: Long?) {
        eventManager.newEvent()
            .append("Fraud")
            .append(EventNames.EVENT_MOCK_LOCATION_IS_ENABLE)
            .append(biker(bikerId))
            .append("location(${location.latitude}, ${location.longitude})")
            .report()
    }

    private fun AnalyticsTracker.shift(bikerId: Long?, vararg layers: String) {
        var event = newEvent().append("Shift")
        layers.forEach { event = event.append(it) }
        event.append("biker:${biker(bikerId)}").report()
    }

    fun reportTapOnShiftTab(eventManager: AnalyticsTracker, secondLayer: String, bikerId: Long?) =
        eventManager.shift(bikerId, secondLayer)

    fun reportDisplayShiftDetail(eventManager: AnalyticsTracker, bikerId: Long?) =
        eventManager.shift(bikerId, "Accepted list", "Display details")

    fun reportTapOnCancelShift(eventManager: AnalyticsTracker, cancelShiftResult: String, bikerId: Long?) =
        eventManager.shift(bikerId, "Accepted list", "Display details", "Cancel shift", cancelShiftResult)

    fun reportTapOnReserveShift(eventManager: AnalyticsTracker, reserveShiftResult: String, bikerId: Long?) =
        eventManager.shift(bikerId, "Reserve the shift ", "Reserve", reserveShiftResult)

    // A null config, feature block or flag counts as disabled.
    fun reportShiftIsEnable(eventManager: AnalyticsTracker, prefs: AppPreferences) = eventManager.shift(
        prefs.bikerIdLong,
        "is enable",
        if (prefs.config.value?.features?.shift?.enable == true) "enable" else "disable"
    )

    fun reportTapOnHomeInOfferList(eventManager: AnalyticsTracker, bikerId: Long?) {
        eventManager.newEvent()
            .append("Page_Offering")
            .append("multi_offer_list")
            .append("tap on home")
            .append("biker:${biker(bikerId)}")
            .report()
    }

    fun reportSeenItemsInOfferList(eventManager: AnalyticsTracker, index: Int, bikerId: Long?) {
        eventManager.newEvent()
            .append("Page_Offering")
            .append("multi_offer_list")
            .append("index seen:$index")
            .append("biker:${biker(bikerId)}")
            .report()
    }

    fun reportIncentiveTap(eventManager: AnalyticsTracker, bikerId: Long?) {
        eventManager.newEvent()
            .append("Page_Incentive")
            .append("Tap Incentives")
            .append("biker:${biker(bikerId)}")
            .report()
    }

    fun reportIncentiveHistoryListOpen(eventManager: AnalyticsTracker, bikerId: Long?) {
        eventManager.newEvent()
            .append("Page_Incentive")
            .append("Page_Incentive_History")
            .append("Open Incentives History List")
            .append("biker:${biker(bikerId)}")
            .report()
    }

    fun reportIncentiveHistoryListItemExpand(eventManager: AnalyticsTracker, id: Any?, bikerId: Long?) {
        eventManager.newEvent()
            .append("Page_Incentive")
            .append("Page_Incentive_History")
            .append("Open Incentives History List")
            .append("Expand Incentive History")
            .append("id:$id")
            .append("biker:${biker(bikerId)}")
            .report()
    }

    fun reportScheduleOrderList(
        eventManager: AnalyticsTracker,
        secondLayer: String,
        thirdLayer: String,
        orderId: Long,
        bikerId: Long?
    ) {
        eventManager.newEvent()
            .append("Scheduled orders list")
            .append(secondLayer)
            .append(thirdLayer)
            .append("biker:${biker(bikerId)}")
            .append(orderId)
            .report()
    }

    fun reportReservedOrderList(eventManager: AnalyticsTracker, thirdLayer: String, orderId: Long, bikerId: Long?) {
        eventManager.newEvent()
            .append("my reserved orders list")
            .append("tap on order details button")
            .append(thirdLayer)
            .append("biker:${biker(bikerId)}")
            .append(orderId)
            .report()
    }

    fun reportOfferActionSuccessAccept(
        eventManager: AnalyticsTracker,
        orderId: Long,
        source: OfferAcceptSource,
        bikerId: Long?
    ) {
        eventManager.newEvent()
            .append("Offer actions")
            .append(EventNames.EVENT_OFFER_ACTION_SUCCESS_ACCEPT)
            .append(source.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() })
            .append("biker:${biker(bikerId)}")
            .append("order:$orderId")
            .report()
    }

    private fun AnalyticsTracker.offerDisplayStatus(
        name: String,
        bikerId: Long?,
        context: Context,
        isAppForeground: Boolean
    ) {
        newEvent()
            .append("OfferDisplayStatus")
            .append(name)
            .append(Build.MANUFACTURER)
            .append(Build.MODEL)
            .append("biker:${biker(bikerId)}")
            .append(offerNotDisplayedInfo(null, context, isAppForeground))
            .report()
    }

    fun reportOfferActivityStart(
        eventManager: AnalyticsTracker,
        bikerId: Long?,
        context: Context,
        isAppForeground: Boolean
    ) = eventManager.offerDisplayStatus(EventNames.EVENT_OFFER_ACTIVITY_START, bikerId, context, isAppForeground)

    fun reportOfferActivityDisplay(
        eventManager: AnalyticsTracker,
        bikerId: Long?,
        context: Context,
        isAppForeground: Boolean
    ) = eventManager.offerDisplayStatus(EventNames.EVENT_OFFER_ACTIVITY_VISIBLE, bikerId, context, isAppForeground)

    fun reportNotificationOfferNotDisplayed(
        eventManager: AnalyticsTracker,
        orderId: Long,
        bikerId: Long?,
        context: Context,
        isAppForeground: Boolean
    ) {
        eventManager.newEvent()
            .append("OfferDisplayStatus")
            .append(EventNames.EVENT_OFFER_NOTIFICATION_NOT_DISPLAYED)
            .append("biker:${biker(bikerId)}")
            .append(offerNotDisplayedInfo(orderId, context, isAppForeground))
            .report()
    }

    fun reportReceivePushFromChannels(eventManager: AnalyticsTracker, src: NotificationSource) =
        eventManager.reportReceivePushFromChannels(src)

    fun reportRefreshOrderIsChangeData(eventManager: AnalyticsTracker, changed: Boolean, orderId: Long, bikerId: Long?) {
        eventManager.newEvent()
            .append("Experiment")
            .append(EventNames.ORDER_REFRESH_VIEW_TYPE)
            .append(if (changed) "order changed by refresh" else "order not changed by refresh")
            .append("biker:${biker(bikerId)}")
            .append("orderId:$orderId")
            .report()
    }

    private fun AnalyticsTracker.automatedWaiting(secondLayer: String, orderId: Long, type: String, bikerId: Long?) {
        newEvent()
            .append("Automated waiting time")
            .append(secondLayer)
            .append(type)
            .append("biker:${biker(bikerId)}")
            .append(orderId)
            .report()
    }

    fun reportDisplayModalErrorPickup(eventManager: AnalyticsTracker, orderId: Long, type: String, bikerId: Long?) =
        eventManager.automatedWaiting("display modal error pickup", orderId, type, bikerId)

    fun reportDisplayModalErrorArriveToSource(
        eventManager: AnalyticsTracker,
        orderId: Long,
        type: String,
        bikerId: Long?
    ) = eventManager.automatedWaiting("display Modal Error Arrive To Source", orderId, type, bikerId)

    private fun AnalyticsTracker.floating(name: String, orderId: Long, bikerId: Long?) {
        newEvent()
            .append("floating view")
            .append(name)
            .append(biker(bikerId))
            .append(orderId)
            .report()
    }

    fun reportExpandFloatingInRideOrder(eventManager: AnalyticsTracker, orderId: Long, bikerId: Long?) =
        eventManager.floating(EventNames.ORDER_FLOATING_EXPAND, orderId, bikerId)

    fun reportCancelOrderFloatingInRideOrder(eventManager: AnalyticsTracker, orderId: Long, bikerId: Long?) =
        eventManager.floating(EventNames.ORDER_FLOATING_CANCEL, orderId, bikerId)

    fun reportAcceptOfferingFloatingInRideOffering(eventManager: AnalyticsTracker, orderId: Long, bikerId: Long?) =
        eventManager.floating(EventNames.OFFER_FLOATING_ACCEPT, orderId, bikerId)

    fun reportAcceptPackagePoolingOffer(eventManager: AnalyticsTracker, orderId: Long, bikerId: Long?) =
        eventManager.floating(EventNames.OFFER_FLOATING_PACKAGE_POOLING_ACCEPT, orderId, bikerId)

    fun reportBanAndBlock(eventManager: AnalyticsTracker, secondLayer: String, thirdLayer: String, bikerId: Long?) {
        eventManager.newEvent()
            .append("Ban and block")
            .append(secondLayer)
            .append(thirdLayer)
            .append("biker:${biker(bikerId)}")
            .report()
    }

    fun reportBannerView(eventManager: AnalyticsTracker, banner: BannerModel) = eventManager.reportBannerView(banner)

    fun updateDialogCreated(eventManager: AnalyticsTracker, nextVersionCode: Int, prefs: AppPreferences) =
        eventManager.updateDialog("Created", prefs, "next version:$nextVersionCode")
}

/**
 * The update sheet's events: one per step of its life, with the biker id (and any detail) after it.
 */
internal fun AnalyticsTracker.updateDialog(step: String, prefs: AppPreferences, vararg details: String) {
    var event = newEvent().append("Update dialog").append(step)
    details.forEach { event = event.append(it) }
    event.append("biker:${prefs.bikerIdLong?.toString() ?: "N/A"}").report()
}

fun updateDialogShown(eventManager: AnalyticsTracker, prefs: AppPreferences) =
    eventManager.updateDialog("Shown", prefs)

fun updateDialogDismissed(eventManager: AnalyticsTracker, prefs: AppPreferences) =
    eventManager.updateDialog("Dismissed", prefs)

fun updateDialogCanceled(eventManager: AnalyticsTracker, prefs: AppPreferences) =
    eventManager.updateDialog("Canceled", prefs)

fun updateDialogClickedUpdate(eventManager: AnalyticsTracker, prefs: AppPreferences) =
    eventManager.updateDialog("Clicked update", prefs)

fun updateDialogClosed(eventManager: AnalyticsTracker, prefs: AppPreferences) =
    eventManager.updateDialog("Closed", prefs)
