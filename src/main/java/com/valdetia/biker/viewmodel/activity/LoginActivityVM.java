/*
 * Backs the login screen by checking the typed mobile number and password and sending them to the
 * server. Each text change re-runs validate, which sets the binding's isValid flag. A password
 * containing characters outside the accepted Latin blocks also raises a top snackbar. login()
 * strips a leading zero from a valid number and sends the request through bikerApi.
 * getBikerApiCallback supplies a LoginBikerApiCallback bound to this instance.
 */
package com.valdetia.biker.viewmodel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.ForgotPasswordActivity;
import com.valdetia.biker.activity.LoginActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.Validation;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class LoginActivityVM extends BaseViewModel<LoginActivity> {

    /**
     * Returns true only when every character is in Basic Latin, Latin-1 Supplement, Latin
     * Extended-A or General Punctuation, and stops at the first one that is not. An empty string
     * leaves result false, so "" is rejected; a null argument fails at toCharArray. Example: "abc"
     * gives true, while "abЖ" gives false at the third character.
     */
    public static boolean isEnglish(String s) {
        char[] c = s.toCharArray();
        boolean result = false;
        for (char a : c) {
            result = Character.UnicodeBlock.of(a) == Character.UnicodeBlock.BASIC_LATIN ||
                    Character.UnicodeBlock.of(a) == Character.UnicodeBlock.LATIN_1_SUPPLEMENT ||
                    Character.UnicodeBlock.of(a) == Character.UnicodeBlock.LATIN_EXTENDED_A ||
                    Character.UnicodeBlock.of(a) == Character.UnicodeBlock.GENERAL_PUNCTUATION;
            if (!result)
                break;
        }
        return result;
    }
    public LoginActivityVM(LoginActivity view) {
        super(view);
    }

    /**
     * The flag is rebuilt from all three checks on every call, so any single failure sets it
     * false.
     */
    private void validate() {
        if (Validation.validateMobile(view.getUsername()) &&
                Validation.validatePassword(view.getPassword()) &&
                isEnglish(view.getPassword()))
            view.binding.setIsValid(true);
        else
            view.binding.setIsValid(false);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new LoginBikerApiCallback(this);
    }

    public void onUsernameTextChanged(CharSequence text) {
        validate();
   }

    public void onPasswordTextChanged(CharSequence text) {
        validate();
        // validate runs first so the flag is current even when the warning shows; the emptiness
        // check stops a cleared field, which isEnglish rejects, from raising the message.
        if (!TextUtils.isEmpty(text) && !isEnglish(text.toString()))
            SnackbarUtils.showMessageTop(view.getString(R.string.keyboard_not_english), view.binding.getRoot(), R.color.error_message_color, R.color.black);
    }

    public void callSupport(View v){
        CommonUtility.callSupport(view);
    }

    public void setDomain(View v){
    }

    public void forgotPassword(View v) {
        view.startActivityForResult(new Intent(view, ForgotPasswordActivity.class), 1007);
    }

    public void login(View v) {
        // Hides the keyboard and clears any earlier warning before each attempt, so an old message
        // doesn't stay up after a retry.
        CommonUtility.hideSoftKeyboard(view);
        view.binding.warningView.hideWarning();
        String username = view.getUsername();
        String password = view.getPassword();

        // An invalid number sends nothing and only shows the invalid-mobile warning.
        if (Validation.validateMobile(username)) {
            // Only one leading zero is removed, e.g. "0123456789" becomes "123456789".
            if (username.startsWith("0")) {
                username = username.substring(1, username.length());
            }
            LoginWithPasswordRequest request = new LoginWithPasswordRequest(username, password);
            bikerApi.login(request,request);
        } else
            view.showWarning(view.getString(R.string.invalid_mobile));
    }
}
