/*
 * This Android activity shows the in-ride offer list over the lock screen and can wake the
 * display. Its UI state comes from a Hilt-injected view model, and that state also chooses the
 * theme. onCreate sets the content first and then adds the window flags. A tap on the list
 * background, accept or reject all go through one function, which clears those flags, may request
 * keyguard dismissal and then finishes the task's activities.
 */
package com.valdetia.offering.ondemand.inridefloating

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdetia.offering.ondemand.inridefloating.presenter.InRideViewModel
import com.valdetia.offering.ondemand.presentation.inridefloating.ui.InRideOfferList
import dagger.hilt.android.AndroidEntryPoint
import app.theme.AppTheme as AppThemeProvider

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@AndroidEntryPoint
internal class InRideOfferingActivity : Hilt_InRideOfferingActivity() {
    /**
     * The view model is created lazily and scoped to this activity.
     */
    private val viewModel by viewModels<InRideViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animation resources turn off the transition animation for this activity's entry.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, so no state updates arrive
            // while the activity is in the background.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // The system dark-mode setting is passed in, and the state decides the final theme.
            AppThemeProvider(darkTheme = state.isDarkThemeEnabled(isSystemInDarkTheme())) {
                // The whole-screen click and both buttons share one handler, so any of them closes
                // the screen.
                InRideOfferList(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable(onClick = ::closeActivityAndStartService),
                    uiState = state,
                    eventSink = viewModel.eventSink,
                    onAcceptClick = ::closeActivityAndStartService,
                    onRejectClick = ::closeActivityAndStartService
                )
            }
        }
        acquireScreenLock()
    }

    /**
     * The lock-screen flags are cleared before finishAffinity, which finishes this activity and
     * those below it with the same affinity in the task.
     */
    private fun closeActivityAndStartService() {
        releaseScreenLock()
        finishAffinity()
    }

    /**
     * Returns true only when at least one display is not STATE_OFF. A missing service or display
     * list gives false.
     */
    private fun hasActiveDisplay(): Boolean =
        ContextCompat.getSystemService(this, DisplayManager::class.java)?.displays?.any {
            it.state != Display.STATE_OFF
        } ?: false

    private fun releaseScreenLock() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // From API 27 the activity methods are also turned off, because the window flags alone do
        // not cover these behaviours there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        }
        dismissKeyguard()
    }

    // Only asks to dismiss the keyguard while some display is on.
    private fun dismissKeyguard() {
        if (hasActiveDisplay()) {
            // requestDismissKeyguard exists only from API 26, so below that no dismissal is
            // requested. The null callback means the result is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.getSystemService(this, KeyguardManager::class.java)
                    ?.requestDismissKeyguard(this, null)
            }
        }
    }

    // Lets the activity show over the lock screen and wake the screen.
    private fun acquireScreenLock() {
        // The five flags are OR-ed into one mask and added together.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // API 27 and above use the activity methods for showing over the lock screen and turning
        // the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
    }

    companion object
}
