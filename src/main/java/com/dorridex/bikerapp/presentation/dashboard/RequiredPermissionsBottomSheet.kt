/*
 * Shows a bottom sheet listing four permission rows (location, draw-over-apps, battery
 * optimization, notifications), each marked success or pending from what PermissionUtils reports.
 * Rows are drawn when the view is created. On view-state restore and on every resume, a fuller
 * check runs; on resume it runs once right away and once more a second later. When PermissionUtils
 * says all force permissions are granted, that check refreshes the location through
 * LocationController and dismisses the sheet; until then the sheet cannot be cancelled. The public
 * click handlers open system screens or ask for permissions, then update the matching row or run
 * the full check again.
 */
package com.dorridex.bikerapp.presentation.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorridex.bikerapp.common.enums.NotificationPermissionStatus
import com.dorridex.bikerapp.common.notification.NotificationChannel
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.databinding.BottomSheetRequiredPermissionsBinding
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RequiredPermissionsBottomSheet :
    Hilt_RequiredPermissionsBottomSheet<BottomSheetRequiredPermissionsBinding, RequiredPermissionsBottomSheetVm>() {

    override val viewModel: RequiredPermissionsBottomSheetVm by viewModels()
    override fun layout(): Int = R.layout.bottom_sheet_required_permissions

    @Inject
    lateinit var locationController: LocationController
    private fun updateAllStatuses() {
        updateLocationPermissionStatus()
        updateOverlayPermissionStatus()
        updateBatteryOptimizerStatus()
        updateNotificationStatus()
    }

    /**
     * The same grant check drives both paths: when everything is granted the sheet dismisses,
     * otherwise every row is redrawn, and isCancelable is set from that check so the user cannot
     * swipe the sheet away early. The offer-display flag is cleared on every call, whatever the
     * outcome.
     */
    private fun refreshForcePermissionState() {
        if (PermissionUtils.isApplicationForcePermissionsGranted(requireContext())) {
            locationController.forceRefreshLocation()
            dismissAllowingStateLoss()
        } else {
            updateAllStatuses()
        }
        viewModel.prefs.isOfferDisplayStartRequested = false
        isCancelable = PermissionUtils.isApplicationForcePermissionsGranted(requireContext())
    }

    override fun onResume() {
        super.onResume()
        refreshForcePermissionState()
        // Check again shortly after resuming, once settings changes have been applied
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so this second check is cancelled if the
            // fragment is destroyed before the 1000 ms pass.
            delay(1000)
            refreshForcePermissionState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only redraws the rows here; the dismiss check and the preference reset happen on restore
        // and resume.
        updateAllStatuses()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        refreshForcePermissionState()
    }

    private fun updateBatteryOptimizerStatus() {
        if (PermissionUtils.isIgnoringBatteryOptimizations(requireContext())) {
            binding.checkBatteryOptimizer.setSuccess()
        } else {
            binding.checkBatteryOptimizer.setPending()
        }

    }

    private fun updateLocationPermissionStatus() {
        if (PermissionUtils.hasLocationPermission(context)) {
            binding.checkLocationPermissionItem.setSuccess()
        } else {
            binding.checkLocationPermissionItem.setPending()
        }
        // The pending message is picked by API level (Q is API 29) and is set even when the row
        // shows success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny)
        } else {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny_below_Q)
        }
    }

    private fun updateNotificationStatus() {
        val notificationPermission = PermissionUtils.getNotificationPermission(requireContext())
        // DISABLED and the group/channel-off statuses get different pending messages; any other
        // status leaves the current message unchanged.
        when (notificationPermission) {
            NotificationPermissionStatus.DISABLED -> {
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message)
            }

            NotificationPermissionStatus.GROUP_BLOCKED ,
            NotificationPermissionStatus.CHANNEL_OFF-> {
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message_channel)
            }

            else -> {

            }
        }
        // When enabled, the row is hidden and the battery optimizer row is told to drop its
        // underline; otherwise the underline is restored.
        if (PermissionUtils.areNotificationsEnabled(requireContext())) {
            binding.checkNotif.setSuccess()
            binding.checkNotif.visibility = View.GONE
            binding.checkBatteryOptimizer.setNoUnderline(true)
        } else {
            binding.checkNotif.setPending()
            binding.checkNotif.visibility = View.VISIBLE
            binding.checkBatteryOptimizer.setNoUnderline(false)
        }

    }

    private fun updateOverlayPermissionStatus() {
        // On MIUI the message points to its own overlay screen; elsewhere the layout's default
        // message stays.
        if (PermissionUtils.shouldOpenMiUiSpecificDrawOverlayPermissionScreen()) {
            binding.checkOveryLay.setPendingMsg(R.string.rp_appear_on_top_message_miui)
        }
        if (PermissionUtils.canDrawOverlayViews(requireActivity())) {
            binding.checkOveryLay.setSuccess()
        } else {
            binding.checkOveryLay.setPending()
        }
    }

    fun batteryOptimizerOnClick() {
        // The callback runs the full check, so granting the exemption here can dismiss the sheet.
        PermissionUtils.displayAndroidPopupForBatteryOptimizerPermission(requireActivity()) {
            refreshForcePermissionState()
        }
    }

    fun locationPermissionOnClick() {
        // Both outcomes redraw the row from the real permission state instead of trusting the
        // result.
        runWithPermission(PermissionUtils.locationPermissionArray(), R.string.rp_location_rationale, granted = { updateLocationPermissionStatus() }, denied = {
            updateLocationPermissionStatus()
        })
    }

    fun overlayOnClick() {
        // There is no callback, so the row updates through the resume checks when the user comes
        // back.
        PermissionUtils.displayPopupPermission(requireActivity())
    }

    /**
     * POST_NOTIFICATIONS exists only from API 33, which is why the NewApi lint warning is
     * suppressed.
     */
    @SuppressLint("NewApi")
    fun notificationOnClick() {
        when (PermissionUtils.getNotificationPermission(requireContext())) {
            NotificationPermissionStatus.DISABLED -> {

                PermissionUtils.openNotificationSettings(requireContext()) {
                    // The result sets the row directly and does not change its visibility or the
                    // battery row's underline; the next full check does that.
                    runWithPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS),R.string.rp_notification_message,granted = { binding.checkNotif.setSuccess() }, denied = {
                        binding.checkNotif.setPending()
                    })
                }
            }

            NotificationPermissionStatus.GROUP_BLOCKED ,
            NotificationPermissionStatus.CHANNEL_OFF-> {
                // Opens settings for the OFFERING channel only, since that is the channel the
                // CHANNEL_OFF and GROUP_BLOCKED statuses are handled for here.
                PermissionUtils.openChannelSettings(requireContext(), NotificationChannel.OFFERING.channelId)
            }
            else -> {

            }
        }

    }


}
