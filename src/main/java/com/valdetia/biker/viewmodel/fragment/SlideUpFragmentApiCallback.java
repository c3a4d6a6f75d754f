package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.UpdateZoneFlagResponse;

import okhttp3.Request;

import retrofit2.Response;

/**
 * The slide-up panel's answer to its zone flag request: once accepted, the state the switch was
 * confirmed to (kept in the binding by TarhConfirmListener) is stored in the config, as
 * ConfirmTarhZonePopup does.
 */
public class SlideUpFragmentApiCallback extends BikerApiCallback {
    private final SlideUpFragmentVM viewModel;

    public SlideUpFragmentApiCallback(SlideUpFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void changeZoneFlagOnOffResult(UpdateZoneFlagResponse result, Request request, Object tag, Response response) {
        ConfigResponse config = viewModel.prefs.getConfig();
        if (config != null && config.getData() != null && config.getData().getZoneInfo() != null) {
            config.getData().getZoneInfo().setTrafficTarhActivated(viewModel.view.binding.getCurrentZoneState());
            viewModel.prefs.setConfig(config);
        }
    }
}
