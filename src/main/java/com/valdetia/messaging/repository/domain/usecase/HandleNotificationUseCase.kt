/*
 * Passes the fetched remote config to the repository's saveMessage; the controller calls this
 * during initialization, before it marks services READY.
 */
package com.valdetia.messaging.repository.domain.usecase

import javax.inject.Inject

import com.valdetia.messaging.repository.domain.MessagingRepository
import remoteconfig.RemoteConfig

public class HandleNotificationUseCase @Inject constructor(private val messagingRepository: MessagingRepository) {
    public suspend fun handleNotification(remoteConfig: RemoteConfig): Unit = messagingRepository.saveMessage(remoteConfig)
}
