package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ViewTransactionBinding;
import com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment;
import com.valdetia.biker.model.response.TransactionItem;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * Transaction row of the wallet; a tap shows the transaction's details sheet over the activity
 * passed with the row.
 */
public class TransactionListItemView
        extends BaseCustomView<ViewTransactionBinding, TransactionListItemView.ViewModel>
        implements GenericAdapterView<TransactionItem> {
    private TransactionItem transactionItem;
    private Object activity;

    public TransactionListItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_transaction);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(TransactionItem model, int position, Object extraObject) {
        transactionItem = model;
        activity = extraObject;
        binding.setTransactionItem(model);
    }

    public static class ViewModel extends BaseViewModel<TransactionListItemView> {

        public ViewModel(TransactionListItemView view) {
            super(view);
        }

        public void onClick(View v) {
            if (!(view.activity instanceof FragmentActivity) || view.transactionItem == null) return;
            Bundle arguments = new Bundle();
            arguments.putParcelable(Constants.EXTRA_TRANSACTION, view.transactionItem);
            TransactionDetailBottomSheetFragment fragment = new TransactionDetailBottomSheetFragment();
            fragment.setArguments(arguments);
            fragment.show(((FragmentActivity) view.activity).getSupportFragmentManager());
        }
    }
}
