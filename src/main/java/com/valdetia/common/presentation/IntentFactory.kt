package com.valdetia.common.presentation

import android.content.Intent
import android.net.Uri

/**
 * Builds the intents the app starts for dialling and sharing.
 */
object IntentFactory {
    /**
     * Generates an intent to dial a given phone number.
     *
     * @param phoneNumber return  intent with this phone number to be dialed
     */
    fun dialIntent(phoneNumber: String): Intent {
        val uri = phoneUri(phoneNumber)
        return Intent(Intent.ACTION_DIAL, uri).apply {
            // NEW_TASK lets this be started from a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Create a phone related uri object.
     *
     * @param phoneNumber to be used
     */
    fun phoneUri(phoneNumber: String) = Uri.parse("tel:$phoneNumber")

    /**
     * Returns an intent that allows the user to share a given piece of text.
     *
     * @param text the text that you'd like to share
     */
    fun shareTextIntent(text: String): Intent {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Only apps accepting plain text are offered as targets.
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A chooser with a null title makes the user pick an app every time.
        return Intent
            .createChooser(shareIntent, null)
            .apply {
                // Keeps the chooser out of the recent-apps list.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
    }
}
