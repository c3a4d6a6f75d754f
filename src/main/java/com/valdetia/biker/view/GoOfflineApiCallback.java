package com.valdetia.biker.view;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.DutyChangeResponse;

import okhttp3.Request;

import retrofit2.Response;

/**
 * GoOfflineButton's answers to its go-offline request: once offline, the button's online flag is
 * cleared; a failure shows the server's message.
 */
public class GoOfflineApiCallback extends BikerApiCallback {
    private final GoOfflineButton.ViewModel viewModel;

    public GoOfflineApiCallback(GoOfflineButton.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void goOfflineResult(DutyChangeResponse result, Request request, Object tag, Response response) {
        viewModel.view.binding.setIsOnline(false);
    }

    @Override
    public void goOfflineFailure(Object failure, Request request, Object tag, Response response) {
        ApiErrorHelpers.showError(response);
    }
}
