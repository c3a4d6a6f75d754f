/*
 * Shows a settings page with one status item each for location, drawing over other apps and
 * notifications. Each item is marked as success or pending, together with an explanatory pending
 * message. The statuses are rebuilt when the view is created and again on every resume, so changes
 * made in system settings show up on return. Click handlers bound through data binding request
 * location permission via the host BaseActivity, show the overlay permission popup, open the
 * system notification or channel settings, or open a guide page.
 */
package com.valdetia.biker.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.databinding.FragmentSettingPermissionsBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.util.ValdeTiaNotificationHelper;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class PermissionSettingFragment extends BaseFragment<FragmentSettingPermissionsBinding, PermissionSettingFragment.ViewModel> {

    @Override
    protected ViewModel provideViewModel() {return new ViewModel(this);}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_setting_permissions);
        binding.settingsToolbar.setNavigationOnClickListener(v -> Navigation.findNavController(binding.getRoot()).navigateUp());
        binding.setView(this);
        // This must run after bindView, because every update method writes into binding.
        refreshPermissionStatuses();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The statuses are read again here because the user may have changed permissions in the
        // system screens opened from this page.
        refreshPermissionStatuses();
    }

    public static class ViewModel extends BaseViewModel<PermissionSettingFragment> {
        public ViewModel(PermissionSettingFragment fragment) {
            super(fragment);
        }
    }

    public void overlayOnClick() {
        PermissionUtils.displayPopupPermission(getActivity());
    }

    private void refreshPermissionStatuses() {
        updateLocationPermissionStatus();
        updateOverlayPermissionStatus();
        updateNotificationPermissionStatus();
    }

    private void updateNotificationPermissionStatus() {
        // This switch only chooses the pending message. For any other permission state the item
        // keeps its previous message.
        switch (ValdeTiaNotificationHelper.getNotificationPermission()) {
            case NotifDisabled:
                // user has disabled notifying for this app.
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message);
                break;
            case GroupBlocked:
            case ChannelOff:
                // user has disabled the offer channel or its group for this app.
                binding.checkNotif.setPendingMsg(R.string.rp_notification_message_channel);
                break;
            default:
                break;
        }
        // When notifications are enabled the notification item is hidden and the overlay item
        // loses its underline; otherwise the underline is set back.
        if (ValdeTiaNotificationHelper.areNotificationsEnabled()) {
            binding.checkNotif.setSuccess();
            binding.checkNotif.setVisibility(View.GONE);
            binding.checkOveryLay.setNoUnderline(true);
        } else {
            binding.checkNotif.setPending();
            binding.checkNotif.setVisibility(View.VISIBLE);
            binding.checkOveryLay.setNoUnderline(false);
        }
    }

    private void updateOverlayPermissionStatus() {
        // On MIUI the overlay item gets a MIUI-specific pending message. Elsewhere the message
        // stays as the layout or an earlier call set it.
        if (PermissionUtils.isMIUI()) {
            binding.checkOveryLay.setPendingMsg(R.string.rp_appear_on_top_message_miui);
        }
        if (PermissionUtils.canDrawOverlayViews(getActivity())) {
            binding.checkOveryLay.setSuccess();
        } else {
            binding.checkOveryLay.setPending();
        }
    }

    private void updateLocationPermissionStatus() {
        if (PermissionUtils.hasLocationPermission(getContext())) {
            binding.checkLocationPermissionItem.setSuccess();
        } else {
            binding.checkLocationPermissionItem.setPending();
        }
        // The pending message depends only on the OS level, Q and above or below Q. It is set
        // whether or not the permission is currently granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny);
        } else {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny_below_Q);
        }
    }
    /**
     * gets location permission
     */
    public void locationPermissionOnClick() {
        // Only a BaseActivity host can run the request. Both the granted and the denied callbacks
        // re-run updateLocationPermissionStatus, so the item shows the outcome either way.
        // requireActivity throws if the fragment is detached.
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).runWithLocationPermission(permissionResult -> updateLocationPermissionStatus(), permissionResult -> updateLocationPermissionStatus());
        }
    }

    /**
     * opens device notification or channel settings
     */
    @SuppressLint("NewApi")
    public void notifOnClick() {
        // When the fragment is detached, the application context from Injectable is used instead,
        // so the settings screen can still be opened.
        Context appCtx = getContext();
        if (appCtx == null) appCtx = new Injectable().app;
        // This uses the same state mapping as updateNotificationPermissionStatus. An app-wide
        // disable opens the app's notification settings, and a blocked group or switched-off
        // channel opens the OrderOffer_v2 channel settings. Any other state does nothing.
        switch (ValdeTiaNotificationHelper.getNotificationPermission()) {
            case NotifDisabled:
                PermissionUtils.openNotificationSettings(appCtx);
                break;
            case GroupBlocked:
            case ChannelOff:
                // user has disabled the offer channel or its group for this app.
                PermissionUtils.openChannelSettings(appCtx, "OrderOffer_v2");
                break;
            default:
                break;
        }
    }

    public void openPermissionGuideUrl() {
        Utilities.openUrl("https://app-guide.example/permissions/", binding.getRoot(), "PermissionSettingPage");
    }
}
