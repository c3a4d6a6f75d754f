/*
 * Turns each app-level notification channel into an Android channel object that reuses its id and
 * name, with an importance taken from a fixed table. The registration use case calls
 * toPlatformChannel once for each channel entry.
 */
package com.valdetia.biker.notification

import com.valdetia.common.domain.model.NotificationChannel
import javax.inject.Inject
import android.app.NotificationChannel as AndroidNotificationChannel
import android.app.NotificationManager as AndroidNotificationManager

/**
 * Maps app-level [NotificationChannel] definitions to Android [android.app.NotificationChannel] instances.
 */
internal class NotificationChannelMapper @Inject constructor() {

    fun toPlatformChannel(
        channel: NotificationChannel,
    ): AndroidNotificationChannel {
        return AndroidNotificationChannel(
            channel.channelId,
            channel.channelName,
            getImportance(channel)
        )
    }

    /**
     * The when has no else branch, so a new channel entry will not compile until it gets an
     * importance here. For example, RESERVE maps to IMPORTANCE_MAX and BACKGROUND_WORK maps to
     * IMPORTANCE_LOW.
     */
    private fun getImportance(channel: NotificationChannel): Int {
        return when (channel) {
            NotificationChannel.SERVICES -> AndroidNotificationManager.IMPORTANCE_DEFAULT
            NotificationChannel.COMMUNICATIONS,
            NotificationChannel.OFFERING,
            NotificationChannel.RESERVE,
            NotificationChannel.RESERVE_SHIFT,
            NotificationChannel.INSTANT_CASH_OUT,
            NotificationChannel.INCENTIVE,
            NotificationChannel.LOYALTY -> AndroidNotificationManager.IMPORTANCE_MAX
            NotificationChannel.BACKGROUND_WORK -> AndroidNotificationManager.IMPORTANCE_LOW
        }
    }
}
