/*
 * Creates an Android notification channel for every app-level channel entry, running on the
 * injected dispatcher. invoke maps all entries through the mapper and hands each result to the
 * notification manager, which is looked up only when first needed.
 */
package com.valdetia.biker.notification

import android.app.NotificationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import com.valdetia.common.domain.model.NotificationChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Registers notification channels for the current device.
 *
 * This use case runs on the provided dispatcher.
 */
internal class RegisterNotificationChannelsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val channelMapper: NotificationChannelMapper,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke() {
        withContext(dispatcher) {
            buildChannels().registerChannels()
        }
    }

    private fun buildChannels(): List<android.app.NotificationChannel> =
        NotificationChannel.entries.map(channelMapper::toPlatformChannel)

    /**
     * Resolves manager lazily; fails if the service is unavailable.
     */
    private val notificationManager by lazy {
        // Resolved on the first registration, so the lookup runs on the dispatcher. A null service
        // throws IllegalStateException at that point and aborts invoke.
        context.getSystemService(NotificationManager::class.java)
            ?: error("NotificationManager is unavailable")
    }

    private fun List<android.app.NotificationChannel>.registerChannels() {
        // Each channel is created in enum order.
        forEach { notificationManager.createNotificationChannel(it) }
    }
}
