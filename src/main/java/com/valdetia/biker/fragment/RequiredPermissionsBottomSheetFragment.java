/*
 * A bottom sheet that lists the same three permission items as the settings page. It is shown
 * fully expanded, with collapse skipped and the RoundBottomSheet style. The user can dismiss it
 * only while PermissionUtils reports the forced permissions as granted. On each resume it closes
 * itself once they are granted, or else refreshes the statuses, and it always clears the
 * offer-display-start-requested preference. Click handlers request location permission through the
 * host BaseActivity, show the overlay popup, or open the notification or channel settings.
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
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentBottomSheetRequiredPermissionsBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.util.ValdeTiaNotificationHelper;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class RequiredPermissionsBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetRequiredPermissionsBinding, RequiredPermissionsBottomSheetFragment.ViewModel> {

    public RequiredPermissionsBottomSheetFragment() {
        new AppGenericAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * This is called from onCreateView after bindView, and from onResume while forced permissions
     * are still missing.
     */
    private void refreshPermissionStatuses() {
        updateLocationPermissionStatus();
        updateOverlayPermissionStatus();
        updateNotificationPermissionStatus();
    }

    private void updateNotificationPermissionStatus() {
        // This switch only picks the pending message. For any other state the item's previous
        // message is left in place.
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
        // When notifications are enabled, the notification item is hidden and the overlay item
        // loses its underline. Otherwise the item is shown again and the underline is restored.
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
        // On MIUI a MIUI-specific overlay message is used. On other systems the message is left
        // unchanged.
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
        // The pending message depends only on the OS level, Q and above or below Q, and is set
        // whether or not the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny);
        } else {
            binding.checkLocationPermissionItem.setPendingMsg(R.string.rp_location_permission_is_deny_below_Q);
        }
    }

    public static class ViewModel extends BaseViewModel<RequiredPermissionsBottomSheetFragment> {
        public ViewModel(RequiredPermissionsBottomSheetFragment fragment) {
            super(fragment);
        }
    }

    @Override
    protected ViewModel provideViewModel() {return new ViewModel(this);}

    /**
     * gets location permission
     */
    public void locationPermissionOnClick() {
        // Only a BaseActivity host can request the permission. Both result callbacks refresh the
        // location item, so it is correct after either a grant or a denial.
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).runWithLocationPermission(permissionResult -> updateLocationPermissionStatus(), permissionResult -> updateLocationPermissionStatus());
        }
    }

    /**
     * opens device notification or channel settings
     */
    @SuppressLint("NewApi")
    public void notifOnClick() {
        // When the fragment is detached, the application context from Injectable stands in, so the
        // settings screen still opens.
        Context appCtx = getContext();
        if (appCtx == null) appCtx = new Injectable().app;
        // An app-wide disable opens the app's notification settings, and a blocked group or
        // switched-off channel opens the OrderOffer_v2 channel settings. Any other state does
        // nothing.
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

    public void overlayOnClick() {
        PermissionUtils.displayPopupPermission(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet is cancelable only when the forced permissions are granted. While any are
        // missing, a back press or an outside touch cannot dismiss it.
        setCancelable(PermissionUtils.isApplicationForcePermissionsGranted(getContext()));
        // setStyle has to be called before the dialog is created, which is why it is done here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundBottomSheet);
    }


    @Override
    protected boolean needsGlobalLayoutListener() {
        // Returning true makes the base class call onGlobalLayout below.
        return true;
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        // myBehavior is inherited and may still be null. Skipping the collapsed state means a
        // swipe down hides the sheet instead of stopping at the peek height.
        if (myBehavior != null) {
            myBehavior.setSkipCollapsed(true);
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_required_permissions);
        binding.setView(this);
        refreshPermissionStatuses();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once permissions are granted the sheet closes. dismissAllowingStateLoss does not throw
        // if the state has already been saved.
        if (PermissionUtils.isApplicationForcePermissionsGranted(getActivity()))
            dismissAllowingStateLoss();
        else refreshPermissionStatuses();

        Injectable injectable = new Injectable();
        // This flag is reset on every resume, whether the sheet was dismissed or refreshed.
        injectable.prefs.setOfferDisplayStartRequested(false);
        // Cancelability is checked again here because permissions may have changed while the app
        // was paused.
        setCancelable(PermissionUtils.isApplicationForcePermissionsGranted(getContext()));
    }
}
