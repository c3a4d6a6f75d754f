/*
 * Defines the app's notification channels, each with an id, a name string resource and an
 * importance, and registers every channel with the system when the enum is first loaded. It also
 * reports, for each channel, whether its notifications can reach the user. Both steps take the
 * Context from the Koin root scope, so Koin must be started before the enum is first touched.
 */
package com.valdetia.bikerapp.common.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationState
import com.valdetia.bikerapp.common.extensions.createNotificationChannel
import com.valdetia.bikerapp.common.extensions.isAtLeast
import com.valdetia.bikerapp.common.extensions.notificationManager

enum class NotificationChannel(val channelId: String,
                               @StringRes val channelName: Int,
                               val channelImportance: Int) {
    SERVICES("services", R.string.channel_services, NotificationManager.IMPORTANCE_DEFAULT),
    COMMUNICATIONS("communications", R.string.channel_communication, NotificationManager.IMPORTANCE_DEFAULT),
    OFFERING("offering", R.string.channel_offering, NotificationManager.IMPORTANCE_MAX),
    RESERVE("reserve", R.string.channel_reserve, NotificationManager.IMPORTANCE_MAX);

    /**
     * This runs once per constant when the enum class initializes, so touching any one channel
     * registers all four. The name is resolved from its string resource at that moment.
     */
    init {
        val context: Context by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<Context>(Context::class, null, null) }
        context.createNotificationChannel(channelId, context.getString(channelName), channelImportance)
    }

    fun areNotificationsEnabled(): Boolean {
        return notificationState == NotificationState.ENABLED
    }

    /**
     * Checks run from broadest to narrowest and the first match wins: notifications off app-wide
     * give DISABLED even if the channel is fine. The group lookup uses channelId as the group id.
     * If notificationManager() returns null, both system checks are skipped and ENABLED is
     * returned.
     */
    val notificationState: NotificationState
        get() {
            val context: Context by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<Context>(Context::class, null, null) }
            val notificationManager: NotificationManager? = context.notificationManager()

            if (!NotificationManagerCompat.from(context).areNotificationsEnabled())
                return NotificationState.DISABLED

            if (isAtLeast(Build.VERSION_CODES.P) && notificationManager?.getNotificationChannelGroup(channelId)?.isBlocked == true)
                return NotificationState.GROUP_BLOCKED

            if (isAtLeast(Build.VERSION_CODES.O) && notificationManager?.getNotificationChannel(channelId)?.importance == NotificationManager.IMPORTANCE_NONE)
                return NotificationState.CHANNEL_BLOCKED

            return NotificationState.ENABLED
        }
}
