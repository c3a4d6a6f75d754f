/*
 * Handles offer broadcasts by reading an integer "cmd" extra: 1 stops the offer sound and 2
 * cancels the offer notification. The companion builds the broadcast PendingIntent that carries
 * cmd 1, so whoever fires it sends the stop-sound command back to this receiver.
 */
package com.valdetia.bikerapp.common.broadcast

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valdetia.bikerapp.common.media.BoxSounds
import com.valdetia.bikerapp.common.notification.NotificationDispatcher
import org.koin.java.KoinJavaComponent

class OfferBroadcastReceiver : BroadcastReceiver() {
    /**
     * A null intent does nothing, and so does any cmd value other than 1 or 2. A missing extra
     * reads as 0 and falls through the when the same way.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.apply {
            // 1: offer ignored, 2: offer notification dismissed
            when (getIntExtra("cmd", 0)) {
                1 -> BoxSounds.stopOfferSound()
                2 -> NotificationDispatcher.cancelOfferNotification()
            }
        }
    }

    companion object {
        fun getIgnoreOfferPendingIntent(): PendingIntent {
            // Context is resolved lazily from the root Koin scope
            val context: Context by lazy { KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<Context>(Context::class, null, null) }

            return PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, OfferBroadcastReceiver::class.java).apply { putExtra("cmd", 1) },
                0
            )
        }
    }
}
