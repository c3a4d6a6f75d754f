/*
 * Hosts the income screen, binding activity_income to a view model that createViewModel builds
 * around this activity.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityIncomeBinding;
import com.valdetia.biker.viewmodel.activity.IncomeActivityVM;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding, IncomeActivityVM> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_income);
        binding.setVm(viewModel);
    }

    @Override
    IncomeActivityVM createViewModel() {
        return new IncomeActivityVM(this);
    }
}
