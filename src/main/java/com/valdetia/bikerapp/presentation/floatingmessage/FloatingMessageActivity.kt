/*
 * Shows a dialog-style message described by a FloatingMessageActivityConfig that arrives in the
 * intent extra "FloatingMessageActivityExtra". The config is bound to the layout, and a tap on
 * either button sends that button's PendingIntent, if there is one, and then closes the activity.
 * The onMessageShown and onMessageDestroyed extensions bracket the activity's lifetime.
 */
package com.valdetia.bikerapp.presentation.floatingmessage

import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.onMessageDestroyed
import com.valdetia.bikerapp.common.extensions.onMessageShown
import com.valdetia.bikerapp.common.extensions.prepareWindow
import com.valdetia.bikerapp.databinding.ActivityFloatingMessageBinding
import com.valdetia.bikerapp.presentation.BikerBaseActivity

class FloatingMessageActivity : BikerBaseActivity<ActivityFloatingMessageBinding, FloatingMessageViewModel>() {

    override val viewModel: FloatingMessageViewModel by viewModels()

    override fun layout() = R.layout.activity_floating_message

    fun onNoClicked() {
        // Safe calls mean a missing config, button or PendingIntent only skips the send; the
        // activity still finishes.
        binding.config?.noBtn?.pi?.send()
        finish()
    }

    fun onYesClicked() {
        binding.config?.yesBtn?.pi?.send()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        prepareWindow()

        intent?.getParcelableExtra<FloatingMessageActivityConfig>("FloatingMessageActivityExtra")
            ?.let {
                binding.config = it
                onMessageShown()
            } ?: run {
            // Without a config there is nothing to show, so the activity closes at once.
            finish()
            // Passing 0 for both animations suppresses the exit transition.
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onMessageDestroyed()
    }
}
