/*
 * Builds a PendingIntent for a deep link whose back stack includes the target's parent activities,
 * so pressing back from the opened screen follows the declared hierarchy.
 */
package com.valdetia.biker.domain

import android.app.PendingIntent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.biker.onlineservice.PendingIntentFlags

class DeepLinkPendingIntentFactory @Inject constructor(@ApplicationContext private val context: Context) {
    fun createDeepLinkPendingIntent(deepLinkIntent: Intent): PendingIntent {
        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(deepLinkIntent)
            // Every call uses request code 0, so for intents that match by filterEquals,
            // FLAG_UPDATE_CURRENT replaces the extras of the existing pending intent.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.immutableFlag)!!
        }
    }
}
