/*
 * Runs the password login screen. Each text change revalidates the password and shows or clears a
 * keyboard-language error. A tap on the action button sends the mobile number and password to the
 * login endpoint, and a successful login triggers a config fetch that finishes sign-in. While
 * login or config runs, the action button animates and the forgot button and password field are
 * disabled; each login or config failure and an empty config undo that. The forgot-password button
 * sends its own request and reports the outcome in a long toast.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valdetia.biker.R;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.AuthPasswordFragment;
import com.valdetia.biker.helper.ConfigHelper;
import com.valdetia.biker.helper.FcmTopicManager;
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest;
import com.valdetia.biker.model.request.ConfigRequest;
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest;
import com.valdetia.biker.model.response.AuthResponse;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.LoginResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Validation;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class AuthPasswordFragmentVM extends BaseViewModel<AuthPasswordFragment> {
    public AuthPasswordFragmentVM(AuthPasswordFragment fragment) {
        super(fragment);
    }

    /**
     * Returns true only when the text is non-empty and each char lies in Basic Latin, Latin-1
     * Supplement, Latin Extended-A or General Punctuation. "abc!" gives true and "" gives false,
     * and a single char from any other block, such as Arabic, returns false at once. Chars are
     * checked one UTF-16 unit at a time.
     */
    public static boolean isEnglish(String s) {
        char[] ch = s.toCharArray();
        boolean isEnglish = false;
        for (char c : ch) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.BASIC_LATIN || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.LATIN_1_SUPPLEMENT || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.LATIN_EXTENDED_A || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
                isEnglish = true;
            } else {
                return false;
            }

        }
        return isEnglish;
    }

    private void validate() {
        // The action button is enabled only when Validation accepts the password and isEnglish
        // finds it all Latin; an empty password therefore keeps it disabled.
        boolean valid = Validation.validatePassword(view.getPassword()) &&
                isEnglish(view.getPassword());
        view.binding.btnPasswordAction.setEnabled(valid);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void loginStart(Object tag, Request request) {
                view.binding.btnPasswordAction.startAnimating();
                view.binding.btnPasswordForget.setEnabled(false);
                view.binding.inputlayoutPassword.setEnabled(false);
            }

            @Override
            public void loginResult(LoginResponse result, Request request, Object tag, Response response) {
                // A non-"200" status or missing data resets the loading state and returns.
                if (result == null || !result.getStatusCode().contentEquals("200") || result.getData() == null) {
                    view.binding.btnPasswordAction.stopAnimating();
                    view.binding.btnPasswordForget.setEnabled(true);
                    view.binding.inputlayoutPassword.setEnabled(true);
                    return;
                }

                // Unlike the OTP screen, this config request carries no biker id. The loading
                // state set in loginStart stays until a config callback clears it.
                bikerApi.getConfig(bikerApiMapper, new ConfigRequest());
            }

            @Override
            public void loginFailure(Object failure, Request request, Object tag, Response response) {
                view.binding.btnPasswordForget.setEnabled(true);
                view.binding.btnPasswordAction.stopAnimating();
                view.binding.inputlayoutPassword.setEnabled(true);
                // A 400 response re-enables the form but sets no error text; other failures,
                // including a null response, show the message from ApiErrorHelpers.
                if (response != null && response.code() == 400) {
                    //Request returned non-success
                    return;
                }
                view.binding.inputlayoutPassword.setError(
                        ApiErrorHelpers.getErrorMessage(response));
            }

            @Override
            public void forgotPasswordStart(Object tag, Request request) {
                // Only the forgot button animates; the password field and action button are left
                // as they are during this request.
                view.binding.btnPasswordForget.startAnimating();
            }

            @Override
            public void forgotPasswordResult(AuthResponse result, Request request, Object tag, Response response) {
                view.binding.btnPasswordForget.stopAnimating();
                showToast(true, view.getString(R.string.auth_msg_success_forgot_password));
            }

            @Override
            public void forgotPasswordFailure(Object failure, Request request, Object tag, Response response) {
                view.binding.btnPasswordForget.stopAnimating();
                // Failure uses the same long toast, with the server's error text in place of the
                // success message.
                showToast(true, ApiErrorHelpers.getErrorMessage(response));
            }

            @Override
            public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {
                FcmTopicManager topicManager = new FcmTopicManager();
                // The topic update runs even when the config has no data.
                topicManager.onConfigUpdate(result);

                if (result.getData() != null) {
                    prefs.setConfig(result);
                    // Hands off with the raw request and response times; the loading UI is not
                    // reset on this path.
                    ConfigHelper.handleConfigResponse(view.requireActivity(), result, response.raw().sentRequestAtMillis(), response.raw().receivedResponseAtMillis());
                } else {
                    view.binding.btnPasswordAction.stopAnimating();
                    view.binding.btnPasswordForget.setEnabled(true);
                    view.binding.inputlayoutPassword.setEnabled(true);
                }
            }



            @Override
            public void getConfigFailure(Object failure, Request request, Object tag, Response response) {
                view.binding.btnPasswordAction.stopAnimating();
                view.binding.btnPasswordForget.setEnabled(true);
                view.binding.inputlayoutPassword.setEnabled(true);
            }

        };
    }

    public void onPasswordActionClick(View v) {
        CommonUtility.hideSoftKeyboard(view.requireActivity());
        LoginWithPasswordRequest loginRequest = new LoginWithPasswordRequest(view.getExtraMobile(), view.getPassword());
        // No validation runs here; whether the button can be tapped depends on validate having
        // enabled it.
        bikerApi.login(loginRequest, loginRequest);
    }

    public void onPasswordForgetClick(View v) {
        bikerApi.forgotPassword(bikerApiMapper, new ForgotPasswordRequest(view.getExtraMobile()));
    }

    public void onPasswordTextChanged(CharSequence s) {
        validate();
        // The error appears only for non-empty, non-Latin input. Otherwise it is cleared here.
        if (!TextUtils.isEmpty(s) && !isEnglish(s.toString()))
            view.binding.inputlayoutPassword.setError(view.getString(R.string.keyboard_not_english));
        else
            view.binding.inputlayoutPassword.setError(null);
    }

    private void showToast(boolean success, String message) {
        Toast.makeText(view.requireActivity(), message, Toast.LENGTH_LONG).show();
    }

}
