/*
 * Shows whether the location, draw-over-other-apps, battery-optimization and notification
 * permissions are in place, and marks each check row as success or pending. refreshAllStatuses
 * runs the four updaters when the view is created and again on every resume, so a change the user
 * makes in a system screen shows up on return. The public click handlers open a system screen or
 * popup for a row. For location, the handler requests the permissions through the host activity
 * and refreshes that row from its callbacks.
 */
package com.dorridex.bikerapp.presentation.setting

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.common.enums.NotificationPermissionStatus
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.common.notification.NotificationChannel
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.databinding.FragmentSettingPermissionsBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.activity.ArchBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionsSettingFragment :
    Hilt_PermissionsSettingFragment<FragmentSettingPermissionsBinding, PermissionsSettingFragmentVm>() {

    override fun layout() = R.layout.fragment_setting_permissions
    override val viewModel by viewModels<PermissionsSettingFragmentVm>()
    override fun hasFooterPanel() = true

    /**
     * Each updater reads the current state from PermissionUtils and rewrites its own row, so this
     * can run any number of times. updateNotificationStatus also sets the battery row's underline.
     */
    private fun refreshAllStatuses() {
        updateLocationStatus()
        updateOverlayStatus()
        updateBatteryStatus()
        updateNotificationStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.settingsToolbar.setNavigationOnClickListener { navigateBack() }
        refreshAllStatuses()

    }

    /**
     * Re-checks on every return, because the user may have granted or revoked a permission in a
     * settings screen opened by one of the click handlers.
     */
    override fun onResume() {
        super.onResume()
        refreshAllStatuses()
    }


    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun updateBatteryStatus() {
        if (PermissionUtils.isIgnoringBatteryOptimizations(requireContext()))
            binding.checkBatteryOptimizer.setSuccess()
        else binding.checkBatteryOptimizer.setPending()
    }

    private fun updateLocationStatus() {
        // Passes the nullable context, where the other updaters use requireContext.
        if (PermissionUtils.hasLocationPermission(context))
            binding.checkLocationPermissionItem.setSuccess()
        else binding.checkLocationPermissionItem.setPending()
        // The pending message is chosen by API level, with one text for Q (API 29) and above and
        // another for older versions. It is set even when the row shows success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny)
        } else {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny_below_Q)
        }
    }


    /**
     * Works in two steps. First the pending message is picked from the detailed status: DISABLED
     * gets its own text, while GROUP_BLOCKED and CHANNEL_OFF share the channel text, and any other
     * status keeps the current message. Then the row's state follows areNotificationsEnabled
     * alone.
     */
    private fun updateNotificationStatus() {
        val currentStatus = PermissionUtils.getNotificationPermission(requireContext())

        when (currentStatus) {
            NotificationPermissionStatus.DISABLED -> {
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message)
            }

            NotificationPermissionStatus.GROUP_BLOCKED -> {
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message_channel)
            }

            NotificationPermissionStatus.CHANNEL_OFF -> {
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message_channel)
            }

            else -> Unit
        }

        // When notifications are enabled, the notification row is hidden and the battery row drops
        // its underline. Otherwise the row is shown and the underline is restored.
        val permission = PermissionUtils.areNotificationsEnabled(requireContext())
        if (permission) {
            binding.checkNotif.setSuccess()
            binding.checkNotif.visibility = View.GONE
            binding.checkBatteryOptimizer.setNoUnderline(true)
        } else {
            binding.checkNotif.setPending()
            binding.checkNotif.visibility = View.VISIBLE
            binding.checkBatteryOptimizer.setNoUnderline(false)
        }
    }

    private fun updateOverlayStatus() {
        // The MIUI-specific text is set only when this check passes. Otherwise the row keeps
        // whatever pending message it already had.
        if (PermissionUtils.shouldOpenMiUiSpecificDrawOverlayPermissionScreen()) {
            binding.checkOveryLay.setPendingMsg(R.string.rp_appear_on_top_message_miui)
        }

        if (PermissionUtils.canDrawOverlayViews(requireActivity()))
            binding.checkOveryLay.setSuccess()
        else binding.checkOveryLay.setPending()
    }

    fun batteryOptimizerOnClick() {
        PermissionUtils.displayAndroidPopupForBatteryOptimizerPermission(requireActivity())
    }

    /**
     * Casts the host to ArchBaseActivity, so the fragment must be hosted by one. Both the granted
     * and denied callbacks refresh the location row, so it shows the outcome either way.
     */
    fun locationPermissionOnClick() {


        (requireActivity() as ArchBaseActivity<*, *>).runWithPermission(
            permissions = PermissionUtils.locationPermissionArray(),
            requestRationaleMsg = R.string.rp_location_rationale,
            grantedAction = {
                updateLocationStatus()
            },
            deniedAction = {
                updateLocationStatus()
            })


    }

    /**
     * The status is read again at click time, so the screen opened matches the current state
     * rather than the one last drawn. GROUP_BLOCKED and CHANNEL_OFF both open the OFFERING
     * channel's settings, and other statuses do nothing. NewApi lint is suppressed for the whole
     * method.
     */
    @SuppressLint("NewApi")
    fun notificationOnClick() {

        when (PermissionUtils.getNotificationPermission(requireContext())) {


            NotificationPermissionStatus.DISABLED -> {
                PermissionUtils.openNotificationSettings(requireContext())
            }

            NotificationPermissionStatus.GROUP_BLOCKED -> {
                PermissionUtils.openChannelSettings(
                    requireContext(),
                    NotificationChannel.OFFERING.channelId
                )
            }

            NotificationPermissionStatus.CHANNEL_OFF -> {
                PermissionUtils.openChannelSettings(
                    requireContext(),
                    NotificationChannel.OFFERING.channelId
                )
            }

            else -> Unit
        }
    }

    fun overlayOnClick() {
        PermissionUtils.displayPopupPermission(requireActivity())
    }

    /**
     * Opens a fixed permissions guide page as a web page from the fragment's view.
     */
    fun openPermissionGuideUrl() {
        "https://courier-app.example/permissions/".openAsWebPage(requireView())
    }

}
