package com.valdetia.biker.viewmodel.activity;

import android.text.TextUtils;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.helper.ConfigHelper;
import com.valdetia.biker.model.response.AppInfo;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.SelfUpdateResponse;
import com.valdetia.biker.popup.SelfUpdatePopup;
import com.valdetia.biker.util.CommonUtility;

import okhttp3.Request;

import retrofit2.Response;

/**
 * The splash screen's answers. The update check comes first: a newer version shows the update
 * popup, and startup goes on to the permission check when there is none, when the check fails, or
 * when the popup is closed while the running version is still supported. The config that the
 * permission check then asks for routes the biker on; a missing or failed config shows the error
 * state, whose retry asks again.
 */
public class SplashBikerApiCallback extends BikerApiCallback {
    private final SplashActivityVM viewModel;

    public SplashBikerApiCallback(SplashActivityVM viewModel) {
        this.viewModel = viewModel;
    }

    private void showUpdatePopup(AppInfo info) {
        SelfUpdatePopup popup = new SelfUpdatePopup(viewModel.view);
        popup.setInfo(info);
        popup.setCallback(agree -> {
            if (info.isAppVersionSupported())
                viewModel.view.checkPermissions();
        });
        popup.show();
    }

    @Override
    public void selfUpdateResult(SelfUpdateResponse result, Request request, Object tag, Response response) {
        if (result != null && result.getInfo() != null) {
            AppInfo info = result.getInfo();
            // An update is offered only with a non-empty next URL and a higher version code.
            if (!TextUtils.isEmpty(info.getNextAppUrl())
                    && info.getNextAppVersion() != null
                    && info.getNextAppVersion() > CommonUtility.getVersionCode()) {
                showUpdatePopup(info);
                return;
            }
        }
        viewModel.view.checkPermissions();
    }

    @Override
    public void selfUpdateFailure(Object failure, Request request, Object tag, Response response) {
        // A failed update check does not block startup.
        viewModel.view.checkPermissions();
    }

    @Override
    public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {
        if (result == null || result.getData() == null) {
            viewModel.view.binding.setShowError(true);
            return;
        }
        ConfigHelper.handleConfigResponse(viewModel.view, result, response.raw().sentRequestAtMillis(),
                response.raw().receivedResponseAtMillis());
    }

    @Override
    public void getConfigFailure(Object failure, Request request, Object tag, Response response) {
        viewModel.view.binding.setShowError(true);
    }
}
