/*
 * Collects a mobile number for the forgot-password flow, which the view model reads through
 * getPhoneNumber; errors appear in a bottom snackbar. On success, goPreviousActivity hands the
 * message back to the caller and closes this screen.
 */
package com.valdetia.biker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityForgotPasswordBinding;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordActivityVM> {

    public String getPhoneNumber() {
        return binding.etMobile.getText().toString();
    }

    public void goPreviousActivity(String message) {
        Intent intent = new Intent();
        // LoginActivity reads this same EXTRA_MESSAGE key when request 1007 returns.
        intent.putExtra("EXTRA_MESSAGE", message);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_forgot_password);
        binding.setVm(viewModel);
    }

    public void showErrorMessage(String message) {
        SnackbarUtils.showBottomErrorMessage(message,binding.getRoot());
    }

    @Override
    ForgotPasswordActivityVM createViewModel() {
        return new ForgotPasswordActivityVM(this);
    }
}
