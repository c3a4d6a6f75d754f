/*
 * Picks the settings screen to open for a notification permission status, or null when there is
 * none. A disabled app gets the app notification screen, built three ways by device version. A
 * blocked group or an off channel gets the channel screen on Oreo or later.
 */
package com.valdetia.permissionmanager.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.valdetia.device.NotificationPermissionStatus
import app.device2.DeviceInfoProvider

internal class GetNotificationSettingsIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val getApplicationSettingsIntentUseCase: GetApplicationSettingsIntentUseCase
) {

    fun getSettingsIntent(status: NotificationPermissionStatus): Intent? {
        return when (status) {
            // Nothing to open, so callers must handle a null Intent.
            NotificationPermissionStatus.GRANTED -> null
            NotificationPermissionStatus.DISABLED -> {
                when {

                    deviceInfoProvider.isOreoOrLater() -> {
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        }
                    }

                    // From Lollipop up to Oreo the action is a literal string with app_package and
                    // app_uid extras instead of the Settings constants used above.
                    deviceInfoProvider.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP -> {
                        Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                            putExtra("app_package", context.packageName)
                            putExtra("app_uid", context.applicationInfo.uid)
                        }
                    }

                    else -> {
                        // Below Lollipop this falls back to the general app-details screen.
                        getApplicationSettingsIntentUseCase.createIntent()
                    }
                }
            }

            NotificationPermissionStatus.GROUP_BLOCKED,
            NotificationPermissionStatus.CHANNEL_OFF -> {
                when {
                    deviceInfoProvider.isOreoOrLater() -> {
                        Intent().apply {
                            action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            // The channel screen always targets the channel with ID offering,
                            // whichever status led here.
                            putExtra(Settings.EXTRA_CHANNEL_ID, "offering")
                        }
                    }

                    else -> {
                        // Before Oreo these statuses yield no Intent, the same as GRANTED.
                        null
                    }
                }
            }
        }
    }
}
