package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.helper.ConfigHelper;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.LoginResponse;

import okhttp3.Request;

import retrofit2.Response;

/**
 * The login screen's answers: loading while the login runs; a successful login (stored by the
 * general receiver) asks for the config, which routes the biker on; a failed login or config shows
 * the server's message in the warning view.
 */
public class LoginBikerApiCallback extends BikerApiCallback {
    private final LoginActivityVM viewModel;

    public LoginBikerApiCallback(LoginActivityVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void loginStart(Object tag, Request request) {
        viewModel.view.binding.setLoading(true);
    }

    @Override
    public void loginResult(LoginResponse result, Request request, Object tag, Response response) {
        if (result == null || !"200".equals(result.getStatusCode()) || result.getData() == null) {
            viewModel.view.binding.setLoading(false);
            return;
        }
        viewModel.bikerApi.getConfig(new ConfigRequest());
    }

    @Override
    public void loginFailure(Object failure, Request request, Object tag, Response response) {
        viewModel.view.binding.setLoading(false);
        viewModel.view.showWarning(ApiErrorHelpers.getErrorMessage(response));
    }

    @Override
    public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {
        viewModel.view.binding.setLoading(false);
        ConfigHelper.handleConfigResponse(viewModel.view, result, response.raw().sentRequestAtMillis(),
                response.raw().receivedResponseAtMillis());
    }

    @Override
    public void getConfigFailure(Object failure, Request request, Object tag, Response response) {
        viewModel.view.binding.setLoading(false);
        viewModel.view.showWarning(ApiErrorHelpers.getErrorMessage(response));
    }
}
