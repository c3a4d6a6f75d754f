/*
 * Drives the OTP entry screen. The action button either asks the server for a new code or verifies
 * the typed one, and a successful verification is followed by a config fetch that completes the
 * login. The OTP request and verification starts both call showOtpLoading. Request success or
 * failure, verify failure, an unsuccessful login result, config failure and an empty config each
 * re-enable the mobile edit, the OTP field and the button. A config result with data hands off to
 * ConfigHelper without resetting the UI.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.text.TextUtils;
import android.view.View;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.AuthOtpFragment;
import com.valdetia.biker.helper.ConfigHelper;
import com.valdetia.biker.helper.FcmTopicManager;
import com.valdetia.biker.model.request.ConfigRequest;
import com.dorridex.bikerapp.data.model.request.OtpRequest;
import com.valdetia.biker.model.request.VerifyOtpRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.LoginResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import retrofit2.Response;

public class AuthOtpFragmentVM extends BaseViewModel<AuthOtpFragment> {
    public AuthOtpFragmentVM(AuthOtpFragment fragment) {
        super(fragment);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void requestOtpStart(Object tag, Request request) {
                showOtpLoading();
            }

            @Override
            public void requestOtpResult(Void result, Request request, Object tag, Response response) {
                onOtpRequestSuccess();
            }

            @Override
            public void requestOtpFailure(Object failure, Request request, Object tag, Response response) {
                onOtpRequestFailure();
            }

            @Override
            public void verifyOtpStart(Object tag, Request request) {
                showOtpLoading();
            }

            @Override
            public void verifyOtpResult(LoginResponse result, Request request, Object tag, Response response) {
                onVerifyOtpSuccess(result);
            }

            @Override
            public void verifyOtpFailure(Object failure, Request request, Object tag, Response response) {
                onVerifyOtpFailure(response);
            }

            @Override
            public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {
                onConfigResult(result, response);
            }

            @Override
            public void getConfigFailure(Object failure, Request request, Object tag, Response response) {
                onConfigFailure(response);
            }
        };
    }

    public void onOtpActionClick(View v) {
        view.binding.inputOtp.clearFocus();
        CommonUtility.hideSoftKeyboard(view.requireActivity());
        // When the fragment reports the code as not valid, the same button requests a fresh OTP
        // for the fragment's mobile number instead of verifying.
        if (!view.isCodeValid()) {
            bikerApi.requestOtp(new OtpRequest(view.getExtraMobile()));
        } else {
            if (view.binding.inputOtp.getText() == null) return;
            String code =
                    view.binding.inputOtp.getText().toString();

            // Only a non-empty, all-digit code goes on: "1234" passes, while "12a4" or "" returns
            // without a request.
            Pattern pattern = Pattern.compile("\\d+");
            Matcher matcher = pattern.matcher(code);
            if (!matcher.matches()) return;

            String mobile = view.getExtraMobile();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(mobile))
                return;

            VerifyOtpRequest otpRequest = new VerifyOtpRequest(mobile, Integer.valueOf(code));
            bikerApi.verifyOtp(otpRequest, otpRequest);
        }
    }

    private void onOtpRequestSuccess() {
        view.setMobileEditEnabled(true);
        view.binding.btnOtpAction.stopAnimating();
        view.binding.inputlayoutOtp.setEnabled(true);
        // Only a successful request starts the fragment's timer; the failure path below is the
        // same apart from that.
        view.startTimer();
    }

    private void onOtpRequestFailure() {
        view.setMobileEditEnabled(true);
        view.binding.btnOtpAction.stopAnimating();
        view.binding.inputlayoutOtp.setEnabled(true);
    }

    private void showOtpLoading() {
        view.setMobileEditEnabled(false);
        view.binding.btnOtpAction.startAnimating();
        // Used for both requesting and verifying. The OTP field stays disabled until the request
        // ends or a verify or config failure re-enables it.
        view.binding.inputlayoutOtp.setEnabled(false);
    }

    private void onVerifyOtpFailure(Response response) {
        view.setMobileEditEnabled(true);

        view.binding.btnOtpAction.stopAnimating();
        view.updateActionButtonTitle();
        view.binding.inputlayoutOtp.setEnabled(true);
        // As on the mobile screen, a 400 response re-enables the form but sets no error text.
        if (response != null && response.code() == 400) {
            //Request returned non-success
            return;
        }
        view.binding.inputlayoutOtp.setError(
                ApiErrorHelpers.getErrorMessage(response));
    }

    private void onVerifyOtpSuccess(LoginResponse result) {
        // A response delivered as a success still counts as failed unless its status code string
        // is "200" and it carries data; in that case the form is re-enabled and no config is
        // fetched.
        if (result == null || !result.getStatusCode().contentEquals("200") || result.getData() == null) {
            view.setMobileEditEnabled(true);
            view.binding.btnOtpAction.stopAnimating();
            view.updateActionButtonTitle();
            view.binding.inputlayoutOtp.setEnabled(true);
            return;
        }

        // If the biker id is null or not a number, the parse exception is swallowed and the config
        // request goes out with id 0.
        long bikerId = 0;
        try {
            bikerId = Long.parseLong(result.getData().getBikerId());
        } catch (Exception ignored) {

        }
        ConfigRequest configRequest = new ConfigRequest();
        configRequest.setBikerId(bikerId);
        // The loading state from verification stays on until onConfigResult or onConfigFailure
        // ends it.
        bikerApi.getConfig(bikerApiMapper, configRequest);
    }

    private void onConfigFailure(Response response) {
        view.setMobileEditEnabled(true);

        view.binding.btnOtpAction.stopAnimating();
        view.updateActionButtonTitle();
        view.binding.inputlayoutOtp.setEnabled(true);
        // Unlike verify failure, every config failure shows the error text, including a 400.
        view.binding.inputlayoutOtp.setError(
                ApiErrorHelpers.getErrorMessage(response));
    }

    private void onConfigResult(ConfigResponse result, Response response) {
        FcmTopicManager topicManager = new FcmTopicManager();
        // Topics are updated before the data check, so this runs even when the config carries no
        // data.
        topicManager.onConfigUpdate(result);

        if (result.getData() != null) {
            prefs.setConfig(result);
            // Passes the send and receive times of the raw OkHttp response along with the config;
            // the UI stays in its loading state on this path.
            ConfigHelper.handleConfigResponse(view.requireActivity(), result, response.raw().sentRequestAtMillis(), response.raw().receivedResponseAtMillis());
        } else {
            view.setMobileEditEnabled(true);
            view.binding.btnOtpAction.stopAnimating();
            view.updateActionButtonTitle();
            view.binding.inputlayoutOtp.setEnabled(true);
        }
    }
}
