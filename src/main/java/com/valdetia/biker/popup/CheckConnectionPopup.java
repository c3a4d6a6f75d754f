package com.valdetia.biker.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.PopupCheckConnectionBinding;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.model.response.DutyChangeResponse;
import com.valdetia.biker.util.ChainOfResponsibility;
import com.valdetia.biker.util.CheckConnectionErrorFinder;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;
import retrofit2.Response;

/**
 * The connection check as a popup: internet, location permission, location, online status and a
 * test order, checked in turn (CheckConnectionErrorFinder). A step shows its spinner while it is
 * checked; the step that finds a problem offers its fix, and the check goes on from there once it
 * is fixed.
 */
public class CheckConnectionPopup extends BasePopup<PopupCheckConnectionBinding, CheckConnectionPopup.ViewModel> {

    public CheckConnectionPopup(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.popup_check_connection);
    }

    public static class ViewModel extends BaseViewModel<CheckConnectionPopup> {
        private CheckConnectionErrorFinder errorFinder;

        private final ChainOfResponsibility.ChainCallback<Void, Object, Object> chainCallback = new ChainOfResponsibility.ChainCallback<Void, Object, Object>() {
            @Override
            public void onIndexChanged(int index) {
                setLoading(index, true);
            }

            @Override
            public void onSuccess(int index, Void params, Object result) {
                setLoading(index, false);
            }

            @Override
            public void onError(int index, Void params, Object error) {
            }

            @Override
            public void onChainItemError(int index, Void params, Object item) {
                setLoading(index, false);
            }
        };

        public ViewModel(CheckConnectionPopup view) {
            super(view, true);
        }

        @Override
        public void attach() {
            super.attach();
            errorFinder = new CheckConnectionErrorFinder(1000, chainCallback, () -> view.isAttachedToWindow());
            errorFinder.runAllTests();
        }

        @Override
        public void detach() {
            super.detach();
            errorFinder.stop();
        }

        private void setLoading(int index, boolean loading) {
            switch (index) {
                case CheckConnectionErrorFinder.Tests.Network:
                    view.binding.setInternetLoading(loading);
                    break;
                case CheckConnectionErrorFinder.Tests.LocationPermission:
                    view.binding.setLocationPermissionLoading(loading);
                    break;
                case CheckConnectionErrorFinder.Tests.LocationEnable:
                    view.binding.setLocationEnableLoading(loading);
                    break;
                case CheckConnectionErrorFinder.Tests.BikerOnline:
                    view.binding.setBikerOnlineLoading(loading);
                    break;
                case CheckConnectionErrorFinder.Tests.TestRide:
                    view.binding.setTestOrderLoading(loading);
                    break;
            }
        }

        public void openInternetSetting(View v) {
            view.getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        public void addLocationPermission(View v) {
            if (PermissionUtils.hasLocationPermission(view.getContext())) {
                errorFinder.chain.continueChainFromCurrent();
            } else if (view.getContext() instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) view.getContext(), PermissionUtils.locationPermissionArray(), 0);
            }
        }

        public void turnOnLocation(View v) {
            view.getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        public void goOnline(View v) {
            bikerApi.goOnline(new DutyChangeRequest());
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {
                @Override
                public void goOnlineResult(DutyChangeResponse result, Request request, Object tag, Response response) {
                    errorFinder.chain.continueChainFromCurrent();
                }
            };
        }

        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            return new AppEventBusCallbackMethods() {
                @Override
                public void onLocationTurnOn() {
                    errorFinder.chain.continueChainFromCurrent();
                }
            };
        }
    }
}
