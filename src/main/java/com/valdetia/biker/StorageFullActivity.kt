/*
 * Shows a storage-full screen and keeps callers from stacking copies of it. start sets a shared
 * flag before launching, and onDestroy clears it only when the activity is really going away, so
 * any start calls in between do nothing. The screen gets a callback that finishes this activity
 * and those below it that share its affinity.
 */
package com.valdetia.biker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.theme.AppTheme
import java.util.concurrent.atomic.AtomicBoolean

class StorageFullActivity : ComponentActivity() {

    companion object {

        // Set while the screen is shown, so that only one instance is started at a time
        private val launchGuard = AtomicBoolean(false)

        fun start(context: Context) {
            // compareAndSet lets exactly one of several concurrent callers win.
            if (!launchGuard.compareAndSet(false, true)) return

            val intent =
                Intent(context, StorageFullActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                StorageFullScreen(this::closeApp)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recreation on rotation brings the same screen back, so the flag stays set.
        if (!isChangingConfigurations) launchGuard.set(false)
    }

    private fun closeApp() {
        finishAffinity()
    }
}
