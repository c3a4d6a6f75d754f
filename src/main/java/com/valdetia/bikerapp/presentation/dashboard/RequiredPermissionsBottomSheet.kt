/*
 * Shows a bottom sheet listing three permission rows (location, draw-over-other-apps and
 * notifications), each marked success or pending from PermissionChecker queries. The rows are
 * filled when the view is created and refreshed on every onResume, which is also the point where
 * returning from a permission dialog or settings screen gets re-evaluated. Once every permission
 * is granted, onResume starts the location service and dismisses the sheet; until then the sheet
 * cannot be cancelled. The public request methods only launch the system flow or settings screen
 * and leave the refresh to their callbacks or to the next resume.
 */
package com.valdetia.bikerapp.presentation.dashboard

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationPermissionStatus
import com.valdetia.bikerapp.common.notification.NotificationChannel
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.databinding.BottomSheetRequiredPermissionsBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.services.controllers.LocationController
import org.koin.android.ext.android.inject

class RequiredPermissionsBottomSheet :
    BikerBaseBottomSheet<BottomSheetRequiredPermissionsBinding, RequiredPermissionsViewModel>() {

    /**
     * The base sheet reads its view model through this override, which returns the fragment-scoped
     * delegate declared below.
     */
    override fun getViewModel(): RequiredPermissionsViewModel {
        return requiredPermissionsViewModel
    }

    override fun layout(): Int = R.layout.bottom_sheet_required_permissions


    /**
     * The viewModels() delegate creates the view model lazily on first access and ties it to this
     * fragment.
     */
    private val requiredPermissionsViewModel: RequiredPermissionsViewModel by viewModels()

    /**
     * Injected lazily through Koin; onResume clears its pending-request flag.
     */
    val permissionStore: AppPreferences by inject()
    private val serviceController: LocationController by inject()

    private fun updateAllPermissionItems() {
        updateLocationPermissionItem()
        updateOverlayPermissionItem()
        updateNotificationItem()
    }

    /**
     * The pending message is chosen by API level on every call, whether or not location is
     * granted; for example, API 29 (Q) or higher gets the newer message.
     */
    private fun updateLocationPermissionItem() {
        if (PermissionChecker.isLocationGranted(context)) {
            binding.checkLocationPermissionItem.setSuccess()
        } else {
            binding.checkLocationPermissionItem.setPending()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny)
        } else {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny_below_Q)
        }
    }

    /**
     * The MIUI message is set only when PermissionChecker says MIUI needs it; otherwise the row
     * keeps its existing message.
     */
    private fun updateOverlayPermissionItem() {
        if (PermissionChecker.isMiuiOverlayRequired()) {
            binding.checkOveryLay.setPendingMsg(R.string.rp_appear_on_top_message_miui)
        }
        requireActivity().run {
            if (PermissionChecker.canDrawOverlays(this)) {
                binding.checkOveryLay.setSuccess()
            } else {
                binding.checkOveryLay.setPending()
            }
        }
    }

    /**
     * Statuses not matched here leave the row's current pending message unchanged.
     */
    private fun updateNotificationItem() {
        when(PermissionChecker.getNotificationPermissionStatus()){
            NotificationPermissionStatus.CHANNEL_DISABLED_BELOW_ANDROID_O -> {binding.checkNotif.setPendingMsg(R.string.rp_notification_message)}
            NotificationPermissionStatus.CHANNEL_DISABLED_ANDROID_O_AND_ABOVE,
            NotificationPermissionStatus.EMERGENCY_CHANNEL_DISABLED_ANDROID_O_AND_ABOVE -> {
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message_channel)
            }
            else -> {}
        }

        // The notification row is hidden once notifications are enabled, and the overlay row's
        // underline is switched off while it is hidden and back on when it shows.
        if (PermissionChecker.isNotificationEnabled()) {
            binding.checkNotif.setSuccess()
            binding.checkNotif.visibility = View.GONE
            binding.checkOveryLay.setNoUnderline(true)

        } else {
            binding.checkNotif.setPending()
            binding.checkNotif.visibility = View.VISIBLE
            binding.checkOveryLay.setNoUnderline(false)
        }
    }

    /**
     * Both outcomes just refresh the location row, so it reflects whatever the user chose.
     */
    fun requestLocationPermission() {
        runWithPermission(
            permissions = PermissionChecker.getLocationPermissions(),
            rationale = R.string.rp_location_rationale,
            onSuccess = {
                updateLocationPermissionItem()
            },
            onDenied = {
                updateLocationPermissionItem()
            }
        )
    }

    /**
     * Suppressed because the channel-settings call is reached only for the Android O-and-above
     * status.
     */
    @SuppressLint("NewApi")
    fun requestNotificationPermission() {
        when (PermissionChecker.getNotificationPermissionStatus()) {
            NotificationPermissionStatus.APP_NOTIFICATIONS_DISABLED -> {
                PermissionChecker.openNotificationSettings(requireContext())
            }

            NotificationPermissionStatus.EMERGENCY_CHANNEL_DISABLED_ANDROID_O_AND_ABOVE -> {
                // The emergency-channel status opens the app's notification settings, which list every channel.
                PermissionChecker.openNotificationSettings(requireContext())
            }

            // Opens the settings for the OFFERING channel alone, identified by its channelId.
            NotificationPermissionStatus.CHANNEL_DISABLED_ANDROID_O_AND_ABOVE -> {
                PermissionChecker.openNotificationChannelSettings(
                    requireContext(),
                    NotificationChannel.OFFERING.channelId)
            }
            else -> {}
        }
    }



    fun openAppSettings() {
        PermissionChecker.openAppSettings(requireActivity())
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even if the fragment state was already saved.
     * The pending flag is cleared on every resume, and cancelability is recomputed with a second
     * check.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionChecker.areAllPermissionsGranted(requireActivity())) {
            serviceController.startLocationService()
            dismissAllowingStateLoss()
        } else {
            updateAllPermissionItems()
        }

        permissionStore.isPermissionsRequestPending = false

        // Prevent closing bottomsheet before granting requested permissions
        isCancelable = PermissionChecker.areAllPermissionsGranted(requireContext())
    }

    /**
     * Fills the rows once before the first onResume runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAllPermissionItems()

    }

}
