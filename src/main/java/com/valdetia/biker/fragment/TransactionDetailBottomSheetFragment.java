/*
 * Bottom sheet that shows a single transaction passed as a parcelable under EXTRA_TRANSACTION.
 * onCreate gives it rounded corners and makes it non-cancelable, so btnClick is how the user
 * closes it. When the arguments are missing, the sheet dismisses itself while creating its view.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetTransactionDetailBinding;
import com.valdetia.biker.model.response.TransactionItem;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class TransactionDetailBottomSheetFragment
        extends BaseBottomSheetDialogFragment<FragmentBottomSheetTransactionDetailBinding, TransactionDetailBottomSheetFragment.ViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        // Tapping outside the sheet or pressing back does not dismiss it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_transaction_detail);
        binding.setVm(viewModel);
        binding.setView(this);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            final TransactionItem transaction = arguments.getParcelable(Constants.EXTRA_TRANSACTION);
            if (transaction == null) {
                dismissAllowingStateLoss();
            }
            binding.setTransaction(transaction);
        } else {
            dismissAllowingStateLoss();
        }

        return binding.getRoot();
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    /**
     * Bound from the layout through setView(this). Dismissing with state loss allowed keeps it
     * working even after the state has been saved.
     */
    public void btnClick() {
        dismissAllowingStateLoss();
    }

    public static class ViewModel extends BaseViewModel<TransactionDetailBottomSheetFragment> {
        public ViewModel(TransactionDetailBottomSheetFragment view) {
            super(view, true);
        }

        public void onClick(View view) {
        }
    }
}
