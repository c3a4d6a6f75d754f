/*
 * Sends the device's Firebase messaging token to the backend and fetches the token from
 * FirebaseInstanceId first when the caller passes none. A missing biker id or mobile number is
 * filled in from AppPreferences. Nothing is sent unless the preferences report a logged-in user.
 * After the server accepts the registration, the token is saved as the last one sent to the
 * server.
 */
package com.valdetia.biker.fcm;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.request.FCMRegistrationRequest;
import com.valdetia.biker.model.response.FCMRegistrationResponse;

import okhttp3.Request;

import retrofit2.Response;

public class FCMRegistrationManager {

    public static void sendRegistrationToServer() {

        // Every argument here takes a fallback path: the token is fetched from Firebase, and the
        // zero id and empty mobile are replaced from preferences.
        sendRegistrationToServer("", 0, "");
    }

    public static void sendRegistrationToServer(String token, long bikerId, String mobile) {
        if (token == null || token.length() == 0) {
            // The fetch is asynchronous, so this method returns at once and registration happens
            // later in the success listener. No failure listener is attached, so a failed fetch
            // sends nothing.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(instanceIdResult -> {
                        String token1 = instanceIdResult.getToken();
                        registerTokenWithServer(token1, bikerId, mobile);
                    });
        } else {
            registerTokenWithServer(token, bikerId, mobile);
        }

    }

    private static void registerTokenWithServer(String token, long bikerId, String mobile) {
        String msg = "tokenRegister:" + token;
        Injectable injectable = new Injectable();
        AppPreferences prefs = injectable.prefs;
        // The login check runs when registration actually happens, which may be after an
        // asynchronous token fetch, and not when the public method was called.
        if (prefs.isLogin()) {
            if (TextUtils.isEmpty(mobile)) {
                mobile = prefs.getMobile();
            }

            // Zero means no id was supplied, as in the no-argument overload; any nonzero id passed
            // in is sent unchanged.
            if (bikerId == 0) {
                bikerId = prefs.getLongBikerId();
            }

            injectable.bikerApi.registerFCM(
                    new BikerApiCallbackMapper(new BikerApiCallback() {
                        @Override
                        public void registerFCMResult(FCMRegistrationResponse result,
                                                      Request request, Object tag, Response response) {
                            // The token is recorded only after a successful response. On failure
                            // the previously stored token stays as it was.
                            prefs.setLastFCMSendToServerToken(token);
                        }

                        @Override
                        public void registerFCMFailure(Object failure, Request request,
                                                       Object tag, Response response) {

                        }
                    }),
                    new FCMRegistrationRequest(bikerId, token, mobile));
        }
    }
}
