/*
 * A nearly transparent activity that hosts the floating overlay while an in-ride offering or order
 * holder has a parent in absoluteState 2. onCreate sets up the overlay and starts a main-thread
 * loop that checks shouldFinish every 500 ms and finishes when it turns true. Pause and stop also
 * finish when allowed, and finish, destroy, back, keys and touches release the holders through
 * clearReferences.
 */
package com.valdetia.bikerapp.common.view.floating

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.valdetia.bikerapp.common.extensions.prepareOverlay
import com.valdetia.bikerapp.common.extensions.releaseOverlay
import com.valdetia.bikerapp.common.extensions.startOverlay
import com.valdetia.bikerapp.common.media.BoxSounds
import com.valdetia.bikerapp.common.util.ActivityStates
import com.valdetia.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingHolder
import com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderHolder
import com.valdetia.bikerapp.data.repository.OfferRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

/**
 * The scope runs on the main thread; onDestroy cancels it, which ends the polling loop.
 */
class FloatingButtonReceiverActivity : AppCompatActivity() , CoroutineScope by CoroutineScope(Dispatchers.Main) {
    private fun clearReferences() {
        // activityReference is nulled before releasing, so only the first of the repeated calls
        // from finish, onDestroy, back, key and touch releases the holders.
        activityReference?.let {
            activityReference = null
            FloatingInRideOfferingHolder.release(this)
            FloatingInRideOrderHolder.release(this)
        }
    }

    /**
     * Checks run in order. A suppressed activity finishes. An offering parent in state 2 keeps it
     * open. Otherwise the order parent must exist, be reachable and be in state 2. Example: no
     * offering parent and an order parent in state 2 gives false; a cleared order reference gives
     * true.
     */
    private fun shouldFinish(): Boolean {
        if (ActivityStates.isSuppressed(this)) return true
        if (FloatingInRideOfferingHolder.hasParent()) {
            if (FloatingInRideOfferingHolder.parentReference()?.get()?.absoluteState == 2)
                return false
        }
        if (!FloatingInRideOrderHolder.hasParent()) return true
        return (FloatingInRideOrderHolder.parentReference()?.get()?.absoluteState ?: return true) != 2
    }

    override fun finish() {
        // Called before and after super.finish, both with 0, so no exit animation plays.
        overridePendingTransition(0, 0)
        super.finish()
        overridePendingTransition(0, 0)
        releaseOverlay()
        clearReferences()
    }

    fun finishIfAllowed(force: Boolean = false) {
        // Finishes when the activity is no longer active, when shouldFinish holds, or when forced.
        if (!ActivityStates.isActive(this) || shouldFinish() || force) finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        clearReferences()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        val fl = FrameLayout(this)
        val v = View(this)
        // Alpha 1 out of 255 keeps the window almost invisible while still giving it filled
        // content.
        v.setBackgroundColor(0x01000000)
        fl.addView(
            v,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fl.setBackgroundColor(0x01000000)
        setContentView(
            fl,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        overridePendingTransition(0, 0)
        // Set before the overlay starts, so clearReferences later knows there is something to
        // release.
        activityReference = WeakReference(this)
        prepareOverlay()
        launch {
            while(isActive){
                if (shouldFinish()){
                    finish()
                    break
                }
                delay(500)
            }
        }
        startOverlay()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so the loop cannot call finish on a destroyed
        // activity.
        cancel()
        super.onDestroy()
        clearReferences()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // inject is resolved on each key press. While offers exist, volume keys only stop
            // BoxSounds and are consumed.
            if (inject<OfferRepository>().value.offersCount > 0) {
                BoxSounds.stop()
                return true
            }
        }
        clearReferences()
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        finishIfAllowed()
    }

    override fun onStop() {
        super.onStop()
        finishIfAllowed()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that no child view handled closes the activity.
        finish()
        clearReferences()
        return super.onTouchEvent(event)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving through home or the recents screen stops the sound without finishing.
        BoxSounds.stop()
    }
}
