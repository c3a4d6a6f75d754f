/*
 * Handles the startup-done action by resolving the remote config, setting up the biker session and
 * UI support details from it, and starting the quality-control stream and map status. Independent
 * work such as token registration, delivery-list reset, topic subscription, notification polling
 * and Sentry setup runs in child coroutines of the receiver scope.
 */
package com.valdetia.biker.presentation

import androidx.lifecycle.viewModelScope
import app.config.feature2.NotificationPollingConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.handleAppStartupDone(
    viewModel: MainViewModel,
    action: MainAction.AppStartupDone
) {
    launch { viewModel.resumeObserveFcmTokenRegistration() }
    // The token source is started on the API-call scope rather than this handler's scope.
    viewModel.firebaseToken.start(viewModel.apiCallCoroutineScope)

    // Use the config carried by the action, otherwise fetch it.
    val config = action.remoteConfig ?: viewModel.remoteConfig.fetch()
    viewModel.setBikerSession(config)

    viewModel._uiState.update {
        it.copy(
            customerSupportPhoneNumber = config.customerSupportPhoneNumber,
            supportCenterTicketSummary = config.supportCenterConfig.ticketSummary,
        )
    }

    launch { viewModel.resetDeliveryList.store(config) }
    launch { viewModel.subscribeToFirebaseTopics.subscribe(config.cloudMessagingConfig.topics) }
    // The stream is started on viewModelScope rather than the receiver scope.
    viewModel.startQualityControlStream(viewModel.viewModelScope)
    viewModel.updateStatusFromResult(config.mapConfig)
    launch {
        // Any polling config that is not Enabled, including a null one, cancels polling instead.
        val pollingConfig = config.notificationPollingConfig as? NotificationPollingConfig.Enabled
        if (pollingConfig != null) {
            viewModel.scheduleNotificationPolling(pollingConfig)
        } else {
            viewModel.cancelNotificationPolling()
        }
    }
    launch { viewModel.resumeInitializeSentry(config.sentryConfig) }
}
