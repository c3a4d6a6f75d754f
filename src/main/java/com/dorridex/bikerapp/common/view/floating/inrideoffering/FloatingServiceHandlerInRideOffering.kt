/*
 * Routes floating in-ride offering commands from FloatingService to one view parent, held weakly
 * in FloatingInRideOfferingStore. consumeStartCommand dispatches on the intent action. Showing
 * inflates and attaches a new view parent when the store reports none visible, otherwise it
 * refreshes the stored one. Hide, expand and collapse act on the stored view only while its weak
 * reference still resolves. onCreate and onDestroy bind and unbind the service on the screen
 * on/off receiver.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dorridex.bikerapp.common.util.isDeviceLocked
import com.dorridex.bikerapp.common.util.event.AnalyticsTracker
import com.dorridex.bikerapp.common.util.event.reportShowFloatingInRideOffering
import com.dorridex.bikerapp.common.view.floating.startFloatingButtonReceiverActivityIfNeeded
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.services.FloatingService
import com.valdetia.bikerapp.R
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

object FloatingServiceHandlerInRideOffering : InRideOfferingHandler {

    private val analyticsTracker by lazy { KoinJavaComponent.getKoin().get<AnalyticsTracker>() }

    private val screenOnOffBroadcastReceiver by lazy { ScreenOnOffBroadcastReceiver() }

    override fun consumeStartCommand(service: FloatingService, intent: Intent?, flags: Int, startId: Int): Boolean {
        // A null intent or a null action reports the command as not consumed.
        intent?.action ?: return false

        // Each of the four known actions returns true; any other action returns false.
        when (intent.action) {
            "HideFloatingInRideOffering" -> hideFloating(service)
            "ShowFloatingInRideOffering" -> showFloating(service, intent)
            "ExpandFloatingInRideOffering" -> expandFloating(service)
            "CollapseFloatingInRideOffering" -> collapseFloating(service)
            else -> return false
        }
        return true
    }

    override fun onCreate(service: FloatingService) {
        screenOnOffBroadcastReceiver.service = service
    }

    override fun onDestroy(service: FloatingService) {
        // Clearing the reference keeps the receiver from holding a destroyed service.
        screenOnOffBroadcastReceiver.service = null
    }

    /**
     * Concurrent show commands are serialized on this object's monitor, so two view parents are
     * never inflated at once.
     */
    @Synchronized
    private fun showFloating(service: FloatingService, intent: Intent) {
        // The theme wrapper lets the inflated layout resolve MainTheme attributes from a service
        // context.
        val wrappedContext = ContextThemeWrapper(service, R.style.MainTheme)

        if (!FloatingInRideOfferingStore.isFloatingOfferingVisible) {
            // Removes any still-referenced view before a new one replaces it in the store.
            hideFloating(service)

            val offerRepository by lazy { KoinJavaComponent.getKoin().get<OfferRepository>() }
            // Analytics fire only when offers exist, reporting the first offer's orderId.
            if (offerRepository.offersCount > 0) {
                offerRepository.offersLiveData.value?.let {
                    it.offers?.let { models -> analyticsTracker.reportShowFloatingInRideOffering(models[0].orderId) }
                }
            }
            // If the inflated root is not a FloatingInRideOfferingViewParent, the cast yields null
            // and the store holds a reference to null.
            FloatingInRideOfferingStore.floatingInRideOfferingViewParent =
                WeakReference(
                    (LayoutInflater.from(wrappedContext).inflate(R.layout.view_floating_in_ride_offering_parent, null)
                            as? FloatingInRideOfferingViewParent)?.also { viewParent ->
                        viewParent.setIntent(intent)
                        viewParent.addYourself()

                        // On a locked device the offering opens expanded and the receiver activity
                        // is started; unlocked, it starts as the collapsed button.
                        if (isDeviceLocked(service)) {
                            viewParent.switchToExpandedNoAnim()
                            startFloatingButtonReceiverActivityIfNeeded(service.applicationContext)
                        } else {
                            viewParent.switchToButtonNoAnim()
                        }
                    })
        } else {
            // The already-visible view gets the new intent, and it is switched to expanded only
            // when the device is locked, so its current state is otherwise kept.
            FloatingInRideOfferingStore.floatingInRideOfferingViewParent?.get()
                ?.also {
                    it.setIntent(intent)
                    it.addYourself()

                    if (isDeviceLocked(service)) {
                        it.switchToExpandedNoAnim()
                        startFloatingButtonReceiverActivityIfNeeded(service.applicationContext)
                    }
                }
        }
    }

    private fun hideFloating(service: FloatingService) {
        FloatingInRideOfferingStore.floatingInRideOfferingViewParent?.get()?.removeYourself()
    }

    private fun expandFloating(service: FloatingService) {
        FloatingInRideOfferingStore.floatingInRideOfferingViewParent?.get()?.expandIfNotAlreadyExpanded()
    }

    private fun collapseFloating(service: FloatingService) {
        FloatingInRideOfferingStore.floatingInRideOfferingViewParent?.get()?.collapseIfNotAlreadyCollapsed()
    }
}
