/*
 * Defines the app's notification channels, each with an id, a string-resource name and an
 * importance. createIfNeeded registers a channel on Android O and later only when the system does
 * not know its id yet, and hands the work to create. getNotificationState folds the app-wide
 * switch, the group block flag and the channel importance into one NotificationState, which
 * areNotificationsEnabled turns into a boolean.
 */
package com.dorridex.bikerapp.common.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dorridex.bikerapp.common.enums.NotificationState
import com.dorridex.bikerapp.common.extensions.getNotificationManager
import com.dorridex.bikerapp.common.extensions.sdkAndAfter
import com.valdetia.bikerapp.R

enum class NotificationChannel(
    val channelId: String,
    @StringRes val channelName: Int,
    val channelImportance: Int
) {
    SERVICES("services", R.string.channel_services, NotificationManager.IMPORTANCE_DEFAULT),

    COMMUNICATIONS(
        "communications",
        R.string.channel_communication,
        NotificationManager.IMPORTANCE_DEFAULT
    ),

    OFFERING("offering", R.string.channel_offering, NotificationManager.IMPORTANCE_MAX),

    RESERVE("reserve", R.string.channel_reserve, NotificationManager.IMPORTANCE_MAX),
    /**
     * RESERVE_SHIFT and INSTANT_CASHOUT share the channel id "shift", so both resolve to the same
     * system channel and report the same state.
     */
    RESERVE_SHIFT("shift", R.string.channel_reserve, NotificationManager.IMPORTANCE_MAX),
    INSTANT_CASHOUT("shift", R.string.channel_reserve, NotificationManager.IMPORTANCE_MAX);

    fun areNotificationsEnabled(context: Context): Boolean {
        return getNotificationState(context) == NotificationState.ENABLED
    }


    /**
     * Checks go from broadest to narrowest and return at the first block found; a null
     * notification manager skips the group and channel checks, so the result is ENABLED unless the
     * app-wide switch is off.
     */
    fun getNotificationState(context: Context): NotificationState {
        val notificationManager: NotificationManager? = context.getNotificationManager()
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return NotificationState.DISABLED
        }
        if (sdkAndAfter(Build.VERSION_CODES.P)) {
            // The channel id is used as the group id here; when no group has that id the lookup
            // gives null and this check passes.
            notificationManager?.getNotificationChannelGroup(channelId)?.run {
                if (isBlocked) {
                    return NotificationState.GROUP_BLOCKED
                }
            }
        }

        if (sdkAndAfter(Build.VERSION_CODES.O)) {
            notificationManager?.getNotificationChannel(channelId)?.run {
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    return NotificationState.CHANNEL_BLOCKED
                }
            }
        }

        return NotificationState.ENABLED
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(
        context: Context,
        notificationManager: NotificationManager? = ContextCompat.getSystemService(context, NotificationManager::class.java)
    ) {
        notificationManager?.createNotificationChannel(
            android.app.NotificationChannel(channelId, context.getString(channelName), channelImportance)
        )
    }

    fun createIfNeeded(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.getSystemService(context, NotificationManager::class.java)?.run {
                // Creating only when the lookup returns null leaves an already registered channel
                // untouched.
                if (getNotificationChannel(channelId) == null) {
                    create(context, this)
                }
            }
        }
    }

}
