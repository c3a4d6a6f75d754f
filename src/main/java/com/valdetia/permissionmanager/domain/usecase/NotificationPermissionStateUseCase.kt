/*
 * Maps the provider's notification permission status to a PermissionState. Below Android 13 the
 * state is NotRequired. Otherwise the status of the "offering" channel is read: GRANTED maps to
 * Granted, and any other status gives NotGranted, carrying the settings intent that
 * GetNotificationSettingsIntentUseCase builds for that status. A second method passes any channel
 * id straight through to the provider.
 */
package com.valdetia.permissionmanager.domain.usecase

import com.valdetia.device.NotificationPermissionStatus
import javax.inject.Inject
import app.device2.PermissionInfoProvider
import permission.PermissionState

/**
 * Use case for checking notification permission state.
 */
class NotificationPermissionStateUseCase @Inject internal constructor(
    private val permissionInfoProvider: PermissionInfoProvider,
    private val getNotificationPermissionIntent: GetNotificationSettingsIntentUseCase
) {

    /**
     * Get notification permission state for the offering channel.
     */
    fun getNotificationPermissionState(): PermissionState {
        // This check comes first, so on older releases the channel status is never queried.
        if (permissionInfoProvider.isAndroid13OrLater.not()) {
            return PermissionState.NotRequired
        }

        // Inside with, this is the fetched status, so the same value is both compared and passed
        // to the intent builder.
        return with(permissionInfoProvider.getNotificationPermissionStatus("offering")) {
            if (this == NotificationPermissionStatus.GRANTED) {
                PermissionState.Responded.Granted
            } else {
                PermissionState.Responded.NotGranted(
                    getNotificationPermissionIntent.getSettingsIntent(this)
                )
            }
        }
    }

    /**
     * Get the permission status for a specific notification channel.
     */
    fun getChannelPermissionStatus(channelId: String): NotificationPermissionStatus {
        return permissionInfoProvider.getNotificationPermissionStatus(channelId)
    }
}
