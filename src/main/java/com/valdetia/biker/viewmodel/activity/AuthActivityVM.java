/*
 * Auth screen view model whose API callback keeps the base handling for login, OTP request and OTP
 * verification failures. When the reply is HTTP 400, it also asks the view to show a block message
 * built from that response.
 */
package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class AuthActivityVM extends BaseViewModel<AuthActivity> {

    public AuthActivityVM(AuthActivity view) {
        super(view);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {

            @Override
            public void loginFailure(Object failure, Request request, Object tag, Response response) {
                super.loginFailure(failure, request, tag, response);
                // The null check comes first because a failure can arrive with no HTTP response at
                // all. Only status 400 shows the block message; other codes, such as 401 or 500,
                // stop after the base handling.
                if (response != null && response.code() == 400)
                    view.showBlockMessage(response);
            }

            @Override
            public void requestOtpFailure(Object failure, Request request, Object tag, Response response) {
                super.requestOtpFailure(failure, request, tag, response);
                if (response != null && response.code() == 400)
                    view.showBlockMessage(response);
            }

            @Override
            public void verifyOtpFailure(Object failure, Request request, Object tag, Response response) {
                super.verifyOtpFailure(failure, request, tag, response);
                if (response != null && response.code() == 400)
                    view.showBlockMessage(response);
            }
        };
    }
}
