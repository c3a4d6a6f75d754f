/*
 * Checks the connection: if preferences mark the user online, it shows a checking message and has
 * the view model send a test order; otherwise it asks the user to go online.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityCheckConnectionBinding;
import com.valdetia.biker.viewmodel.activity.CheckConnectionActivityVM;

public class CheckConnectionActivity extends BaseActivity<ActivityCheckConnectionBinding, CheckConnectionActivityVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_check_connection);
        binding.setVm(viewModel);
        // The visibility flag is false while the test runs and true only for the go-online prompt.
        if (((CheckConnectionActivityVM) viewModel).prefs.isBikerOnline()){
            binding.setMessage(getString(R.string.check_connection));
            viewModel.sendTestOrder();
            binding.setVisibility(false);
        }else {
            binding.setVisibility(true);
            binding.setMessage(getString(R.string.please_online));
        }
    }

    @Override
    CheckConnectionActivityVM createViewModel() {
        return new CheckConnectionActivityVM(this);
    }
}
