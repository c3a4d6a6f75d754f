/*
 * List cell that binds a BankModel into its layout and, when clicked, announces that bank as
 * selected over the shared bus. The item passed to onBind is held only in the binding, and the
 * ViewModel reads it back from there on click. The broadcast therefore always carries the most
 * recently bound bank.
 */
package com.valdetia.biker.view.adapterCell;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewBankBinding;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class BankView extends BaseCustomView<ViewBankBinding, BankView.ViewModel> implements GenericAdapterView<BankModel> {
    public BankView(Context context) {
        super(context);
    }

    public BankView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BankView(Activity activity) {
        super(activity);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_bank);
        binding.setVm(viewModel);
    }


    @Override
    public void onBind(BankModel item, int position, Object payloads) {

        binding.setBank(item);
    }


    public static class ViewModel extends BaseViewModel<BankView> {

        public ViewModel(BankView view) {
            super(view, true);
        }

        public void onClick(View v) {
            // Reads the bank from the binding rather than from a field, so it is the last item
            // bound; before any onBind the binding variable is still unset and this sends null.
            bus.broadcastSelectBank(view.binding.getBank());
        }
    }
}
