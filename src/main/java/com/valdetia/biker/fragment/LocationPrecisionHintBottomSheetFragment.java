/*
 * Shows a cancelable hint about location precision in a bottom sheet that can only rest expanded
 * or hidden. The layout is inflated without binding variables, and the toolbar's navigation icon
 * closes the sheet. After layout, the behavior is made hideable and sized to its contents. A state
 * callback sends every state other than hidden or expanded back to expanded.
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
import com.valdetia.biker.databinding.FragmentBottomSheetLocationPrecisionHintBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class LocationPrecisionHintBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetLocationPrecisionHintBinding,
        LocationPrecisionHintBottomSheetFragment.ViewModel> {

    public static class ViewModel extends BaseViewModel<LocationPrecisionHintBottomSheetFragment> {

        public ViewModel(LocationPrecisionHintBottomSheetFragment fragment) {
            super(fragment);
        }

    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        // Unlike the other sheets here, this one can be closed by back presses or outside taps.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No variables are bound to the layout. Closing is wired in code through the toolbar
        // listener in onViewCreated.
        bindView(inflater, container, R.layout.fragment_bottom_sheet_location_precision_hint);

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
            // Hideable lets a downward swipe reach STATE_HIDDEN, which the callback below leaves
            // alone.
            myBehavior.setHideable(true);
            myBehavior.setFitToContents(true);
            myBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    // For example, a swipe that settles in STATE_COLLAPSED, or any dragging or
                    // settling state, is pushed back to STATE_EXPANDED. The sheet therefore ends
                    // either expanded or hidden.
                    if (i != BottomSheetBehavior.STATE_HIDDEN && i != BottomSheetBehavior.STATE_EXPANDED) {
                        if (myBehavior != null)
                            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation icon closes the sheet with dismissAllowingStateLoss, so it also
        // works after the state is saved.
        binding.toolbar.setNavigationOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }
}
