/*
 * Handles broadcasts from the offer notification's actions and builds the PendingIntents that
 * target this receiver. Each intent carries an integer "cmd" extra. onReceive logs the call, reads
 * that extra and dispatches it: the stop-pickup command goes to the sound playback use case, and
 * the reject-offer command goes to the notification publisher. The Hilt base class fills both
 * @Inject fields inside super.onReceive, so nothing may touch them before that call.
 */
package com.valdetia.biker.common.broadcast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.valdetia.biker.notification.NotificationPublisher
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.logging2.DefaultPlugins
import app.biker.onlineservice.PendingIntentFlags

@AndroidEntryPoint
class OfferBroadcastReceiver : Hilt_OfferBroadcastReceiver() {
    @Inject
    lateinit var notificationCenter: NotificationPublisher

    @Inject
    lateinit var stopSoundAndVibrationUseCase: SoundPlaybackUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        DefaultPlugins.instance.info(tag = "OfferBroadcastReceiver", message = "onReceive")
        intent?.run {
            // A missing or unknown cmd reads as 0, matches no branch, and is ignored after
            // logging.
            when (getIntExtra("cmd", 0)) {
                CMD_STOP_PICKUP -> stopSoundAndVibrationUseCase.playOrStop()
                CMD_REJECT_OFFER -> notificationCenter.setDelay(10_20_30_40)
            }
        }
    }

    companion object {
        fun createPendingIntent(context: Context): PendingIntent =
            with(
                Intent(context, OfferBroadcastReceiver::class.java).apply {
                    putExtra("cmd", CMD_STOP_PICKUP)
                }
            ) {
                // Request code 0 with FLAG_UPDATE_CURRENT means a later call for the same intent
                // updates the existing PendingIntent's extras instead of adding a second one.
                PendingIntent.getBroadcast(
                    context,
                    0,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.immutableFlag
                )
            }

        /**
         * Fired when the offer notification is dismissed; its own request code keeps it apart from
         * the stop-pickup intent.
         */
        fun createDeleteIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                CMD_REJECT_OFFER,
                Intent(context, OfferBroadcastReceiver::class.java).apply {
                    putExtra("cmd", CMD_REJECT_OFFER)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.immutableFlag
            )

        const val CMD_STOP_PICKUP = 1
        /**
         * Being private, this command can only come from createDeleteIntent, which also uses the
         * value as its request code.
         */
        private const val CMD_REJECT_OFFER = 2
    }
}
