package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valdetia.biker.activity.CheckConnectionActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.TruncateType;
import com.valdetia.biker.model.request.SelfCheckRequest;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Self-check screen that sends a connection test request carrying the FCM instance token.
 */
public class CheckConnectionActivityVM extends BaseViewModel<CheckConnectionActivity> {
    public Activity activity;
    public CheckConnectionActivityVM(CheckConnectionActivity view) {
        super(view);
        this.activity = view;
    }

    public void checkConnection(View view) {
        // The token is fetched asynchronously, and the request is sent only on success, so a
        // failed lookup sends nothing.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            // This call passes no bikerApiMapper, unlike the same request in sendTestOrder.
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
            public void onSelfCheckOrder(String message) {
                super.onSelfCheckOrder(message);
                // Both success callbacks move the state to next, while onError resets it to none.
                view.binding.setLoadingState(TruncateType.next);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                SnackbarUtils.showBottomErrorMessage(message, view.binding.getRoot());
                view.binding.setLoadingState(TruncateType.none);
            }

            @Override
            public void onConnectionTestSuccess(String res) {
                super.onConnectionTestSuccess(res);
                view.binding.setLoadingState(TruncateType.next);
            }

        };
    }

    public void sendTestOrder() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            bikerApi.getConnectionRequest(bikerApiMapper,new SelfCheckRequest(token));
        });

    }
}
