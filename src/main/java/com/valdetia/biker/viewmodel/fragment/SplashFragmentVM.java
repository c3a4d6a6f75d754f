/*
 * Runs the app's startup sequence from the splash screen. One second after checkApplicationUpdate
 * it asks the server about a newer version, and may show a blocking update sheet; otherwise it
 * moves on to the fragment's getConfig. Logged-in users then load the config. Anyone else, and any
 * session the config call rejects with 401, fetches the login methods instead, and these start
 * authentication. Every other failure sets the binding's error flag, which retry clears before it
 * restarts the chain from getConfig.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.AuthMobileFragment;
import com.valdetia.biker.fragment.SplashFragment;
import com.valdetia.biker.fragment.UpdateSheetFragment;
import com.valdetia.biker.helper.ConfigHelper;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.model.response.AppInfo;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.SelfUpdateResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class SplashFragmentVM extends BaseViewModel<SplashFragment> {

    public SplashFragmentVM(SplashFragment view) {
        super(view);
    }

    /**
     * Shows a non-cancelable update sheet that carries the AppInfo under the key "APPINFO". When
     * the sheet is dismissed, startup continues with the fragment's getConfig only if the
     * installed version is still supported; otherwise the flow stays on the sheet.
     */
    private void showUpdateSheet(AppInfo info) {
        UpdateSheetFragment fragment = new UpdateSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("APPINFO", info);
        // A non-cancelable dialog can't be dismissed by the back button or by a tap outside it, so
        // the user must act inside the sheet.
        fragment.setCancelable(false);
        fragment.setArguments(bundle);
        fragment.show(view.getChildFragmentManager(), "update");
        fragment.setDismiss(() -> {
            if(info.isAppVersionSupported())
                view.getConfig();
        });
    }

    /**
     * The Handler is bound to the calling thread's looper and fires after 1000 ms. It requests
     * update info for the installed version code, and the answer arrives in selfUpdateResult.
     */
    public void checkApplicationUpdate(){
        new Handler().postDelayed(() -> bikerApi.selfUpdate(CommonUtility.getVersionCode()), 1000);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void selfUpdateResult(SelfUpdateResponse result, Request request, Object tag, Response response) {
                // Tracks whether the update sheet has taken over the flow. An update is offered
                // only when the next-app URL is non-empty and the next version is strictly greater
                // than the installed one. For example, installed 41 with next 42 shows the sheet,
                // while next 41 goes straight to getConfig.
                boolean needUpdate = false;
                if (result != null && result.getInfo() != null) {
                    AppInfo info = result.getInfo();
                    if (info.getNextAppUrl() != null
                            && !TextUtils.isEmpty(info.getNextAppUrl())
                            && info.getNextAppVersion() > CommonUtility.getVersionCode()) {
                        needUpdate = true;
                        showUpdateSheet(info);
                    }
                }
                if(!needUpdate)
                    view.getConfig();
            }

            @Override
            public void selfUpdateFailure(Object failure, Request request, Object tag, Response response) {
                // A failed update check doesn't block startup; it proceeds to the configuration
                // step.
                view.getConfig();
            }

            @Override
            public void selfUpdateStart(Object tag, Request request) {

            }

            @Override
            public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {
                // A missing body or missing data turns on the error state, which retry clears.
                if (result == null || result.getData() == null) {
                    view.binding.setShowError(true);
                    return;
                }
                // Passes the raw OkHttp request-sent and response-received timestamps along with
                // the config, so the helper gets the round-trip timing of this call.
                ConfigHelper.handleConfigResponse(view.requireActivity() ,result  ,response.raw().sentRequestAtMillis()
                        , response.raw().receivedResponseAtMillis());
            }

            @Override
            public void getConfigFailure(Object failure, Request request, Object tag, Response response) {
                // an unauthorized session falls back to the login flow
                if (response != null && response.code() == 401) {
                    getLoginMethods();
                } else {
                    view.binding.setShowError(true);
                }
            }

            @Override
            public void getLoginMethodsResult(AppConfigResponse result, Request request, Object tag, Response response) {
                // A response without any login method is handled the same way as a failed call.
                if (result == null || result.getLoginMethodsEnum().isEmpty()) {
                    view.binding.setShowError(true);
                    return;
                }
                startAuthentication(result);
            }

            @Override
            public void getLoginMethodsFailure(Object failure, Request request, Object tag, Response response) {
                view.binding.setShowError(true);

            }
        };
    }

    /**
     * Logged-in users load the config first. Everyone else goes directly to the login methods,
     * whose result leads into startAuthentication.
     */
    public void getConfig() {

        if (prefs.isLogin()) {
            ConfigRequest request = new ConfigRequest();
            bikerApi.getConfig(request);
        } else {
            getLoginMethods();
        }

    }

    public void getLoginMethods() {
        bikerApi.getLoginMethods();
    }

    /**
     * Hides the error state before rerunning the chain from getConfig, so the error reappears only
     * if that chain fails again.
     */
    public void retry(View view) {
        this.view.binding.setShowError(false);
        getConfig();
    }

    public void setEnv(View view) {
        navigateToEnvConfig();
    }

    /**
     * Fades the loading indicator out over 200 ms and navigates after the same 200 ms delay. If
     * the fragment is gone or below STARTED by then, for example because the app was sent to the
     * background, no navigation happens.
     */
    public void startAuthentication(AppConfigResponse result) {
        Transition transition = new Fade();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition((ViewGroup) view.binding.getRoot(), transition);
        view.binding.indicatorLoading.setVisibility(View.INVISIBLE);
        view.binding.indicatorLoading.postDelayed(() -> {
            if (view != null && view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                Bundle bundle = AuthMobileFragment.createBundle(result, false , null);
                navigateToAuthMobile(bundle);
            }
        }, 200);
    }

    private void navigateToAuthMobile(Bundle bundle) {
        // Pops splashFragment inclusively, so pressing back on the auth screen doesn't return to
        // the splash. Single-top prevents a second auth screen from being stacked.
        Navigation.findNavController(view.binding.getRoot()).navigate(R.id.authMobileFragment, bundle, new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.splashFragment, true).build());

    }

    private void navigateToEnvConfig() {
        // Pops back to authMobileFragment but keeps that destination on the stack (non-inclusive),
        // then opens the environment config screen as single-top.
        Navigation.findNavController(view.binding.getRoot()).navigate(R.id.envConfigFragment, null, new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.authMobileFragment, false).build());
    }

}
