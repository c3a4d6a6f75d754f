package com.dorridex.bikerapp.common.broadcast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorridex.bikerapp.common.extensions.FLAG_IMMUTABLE_COMPAT
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * BroadcastReceiver that handle PendingIntents associated with an offer notification.
 */
@AndroidEntryPoint
class OfferBroadcastReceiver : Hilt_OfferBroadcastReceiver() {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    /**
     * Handles broadcasts send to this receiver.
     * {@inheritDoc}.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's base class injects fields in onReceive, so this call must run before
        // notificationDispatcher is used.
        super.onReceive(context, intent)
        // With no intent there is no command to read, so the broadcast is ignored.
        intent ?: return
        // A missing "cmd" extra reads as 0, which matches no command and does nothing.
        when (intent.getIntExtra("cmd", 0)) {
            // stops the offer sound and vibration
            COMMAND_IGNORE_OFFER -> {
                // With a null context the sound is left playing.
                context?.let { BoxSounds.stopOfferSoundAndVibrator(it) }
            }
            // cancels the offer notification
            COMMAND_REVIEW_NOTIFICATION -> {
                notificationDispatcher.cancelOfferNotification()
            }
        }
    }

    /**
     * Contains pending intents that can be attached to an offer notification.
     */
    companion object {

        /**
         * Pending intent that can be attached to an offer notification.
         * Allows to silence the offer sound and vibration.
         */
        fun getIgnoreOfferPendingIntent(context: Context): PendingIntent {
            val broadCastIntent =
                Intent(context, OfferBroadcastReceiver::class.java).apply {
                    putExtra("cmd", COMMAND_IGNORE_OFFER)
                }
            // Request code 0 keeps this apart from the review intent's 123456; extras are not part
            // of PendingIntent matching.
            return PendingIntent.getBroadcast(context, 0, broadCastIntent, FLAG_IMMUTABLE_COMPAT)
        }

        /**
         * Pending intent that cancels the offer notification.
         */
        fun getReviewOfferPendingIntent(context: Context): PendingIntent {
            val broadCastIntent =
                Intent(context, OfferBroadcastReceiver::class.java).apply {
                    putExtra("cmd", COMMAND_REVIEW_NOTIFICATION)
                }
            // With the same request code, this call could return the ignore intent and its
            // command.
            return PendingIntent.getBroadcast(
                context,
                123456,
                broadCastIntent,
                FLAG_IMMUTABLE_COMPAT
            )
        }

        /**
         * Both codes must stay nonzero, since 0 is what a missing extra reads as.
         */
        private const val COMMAND_IGNORE_OFFER = 0x1
        private const val COMMAND_REVIEW_NOTIFICATION = 0x2

    }
}
