/*
 * Shows an in-ride offer bubble over other apps and is controlled by start and stop intents. A
 * start intent acquires a screen-waking wake lock and shows the bubble. If the device is locked,
 * it also opens InRideOfferingActivity; a stop intent ends the service. The collapsed and expanded
 * layouts both read the same view model state. The collapsed one stops the service and clears the
 * offers once the offer list becomes empty.
 */
package com.valdetia.offering.ondemand.inridefloating

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Intent
import android.os.PowerManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.core.content.getSystemService
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.reportUnhandledException
import analytics.reporting.AnalyticsProvider
import app.offer.ui.OnDemandOfferUiModel
import app.offer.ui.StackedOffersUiModel
import app.theme.AppTheme
import com.valdetia.floatingbubble.FloatingBubbleLayoutState
import com.valdetia.floatingbubble.FloatingBubbleService
import com.valdetia.floatingbubble.VisibilityState
import com.valdetia.floatingbubble.floatingDraggable
import com.valdetia.offering.common.domain.model.OfferPriority
import com.valdetia.offering.common.domain.usecase.OfferClearer
import com.valdetia.offering.ondemand.inridefloating.presenter.DefaultInRideViewModel
import com.valdetia.offering.ondemand.presentation.inridefloating.ui.InRideOfferList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("MissingPermission")
@AndroidEntryPoint
class FloatingService : Hilt_FloatingService() {

    @Inject
    lateinit var viewModel: DefaultInRideViewModel

    @Inject
    lateinit var clearOffers: OfferClearer

    override val defaultState = VisibilityState.NONE
    /**
     * Created lazily because system services need the service's context. It is null when no
     * PowerManager is available. The ACQUIRE_CAUSES_WAKEUP flag turns the screen on when the lock
     * is acquired.
     */
    private val wakeLock: PowerManager.WakeLock? by lazy {
        getSystemService<PowerManager>()
            ?.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "${packageName}:WAKELOCK",
            )
    }
    private val keyguardManager: KeyguardManager? by lazy { getSystemService<KeyguardManager>() }
    /**
     * Distance in dp from the right screen edge to the bubble's starting x position.
     */
    private val marginDp = 210

    /**
     * When the base service reports that a drag has finished, every offer is cleared.
     */
    override fun onDragFinished() {
        super.onDragFinished()
        clearOffers.clearAll()
    }

    /**
     * Example: at density 2.0 on a 1080x2340 screen, the margin is 420 px, so the bubble starts at
     * x 660 and y 1170, the vertical middle.
     */
    override fun getInitialOffset(): Offset {
        val metrics = resources.displayMetrics
        val margin = (marginDp * metrics.density).toInt()
        val x = metrics.widthPixels - margin
        val y = metrics.heightPixels / 2
        return Offset(x = x.toFloat(), y = y.toFloat())
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releasing only a held lock avoids an error from releasing an unheld one. A
            // RuntimeException is reported instead of thrown, so destroy still completes.
            wakeLock
                ?.takeIf { it.isHeld }
                ?.release()
        } catch (e: RuntimeException) {
            AnalyticsProvider.get().reportUnhandledException(e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            START_ACTION -> {
                // The lock is acquired only if it is not already held. Repeated start intents
                // therefore do not add holds that a single release in onDestroy would leave
                // behind.
                wakeLock?.takeUnless { it.isHeld }?.acquire()
                showIfHidden()
                if (isKeyguardLocked()) launchInRideOffering()
            }
            // A null or unknown action takes neither branch and goes straight to the base
            // handling.
            STOP_ACTION -> stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    @Composable
    override fun FloatingBubbleLayoutState.Collapsed() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The effect is keyed on this flag, so it reruns only when emptiness changes. It stops the
        // service on the first composition with an empty list, or when the list empties later.
        val shouldClose = uiState.offerList.isEmpty()
        LaunchedEffect(shouldClose) {
            if (shouldClose) {
                stopSelf()
                clearOffers.clearAll()
            }
        }
        AppTheme(
            darkTheme = uiState.isDarkThemeEnabled(
                systemInDarkTheme = isSystemInDarkTheme(),
            ),
        ) {
            CollapseBubble(
                hasOneOffer = uiState.offerList.any {
                    (it is OnDemandOfferUiModel && it.priority > OfferPriority.OPTIONAL) ||
                        (it is StackedOffersUiModel && it.priority > OfferPriority.OPTIONAL)
                },
                offersCount = uiState.availableOfferCount,
                modifier = Modifier
                    .clickable {
                        expand()
                    }
                    .floatingDraggable(this@Collapsed)
                    .padding(horizontal = 10.dp, vertical = 16.dp),
            )
        }
    }

    private fun isKeyguardLocked(): Boolean {
        // A missing KeyguardManager counts as unlocked, so no activity is launched.
        return keyguardManager?.isKeyguardLocked == true
    }

    @Composable
    override fun Expanded() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        AppTheme(
            darkTheme = uiState.isDarkThemeEnabled(
                systemInDarkTheme = isSystemInDarkTheme(),
            ),
        ) {
            InRideOfferList(
                uiState = uiState,
                eventSink = viewModel.eventSink,
                onCollapseClick = ::collapse,
                onCloseClick = { stopSelf() },
                modifier = Modifier
                    .fillMaxSize()
                    // Tapping outside the list collapses the bubble, without a ripple
                    .clickable(interactionSource = null, indication = null) { collapse() },
            )
        }
    }

    private fun launchInRideOffering() {
        Intent(applicationContext, InRideOfferingActivity::class.java).apply {
            // Needed because the activity is started from a service context, which has no task of
            // its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also(::startActivity)
    }

    companion object {
        private const val START_ACTION = "StartFloatingService"
        private const val STOP_ACTION = "StopFloatingService"
    }
}
