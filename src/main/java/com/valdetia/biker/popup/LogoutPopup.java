/*
 * Popup bound to the logout layout. Its view model sends a logout request and mirrors the
 * request's progress in the binding's loading flag. exit only dismisses; logout posts a
 * LogoutRequest through bikerApi, and the callback from getBikerApiCallback drives the flag. The
 * three constructors pass straight to the base popup.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.PopupLogoutBinding;
import com.valdetia.biker.model.request.LogoutRequest;
import com.valdetia.biker.model.response.LogoutResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class LogoutPopup extends BasePopup<PopupLogoutBinding, LogoutPopup.ViewModel> {

    public LogoutPopup(Context context) {
        super(context);
    }

    public LogoutPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoutPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.popup_logout);
    }

    public static class ViewModel extends BaseViewModel<LogoutPopup> {

        public ViewModel(LogoutPopup view) {
            super(view);
        }

        @Override
        public void exit(View v) {
            view.dismiss();
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            // Start sets the loading flag; result and failure clear it.
            return new BikerApiCallback() {
                @Override
                public void logoutStart(Object tag, Request request) {
                    view.binding.setLoading(true);
                }

                @Override
                public void logoutResult(LogoutResponse response, Request request, Object tag, Response rawResponse) {
                    view.binding.setLoading(false);
                }

                @Override
                public void logoutFailure(Object failure, Request request, Object tag, Response rawResponse) {
                    view.binding.setLoading(false);
                }
            };
        }

        /**
         * Sends a freshly built LogoutRequest with no fields set. The response body is not read
         * here; only the loading flag reacts to the outcome.
         */
        public void logout(View v) {
            bikerApi.logout(new LogoutRequest());
        }
    }
}
