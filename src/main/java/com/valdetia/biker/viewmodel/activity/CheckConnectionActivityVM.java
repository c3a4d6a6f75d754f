/*
 * Runs a connection self-check. checkConnection and sendTestOrder both fetch the Firebase instance
 * token and send it in a SelfCheckRequest. The result callback turns loading on. A failure shows
 * the message ApiErrorHelpers builds from the response and turns loading off.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valdetia.biker.activity.CheckConnectionActivity;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.request.SelfCheckRequest;
import com.valdetia.biker.model.response.SelfCheckResponse;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class CheckConnectionActivityVM extends BaseViewModel<CheckConnectionActivity> {
    public Activity activity;
    public CheckConnectionActivityVM(CheckConnectionActivity view) {
        super(view);
        this.activity = view;
    }

    public void checkConnection(View view) {
        // The request is sent only from the success listener, so nothing is sent if the token
        // fetch fails.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            bikerApi.getConnectionRequest(new SelfCheckRequest(token));
        });
    }

    public void back(View view) {
        this.view.onBackPressed();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {

        return new BikerApiCallback() {


            @Override
            public void getConnectionRequestResult(SelfCheckResponse result, Request request, Object tag, Response response) {
                super.getConnectionRequestResult(result, request, tag, response);
                // The self-check's result is the connection test's success: the loading state
                // moves on and stays while the test order is awaited; a failure clears it.
                view.binding.setLoading(true);
            }

            @Override
            public void getConnectionRequestFailure(Object failure, Request request, Object tag, Response response) {
                super.getConnectionRequestFailure(failure, request, tag, response);
                // The error text comes from the raw response, and loading is turned off so the
                // check can be run again.
                SnackbarUtils.showBottomErrorMessage(ApiErrorHelpers.getErrorMessage(response), view.binding.getRoot());
                view.binding.setLoading(false);
            }

        };
    }

    public void sendTestOrder() {
        // This uses the same token flow as checkConnection, but the request is passed together
        // with bikerApiMapper.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            bikerApi.getConnectionRequest(bikerApiMapper,new SelfCheckRequest(token));
        });

    }
}
