package com.valdetia.biker.view;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.DutyChangeResponse;

import okhttp3.Request;

import retrofit2.Response;

/**
 * GoOnlineButton's answers to its go-online request: once online, the button's offline flag is
 * cleared; a failure shows the server's message.
 */
public class GoOnlineApiCallback extends BikerApiCallback {
    private final GoOnlineButton.ViewModel viewModel;

    public GoOnlineApiCallback(GoOnlineButton.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void goOnlineResult(DutyChangeResponse result, Request request, Object tag, Response response) {
        viewModel.view.binding.setIsOffline(false);
    }

    @Override
    public void goOnlineFailure(Object failure, Request request, Object tag, Response response) {
        ApiErrorHelpers.showError(response);
    }
}
