/*
 * Handles password recovery. The phone field's text hook enables the action when the number passes
 * mobile validation. passwordRecover validates again, removes one leading zero and sends a
 * forgot-password request. Its result shows the returned message and closes the screen, while an
 * invalid number only shows an error.
 */
package com.valdetia.biker.viewmodel.activity;

import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.ForgotPasswordActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.AuthResponse;
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.Validation;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;
import retrofit2.Response;

public class ForgotPasswordActivityVM extends BaseViewModel<ForgotPasswordActivity> {

    public ForgotPasswordActivityVM(ForgotPasswordActivity view) {
        super(view);
    }

    public void back(View view) {
        this.view.onBackPressed();
    }

    public void passwordRecover(View view) {
        CommonUtility.hideSoftKeyboard(this.view);

        String number = this.view.getPhoneNumber();

        if (Validation.validateMobile(number)) {
            // Only one leading zero is removed, so 09123456789 is sent as 9123456789.
            if (number.startsWith("0")) {
                number = number.substring(1, number.length());
            }

            bikerApi.forgotPassword(bikerApiMapper, new ForgotPasswordRequest(number));
        } else {
            SnackbarUtils.showBottomErrorMessage(this.view.getString(R.string.invalid_mobile), this.view.binding.getRoot());
        }
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void forgotPasswordResult(AuthResponse result, Request request, Object tag, Response response) {
                // The server's message is shown through the error-style snackbar, and the screen
                // finishes right after.
                SnackbarUtils.showBottomErrorMessage(result.getMessage(), view.binding.getRoot());
                view.finish();
            }
        };
    }

    public void onUsernameTextChanged(CharSequence s) {
        // Validation runs on every text change, so the valid flag follows each keystroke.
        this.view.binding.setIsValid(Validation.validateMobile(this.view.getPhoneNumber()));
    }
}
