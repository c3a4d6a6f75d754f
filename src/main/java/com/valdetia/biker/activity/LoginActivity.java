/*
 * Signs the user in with a national code and password read through the getters. The password field
 * keeps its font while masked and toggles visibility from its right-hand drawable. The screen
 * shows the flavor with a fixed version label, and a message returned from the forgot-password
 * screen under request 1007 appears as a success snackbar.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityLoginBinding;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.view.customWidget.DrawableClickListener;
import com.valdetia.biker.viewmodel.activity.LoginActivityVM;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginActivityVM> {

    public String getPassword() {
        return binding.editPassword.getText().toString();
    }

    public String getUsername() {
        return binding.editNationalCode.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any data returned with this request code shows its
        // message.
        if (requestCode == 1007 && data != null) {
            SnackbarUtils.showSuccessMessage(data.getStringExtra("EXTRA_MESSAGE"), binding.getRoot(), R.drawable.ic_check);
        }
    }

    @Override
    protected boolean shouldCheckLocation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_login);
        binding.setVm(viewModel);
        // Setting a password input type can swap the typeface, so the original is saved and put
        // back.
        Typeface tf = binding.editPassword.getTypeface();
        binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.editPassword.setTypeface(tf);
        binding.setVersion(Utilities.getCurrentFlavor() + " 2.1.1");
        binding.editPassword.setDrawableClickListener(target -> {
            // Only the right-side drawable toggles showPass.
            if (target == DrawableClickListener.DrawablePosition.RIGHT) {
                Log.d("JAX", "DrawableClick");
                binding.setShowPass(!binding.getShowPass());
            }
        });

    }

    public void showWarning(String message) {
        binding.warningView.setMessage(message);
    }

    @Override
    LoginActivityVM createViewModel() {
        return new LoginActivityVM(this);
    }
}
