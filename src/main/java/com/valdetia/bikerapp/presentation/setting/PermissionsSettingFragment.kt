/*
 * Shows the status of the location, overlay and notification permissions as rows. Each row is
 * marked done or pending, and each pending row gets the message that matches the current state.
 * The rows are re-read when the view is created and on every resume, so changes made in system
 * settings appear when the user comes back. The public methods request the location permission or
 * open the settings screen for a row, and the location request re-runs its row update afterwards.
 */
package com.valdetia.bikerapp.presentation.setting

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationPermissionStatus
import com.valdetia.bikerapp.common.extensions.openUrl
import com.valdetia.bikerapp.common.notification.NotificationChannel
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.databinding.FragmentSettingPermissionsBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class PermissionsSettingFragment :
    BikerBaseFragment<FragmentSettingPermissionsBinding, PermissionsSettingViewModel>() {

    override val viewModel: PermissionsSettingViewModel by viewModels()
    override fun isBackHandled(): Boolean = true
    override fun layout(): Int = R.layout.fragment_setting_permissions



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        refreshAllPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Screens opened from here, such as overlay or notification settings, return through
        // onResume, so re-checking here is what shows any change the user made there.
        refreshAllPermissions()
    }

    private fun refreshAllPermissions() {
        updateLocationPermissionItem()
        updateOverlayItem()
        updateNotificationItem()
    }

    private fun updateLocationPermissionItem() {
        if (PermissionChecker.hasLocationPermission(context)) {
            binding.checkLocationPermissionItem.setSuccess()
        } else {
            binding.checkLocationPermissionItem.setPending()
        }

        // The pending message is set whatever the current state, so it is ready if the row shows
        // pending. API 29 (Q) and above get one wording and older versions get another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny)
        } else {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny_below_Q)
        }
    }

    private fun updateNotificationItem() {
        // Only the app-wide and channel-level disabled statuses set a message. Any other status
        // keeps whatever message the row already had.
        when (PermissionChecker.getNotificationPermissionStatus()) {
            NotificationPermissionStatus.APP_DISABLED -> binding.checkNotif.setPendingMsg(R.string.rp_notification_message)
            NotificationPermissionStatus.CHANNEL_DISABLED, NotificationPermissionStatus.CHANNEL_PRIORITY_DISABLED -> binding.checkNotif.setPendingMsg(R.string.rp_notification_message_channel)
            else -> Unit
        }

        // The overlay row's underline follows the notification row's visibility: with
        // notifications enabled the notification row is hidden and the overlay row drops its
        // underline, otherwise both are restored.
        if (PermissionChecker.areNotificationsEnabled()) {
            binding.checkNotif.setSuccess()
            binding.checkNotif.visibility = View.GONE
            binding.checkOveryLay.setNoUnderline(true)
        } else {
            binding.checkNotif.setPending()
            binding.checkNotif.visibility = View.VISIBLE
            binding.checkOveryLay.setNoUnderline(false)
        }

    }

    private fun updateOverlayItem() {
        // The MIUI message is set only on MIUI devices. Elsewhere the row keeps its existing
        // pending message.
        if (PermissionChecker.isMiui())
            binding.checkOveryLay.setPendingMsg(R.string.rp_appear_on_top_message_miui)

        if (PermissionChecker.canDrawOverlays(requireActivity())) {
            binding.checkOveryLay.setSuccess()
        } else {
            binding.checkOveryLay.setPending()
        }
    }

    fun requestLocationPermission() {
        // Both callbacks given to runWithPermission re-run the location row update, so the row is
        // refreshed whichever way the request ends.
        runWithPermission(PermissionChecker.getLocationPermissions(),
            R.string.rp_location_rationale,
            { updateLocationPermissionItem() },
            { updateLocationPermissionItem() })
    }

    @SuppressLint("NewApi")
    fun openNotificationSettings() {
        // The status picks the target screen. A disabled app opens the app-level notification
        // settings, and a disabled channel or channel priority opens the OFFERING channel's
        // settings. Any other status opens nothing.
        when (PermissionChecker.getNotificationPermissionStatus()) {
            NotificationPermissionStatus.APP_DISABLED -> {
                PermissionChecker.openAppNotificationSettings(requireContext())
            }
            NotificationPermissionStatus.CHANNEL_DISABLED, NotificationPermissionStatus.CHANNEL_PRIORITY_DISABLED -> {
                PermissionChecker.openChannelNotificationSettings(
                    requireContext(),
                    NotificationChannel.OFFERING.channelId
                )
            }
            else -> Unit
        }
    }

    fun openPermissionsGuide() {
        // The guide URL comes from a string resource and is opened through the openUrl extension
        // using the fragment's root view.
        getString(R.string.permissions_setting_guide_url).openUrl(requireView())
    }

    fun openOverlaySettings() {
        PermissionChecker.openOverlaySettings(requireActivity())
    }
}
