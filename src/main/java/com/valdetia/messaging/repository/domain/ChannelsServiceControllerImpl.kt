/*
 * Runs messaging setup in a fixed order. Initialization fetches the remote config, passes it to
 * the notification use case and records whether that succeeded. Start does nothing unless the last
 * initialization reached READY. Stop clears messages and resets the state, so start stays blocked
 * until initialization runs again.
 */
package com.valdetia.messaging.repository.domain

import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject
import com.valdetia.common.domain.util.ServiceInitializationResult
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.messaging.repository.domain.usecase.HandleNotificationUseCase
import com.valdetia.messaging.repository.domain.usecase.StartMessagingChannelUseCase
import com.valdetia.messaging.repository.domain.usecase.StopMessagingChannelUseCase

public class ChannelsServiceControllerImpl @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val initializationMessagingChannelUseCase: HandleNotificationUseCase,
    private val startMessagingChannelUseCase: StartMessagingChannelUseCase,
    private val stopMessagingChannelUseCase: StopMessagingChannelUseCase,
) {
    /**
     * Gates startServices: only READY allows the channel to start.
     */
    private var initializationResult: ServiceInitializationResult = ServiceInitializationResult.SKIPPED
    public suspend fun initializeServices() {
        // Reset first so a READY from an earlier run does not survive a failed retry.
        initializationResult = ServiceInitializationResult.SKIPPED
        try {
            val remoteConfig = getRemoteConfigUseCase.fetch()
            initializationMessagingChannelUseCase.handleNotification(remoteConfig)
            initializationResult = ServiceInitializationResult.READY
        } catch (_: ApiCallError) {
            initializationResult = ServiceInitializationResult.FAILED
        }
    }

    public fun startServices() {
        if (initializationResult != ServiceInitializationResult.READY) return
        startMessagingChannelUseCase.start()
    }

    public fun stopServices() {
        stopMessagingChannelUseCase.stop()
        initializationResult = ServiceInitializationResult.SKIPPED
    }
}
