/*
 * Screen that inflates the order layout and binds the view model from createViewModel to it; no
 * other logic is defined here.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityOrderBinding;
import com.valdetia.biker.viewmodel.activity.OrderActivityVM;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderActivityVM> {

    @Override
    OrderActivityVM createViewModel() {
        return new OrderActivityVM(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_order);
        binding.setVm(viewModel);
    }
}
