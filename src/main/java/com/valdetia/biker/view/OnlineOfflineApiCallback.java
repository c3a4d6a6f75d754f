package com.valdetia.biker.view;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.DutyChangeResponse;

import okhttp3.Request;

import retrofit2.Response;

/**
 * OnlineOfflineSwitch's answers: each duty change ends the loading its side turned on; a success
 * moves the switch to the new side, a failure shows the server's message.
 */
public class OnlineOfflineApiCallback extends BikerApiCallback {
    private final OnlineOfflineSwitch.ViewModel viewModel;

    public OnlineOfflineApiCallback(OnlineOfflineSwitch.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void onDutyChanged(boolean online) {
        viewModel.view.binding.setLoading(false);
        viewModel.view.binding.setIsOnline(online);
    }

    private void onDutyChangeFailed(Response response) {
        viewModel.view.binding.setLoading(false);
        ApiErrorHelpers.showError(response);
    }

    @Override
    public void goOnlineResult(DutyChangeResponse result, Request request, Object tag, Response response) {
        onDutyChanged(true);
    }

    @Override
    public void goOnlineFailure(Object failure, Request request, Object tag, Response response) {
        onDutyChangeFailed(response);
    }

    @Override
    public void goOfflineResult(DutyChangeResponse result, Request request, Object tag, Response response) {
        onDutyChanged(false);
    }

    @Override
    public void goOfflineFailure(Object failure, Request request, Object tag, Response response) {
        onDutyChangeFailed(response);
    }
}
