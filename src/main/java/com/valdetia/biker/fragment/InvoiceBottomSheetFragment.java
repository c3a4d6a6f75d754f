/*
 * Shows the invoice for one order, taken from the arguments, in a non-cancelable, rounded bottom
 * sheet, and closes itself when the bundle or the order is missing. The layout binds to the view
 * model and to this fragment, whose submit leaves by starting MainActivity through the hosting
 * BaseActivity. After layout, the sheet is forced into the expanded state.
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
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetInvoiceBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class InvoiceBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetInvoiceBinding,
        InvoiceBottomSheetFragment.ViewModel> {
    public static class ViewModel extends BaseViewModel<InvoiceBottomSheetFragment> {

        public ViewModel(InvoiceBottomSheetFragment fragment) {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        // The sheet cannot be closed by back presses or outside taps, so submit is the way out.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_invoice);
        binding.setVm(viewModel);
        binding.setView(this);

        Bundle bundle = getArguments();
        OrderDetailResponse order = null;
        if (bundle != null) {
            order = (OrderDetailResponse) bundle.getSerializable(Constants.EXTRA_ORDER);
            // A null order schedules a dismiss, but the binding still gets null on the next line
            // until the sheet is gone.
            if (order == null)
                dismissAllowingStateLoss();
            binding.setOrder(order);
        } else {
            dismissAllowingStateLoss();
        }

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
            // Only the state is set. The collapsed state is not skipped here, unlike the income
            // sheet.
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void submit() {
        // submit does not dismiss the sheet. It only starts MainActivity with the intent from
        // intentClearOthers, and does nothing when the host is not a BaseActivity or getActivity()
        // is null.
        if (getActivity() instanceof BaseActivity) {
            startActivity(((BaseActivity) getActivity()).intentClearOthers(MainActivity.class));
        }
    }
}
