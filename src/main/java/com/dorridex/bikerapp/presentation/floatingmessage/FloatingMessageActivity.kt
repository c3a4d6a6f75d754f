/*
 * Shows a yes/no message screen built from a FloatingMessageActivityConfig read from the launching
 * intent, and hands that config to the data-bound layout. Each button handler fires that button's
 * PendingIntent, if it has one, and closes the screen. unlockScreen runs in onCreate and
 * lockScreen in onDestroy, so the two calls bracket the activity's life.
 */
package com.dorridex.bikerapp.presentation.floatingmessage

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.common.extensions.lockScreen
import com.dorridex.bikerapp.common.extensions.setPortraitOrientation
import com.dorridex.bikerapp.common.extensions.unlockScreen
import com.dorridex.bikerapp.databinding.ActivityFloatingMessageBinding
import com.dorridex.bikerapp.presentation.BikerBaseActivity
import com.valdetia.bikerapp.R

@StabilityInferred(parameters = 0)
class FloatingMessageActivity :
    BikerBaseActivity<ActivityFloatingMessageBinding, FloatingMessageActivityVM>() {

    override fun layout(): Int = R.layout.activity_floating_message
    override val viewModel: FloatingMessageActivityVM by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate.
        requestWindowFeature(1)
        super.onCreate(savedInstanceState)
        unlockScreen()
        intent?.getParcelableExtra<FloatingMessageActivityConfig>("FloatingMessageActivityExtra")
            ?.let {
                binding.config = it
                setPortraitOrientation()
                // This returns from onCreate, so the finish below runs only when the extra is
                // missing or null.
                return
            }
        finish()
        // Passing zeros closes the screen without a transition animation.
        overridePendingTransition(0, 0)
    }


    override fun onDestroy() {
        super.onDestroy()
        lockScreen()
    }

    fun onNoClick() {
        binding.config?.let {
            it.noBtn?.pi?.send()
        }
        finish()
    }

    fun onYesClick() {
        binding.config?.let {
            it.yesBtn.pi?.send()
        }
        finish()
    }

}
