/*
 * Before each outgoing request, optionally refreshes the stored JWT when it is close to expiring.
 * intercept checks a preference flag and calls refreshToken2. That method tests the saved token
 * with isTokenExpired and isExpired and, if it has expired, calls the refresh endpoint
 * synchronously through a separately built Retrofit client. A complete reply replaces both tokens
 * in AppPreferences; an incomplete reply or a non-200 status broadcasts logout. The intercepted
 * request then proceeds unchanged.
 */
package com.valdetia.biker.api;

import android.text.TextUtils;

import com.auth0.android.jwt.JWT;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule;
import com.valdetia.biker.model.response.RefreshTokenResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.util.TimeUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RefreshTokenInterceptor implements Interceptor {

    /**
     * Returns false when there is no token or parsing fails, so a missing or malformed token does
     * not start a refresh on this path.
     */
    private synchronized boolean isTokenExpired() {
        try {
            AppPreferences prefs = new Injectable().prefs;
            String token = prefs.getToken();
            if (token != null && token.length() > 0) {
                JWT accessJWT = new JWT(token);
                // a negative leeway counts the token as expired 10 seconds early
                return isExpired(accessJWT, -10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronized on this interceptor, so concurrent requests run the check and the refresh one
     * at a time. A thread that was waiting rechecks expiry after the first thread has saved the
     * new token, and then skips the refresh if the token is valid.
     */
    private synchronized void refreshToken2() {
        Injectable injectable = new Injectable();
        AppPreferences prefs = injectable.prefs;

        if (isTokenExpired()) {
            try {
                // The new OkHttpClient has only the proxy setting and none of the app's
                // interceptors, so the refresh request is not intercepted itself.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(prefs.getBikerServiceUrl())
                        .client(new OkHttpClient.Builder()
                                .proxy(NetworkModule.getNetworkProxy(prefs))
                                .build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                BikerApi bikerService = retrofit.create(BikerApi.class);
                Call refreshCall = bikerService.refreshToken(prefs.getLongBikerId(), prefs.getRefreshToken());
                // execute runs synchronously on the thread handling the intercepted request, which
                // waits until the refresh completes.
                retrofit2.Response refreshResponse = refreshCall.execute();
                if (refreshResponse != null) {
                    // Only an exact 200 counts as success; any other status, including 201 or 204,
                    // logs the user out.
                    if (refreshResponse.code() == 200) {
                        RefreshTokenResponse refreshResponseBody = (RefreshTokenResponse) refreshResponse.body();
                        if (refreshResponseBody != null && refreshResponseBody.getData() != null) {
                            String newToken = refreshResponseBody.getData().getToken();
                            String newRefreshToken = refreshResponseBody.getData().getRefreshToken();

                            // Both tokens must be non-empty. If either is missing nothing is
                            // saved, so the stored pair is never half-replaced.
                            if ((newToken != null && !TextUtils.isEmpty(newToken))
                                    && (newRefreshToken != null && !TextUtils.isEmpty(newRefreshToken))) {
                                prefs.setToken(newToken);
                                prefs.setRefreshToken(newRefreshToken);
                            } else {
                                injectable.bus.broadcastLogout();
                            }
                        } else {
                            injectable.bus.broadcastLogout();
                        }
                    } else {
                        injectable.bus.broadcastLogout();
                        new AppMetricaLog(EventConstants.NETWORK_ERROR)
                                .sendNetworkError("refreshTokenInterceptor", refreshResponse, refreshResponse.raw().request());
                    }
                }
            } catch (Exception e) {
                // Network or parsing errors are only printed; the stored token stays as it was and
                // the original request still proceeds.
                e.printStackTrace();
            }

        }
    }


    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Injectable injectable = new Injectable();
        // When the preference is off, no expiry check or refresh happens and requests pass
        // straight through.
        if (injectable.prefs.isCheckExpiredTokenEnable())
            refreshToken2();
        Request newRequest = chain.request();
        return chain.proceed(newRequest);
    }

    /**
     * Returns true when the expiry is earlier than now minus the leeway; with a leeway of -10 that
     * means an expiry earlier than now plus 10 seconds.
     */
    private boolean isExpired(JWT jwt, long leewayTimeSeconds) {
        synchronized (this) {
            boolean z = false;
            // Truncates the current time to whole seconds, matching the second precision of JWT
            // exp claims: 1,234,567 ms becomes 1,234,000 ms.
            Date now = new Date(((long) (Math.floor(((double) new Date(TimeUtil.getCurrentMillis()).getTime()) / 1000.0d) * 1000.0d)));
            long j = ((long) 1000) * leewayTimeSeconds;
            Date upperBound = new Date(now.getTime() + j);
            Date lowerBound = new Date(now.getTime() - j);
            // A token with no expiry claim gives false, because true ^ true evaluates to false, so
            // such a token is not treated as expired.
            if (jwt.getExpiresAt() != null ? lowerBound.after(jwt.getExpiresAt()) : true ^ true) {
                z = true;
            }
            return z;
        }
    }
}
