/*
 * Shows an almost invisible full-screen activity behind the floating in-ride offering and order
 * views. onCreate stores a weak reference to itself in currentFloatingButtonReceiverActivity,
 * calls unlockScreen and starts a main-thread loop that finishes the activity once both floating
 * views are idle. Pause, stop, touches and timeouts all end in finish, which suppresses
 * transitions, requests keyguard dismissal and calls resetCurrentReceiver to clear the reference
 * and collapse both views.
 */
package com.dorridex.bikerapp.common.view.floating

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.dorridex.bikerapp.common.extensions.requestDismissKeyguard
import com.dorridex.bikerapp.common.extensions.setPortraitOrientation
import com.dorridex.bikerapp.common.extensions.unlockScreen
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.common.util.isDeviceLocked
import com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingManager.collapseFloatingInRideOffering
import com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingStore.floatingInRideOfferingViewParent
import com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingStore.isFloatingOfferingVisible
import com.dorridex.bikerapp.common.view.floating.inrideorder.collapseFloatingInRideOrder
import com.dorridex.bikerapp.common.view.floating.inrideorder.floatingInRideOrderViewParent
import com.dorridex.bikerapp.common.view.floating.inrideorder.isFloatingOrderVisible
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FloatingButtonReceiverActivity : Hilt_FloatingButtonReceiverActivity(), CoroutineScope {

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The null check means collapsing happens once per registration. It clears the reference
     * whichever instance stored it.
     */
    private fun resetCurrentReceiver() {
        if (currentFloatingButtonReceiverActivity != null) {
            currentFloatingButtonReceiverActivity = null
            collapseFloatingInRideOffering(this)
            collapseFloatingInRideOrder(this)
        }
    }

    // Idle unless a visible floating view is in absolute state 2.
    private val isFloatingUiIdle: Boolean
        get() = (!isFloatingOfferingVisible || floatingInRideOfferingViewParent?.get()?.absoluteState != 2) &&
            (!isFloatingOrderVisible || floatingInRideOrderViewParent?.get()?.absoluteState != 2)



    override fun finish() {
        // Transitions are disabled both before and after super.finish, so the window disappears
        // without animation.
        overridePendingTransition(0, 0)
        super.finish()
        overridePendingTransition(0, 0)
        this@FloatingButtonReceiverActivity.requestDismissKeyguard()
        resetCurrentReceiver()
    }

    fun finishActivityIfNeeded(force: Boolean = false) {
        // An unlocked device always finishes the activity; a locked one finishes it only when idle
        // or forced.
        if (!isDeviceLocked(this) || this.isFloatingUiIdle || force) {
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        resetCurrentReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this)
        val transparentBackground = View(this)
        transparentBackground.setBackgroundColor(0x01000000)
        frame.addView(transparentBackground, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        frame.setBackgroundColor(0x01000000)
        setContentView(frame, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        overridePendingTransition(0, 0)
        currentFloatingButtonReceiverActivity = WeakReference(this)
        unlockScreen()
        // Runs on the main dispatcher and checks every 500 ms, so the activity closes within about
        // half a second after both views settle. onDestroy cancels the loop.
        launch {
            while (isActive) {
                if (isFloatingUiIdle) {
                    finish()
                    break
                }
                delay(500)
            }
        }
        setPortraitOrientation()
    }

    override fun onDestroy() {
        // Stops the polling loop before the activity is torn down.
        cancel()
        super.onDestroy()
        resetCurrentReceiver()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // While offers are pending, volume keys call stopOfferSoundAndVibrator and are
            // consumed without resetting the receiver. Any other key resets the receiver first.
            if (offerRepository.offersCount > 0) {
                BoxSounds.stopOfferSoundAndVibrator(this)
                return true
            }
        }
        resetCurrentReceiver()
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // While the device is locked and a floating view is busy, the activity stays open through
        // pause.
        finishActivityIfNeeded()
    }

    override fun onStop() {
        super.onStop()
        finishActivityIfNeeded()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Reached only for touches that no view consumed, so a tap on the transparent area closes
        // the activity.
        this.finish()
        resetCurrentReceiver()
        return super.onTouchEvent(event)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving this way only stops the sound; whether the activity finishes is decided by
        // onPause and onStop.
        BoxSounds.stopOfferSoundAndVibrator(this)
    }
}
