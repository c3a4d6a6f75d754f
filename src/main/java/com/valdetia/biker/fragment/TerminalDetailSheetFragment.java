/*
 * Shows one Terminal, passed as a Serializable under EXTRA_TERMINAL, in a rounded bottom sheet. If
 * the arguments or the terminal are missing, the sheet dismisses itself. Once the global layout
 * listener fires, the sheet is forced to expanded, and the submit button's parent is kept stuck to
 * the bottom through the base class. The button only dismisses the sheet, and the nested
 * ViewModel's click handler does nothing.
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
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetTerminalDetailBinding;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class TerminalDetailSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetTerminalDetailBinding,
        TerminalDetailSheetFragment.ViewModel> {

    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment from
     * saved state.
     */
    public TerminalDetailSheetFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_terminal_detail);
        binding.setVm(viewModel);
        binding.setView(this);
        Bundle bundleSelected = getArguments();
        if (bundleSelected != null) {
            Terminal terminal = (Terminal) bundleSelected.getSerializable(Constants.EXTRA_TERMINAL);
            // A null terminal dismisses the sheet, yet the null value is still bound below.
            if (terminal == null) {
                dismissAllowingStateLoss();
            }
            binding.setTerminal(terminal);
        } else {
            dismissAllowingStateLoss();
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies when the dialog is created later.
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        // myBehavior may still be null when this runs, so the expand is skipped in that case.
        if (myBehavior != null) {
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
        return new BottomSheetStickyViewPair[]{new BottomSheetStickyViewPair(binding.btnSubmitParent)};
    }

    /**
     * Returning true asks the base class to register a global layout listener, which is what makes
     * onGlobalLayout run.
     */
    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    public void btnClick() {
        // Allowing state loss lets the click dismiss the sheet even after state has been saved.
        dismissAllowingStateLoss();
    }

    public static class ViewModel extends BaseViewModel<TerminalDetailSheetFragment> {

        public ViewModel(TerminalDetailSheetFragment view) {
            super(view, true);
        }

        public void onClick(View view) {

        }

    }
}
