/*
 * Shows an invoice for the order passed as a serialized OrderDetailResponse under EXTRA_ORDER; the
 * order is stored in the view model and bound to the layout.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityInvoiceBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.activity.InvoiceActivityVM;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding, InvoiceActivityVM> {
    private void loadOrderFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, neither the view model nor the binding gets an order; if the key is
            // missing, null is stored.
            viewModel.setOrderDetailResponse((OrderDetailResponse) bundle.getSerializable(Constants.EXTRA_ORDER));
            binding.setOrder(viewModel.getOrderDetailResponse());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_invoice);
        binding.setVm(viewModel);
        // Runs after the view model is attached, so the layout picks up the order once it is
        // loaded.
        loadOrderFromIntent();
    }

    @Override
    InvoiceActivityVM createViewModel() {
        return new InvoiceActivityVM(this);
    }
}
