/*
 * Shows a rounded bottom sheet about location permission with three actions: call support, just
 * close, or allow. An optional DismissCallback, set through setCallback, is notified only by
 * allow, before the sheet closes. btnClick closes without notifying. The sheet has no sticky
 * bottom views and is expanded once laid out.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBottomSheetLocationPermissionBinding;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class LocationPermissionSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetLocationPermissionBinding,
        LocationPermissionSheetFragment.ViewModel> {

    /**
     * Null until setCallback is called. allow checks for null, so the sheet works without one.
     */
    private DismissCallback callback;

    public interface DismissCallback {
        void onDismiss();
    }

    public static class ViewModel extends BaseViewModel<LocationPermissionSheetFragment> {

        public ViewModel(LocationPermissionSheetFragment fragment) {
            super(fragment, true);
        }

        public void onClick(View v) {

        }
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
        // An empty array: no views are pinned to the sheet's bottom.
        return new BottomSheetStickyViewPair[]{
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_location_permission);
        binding.setVm(viewModel);
        binding.setView(this);

        return binding.getRoot();
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        if (myBehavior != null) {
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    public void callWithSupport() {
        // Passes getContext(), which is null once the fragment is detached.
        CommonUtility.callSupport(getContext());
    }

    public void btnClick() {
        dismissAllowingStateLoss();
    }

    public void allow() {
        // The callback runs before the dismiss, while the sheet is still attached.
        if (callback != null)
            callback.onDismiss();
        dismissAllowingStateLoss();
    }
}
