/*
 * Runs the mobile-number login screen. A login tap normalizes the typed number, picks the primary
 * or secondary login method from the login config bound to the view, and then either sends an OTP
 * request or opens the password screen. The tapped button id goes with the OTP request, and the
 * API callbacks read their tag as that id to animate that button and disable the rest. The number
 * is kept in a field so the success callback can hand it to the fragment.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import cab.snapp.snappuikit.SnappButton;

import com.valdetia.biker.R;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.enums.LoginMethod;
import com.valdetia.biker.fragment.AuthMobileFragment;
import com.valdetia.biker.fragment.AuthPasswordFragment;
import com.dorridex.bikerapp.data.model.request.OtpRequest;
import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class AuthMobileFragmentVM extends BaseViewModel<AuthMobileFragment> {

    /**
     * Set just before each OTP request and read in requestOtpResult, so it holds the normalized
     * number rather than the raw input.
     */
    private String mobileNumber;

    public AuthMobileFragmentVM(AuthMobileFragment fragment) {
        super(fragment);
    }

    private void requestOtpForMobile(String mobile, int buttonId) {
        mobileNumber = mobile;
        OtpRequest getOtpRequest = new OtpRequest(mobile);
        // The button id goes with the request; setLoginButtonsLoading in the callbacks expects its
        // tag to be that Integer id.
        bikerApi.requestOtp(getOtpRequest, buttonId);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void requestOtpStart(Object tag, Request request) {
                setLoginButtonsLoading(tag, true);
            }

            @Override
            public void requestOtpResult(Void result, Request request, Object tag, Response response) {
                // Loading is not cleared here; the fragment continues with the number stored when
                // the request was sent.
                view.onOtpResult(mobileNumber);
            }

            @Override
            public void requestOtpFailure(Object failure, Request request, Object tag, Response response) {
                setLoginButtonsLoading(tag, false);
                // A 400 response re-enables the buttons but sets no error text; any other failure,
                // including a null response, shows the message from ApiErrorHelpers.
                if (response != null && response.code() == 400) {
                    //Request returned non-success
                    return;
                }
                view.binding.inputlayoutMobile.setError(
                        ApiErrorHelpers.getErrorMessage(response));
            }
        };
    }

    public void onJoinValdeTiaClick(View v) {
        new AppMetricaLog("Page_mobile").append("click").append("join to ValdeTia!").send();
        Utilities.openUrl(view.getString(R.string.join_snapp_url), v, "EnterMobilePage");
    }

    public void onLoginClick(View v) {
        CommonUtility.hideSoftKeyboard(view.requireActivity());

        if (view.binding.inputMobile.getText() == null) return;
        // Drops a 0 that comes before a 9 and nine more digits, so "09123456789" becomes
        // "9123456789"; replaceAll matches anywhere in the text, and input without that pattern
        // passes through unchanged.
        String mobileNumber =
                view.binding.inputMobile
                        .getText()
                        .toString()
                        .replaceAll("0(9\\d{9})", "$1");

        if (TextUtils.isEmpty(mobileNumber)) return;

        // Without a login config the tap is ignored, because each button's method comes from it.
        AppConfigResponse authConfig = view.binding.getLoginConfig();
        if (authConfig == null) {
            return;
        }

        LoginMethod loginMethod = null;
        // The primary and plain login buttons both use the primary method; any other id leaves
        // loginMethod null and the tap does nothing.
        switch (v.getId()) {
            case R.id.btn_login_primary:
            case R.id.btn_login:
                loginMethod = authConfig.getPrimaryMethod();
                break;
            case R.id.btn_login_secondary:
                loginMethod = authConfig.getSecondaryMethod();
                break;
        }

        if (loginMethod == null) {
            return;
        }

        switch (loginMethod) {
            case OTP:
                requestOtpForMobile(mobileNumber, v.getId());
                break;
            case PASSWORD:
                goToPasswordFragment(mobileNumber, v.getId());
                break;
        }
    }

    public void setEnv(View v) {
        view.navigateToEnvConfigFragment();
    }

    private void goToPasswordFragment(String mobile, int buttonId) {
        // The tapped button is set loading before navigating, and nothing here resets it. popUpTo
        // with inclusive false keeps the mobile screen on the back stack under the password
        // screen.
        setLoginButtonsLoading(buttonId, true);
        Navigation.findNavController(view.binding.getRoot())
                .navigate(R.id.authPasswordFragment, AuthPasswordFragment.createBundle(mobile), new NavOptions.Builder()
                        .setPopUpTo(R.id.authMobileFragment, false)
                        .build());
    }

    /**
     * With loading true, disables the mobile input and every SnappButton directly inside
     * groupLoginButtons2 except the one whose id equals tag, which starts animating; with false,
     * re-enables them all and stops that button. A tag that is not an Integer only toggles the
     * input.
     */
    private void setLoginButtonsLoading(Object tag, boolean loading) {
        view.binding.inputlayoutMobile.setEnabled(!loading);
        LinearLayout groupLoginButtons2 = view.binding.groupLoginButtons2;
        if (tag != null && tag instanceof Integer) {
            Integer buttonId = (Integer) tag;
            for (int i = 0; i < groupLoginButtons2.getChildCount(); i++) {
                if (groupLoginButtons2.getChildAt(i) instanceof SnappButton) {
                    SnappButton button = (SnappButton) groupLoginButtons2.getChildAt(i);
                    button.setEnabled(!loading || button.getId() == buttonId);
                    if (button.getId() == buttonId) {
                        if (loading) {
                            button.startAnimating();
                        } else {
                            button.stopAnimating();
                        }
                    }
                }
            }
        }
    }
}
