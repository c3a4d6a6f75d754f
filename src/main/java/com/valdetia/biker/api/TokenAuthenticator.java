/*
 * Answers authentication challenges by refreshing the token and retrying the failed request.
 * OkHttp calls authenticate after a challenged reply. Under a static lock, the method calls the
 * refresh endpoint synchronously through its own Retrofit client, stores the new token pair and
 * returns a copy of the original request with the new token in the Authorization header. Every
 * other outcome releases the lock and returns null, which tells OkHttp to stop and deliver the
 * challenged response. An incomplete body or a non-200 refresh reply also broadcasts logout.
 */
package com.valdetia.biker.api;

import android.text.TextUtils;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule;
import com.valdetia.biker.model.response.RefreshTokenResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenAuthenticator implements Authenticator {
    /**
     * Static, so all TokenAuthenticator instances share it and only one refresh runs at a time in
     * the process.
     */
    private static final java.util.concurrent.locks.Lock tokenLock = new ReentrantLock();

    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        // Acquired before anything else. Each exit path below unlocks exactly once, so any new
        // return or throw must also unlock.
        tokenLock.lock();
        Injectable injectable;
        retrofit2.Response refreshResponse;
        try {
            injectable = new Injectable();
            // Built for each call with a plain client that has no authenticator, so the refresh
            // request cannot call this authenticator again.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(new Injectable().prefs.getBikerServiceUrl())
                    .client(new OkHttpClient.Builder()
                            .proxy(NetworkModule.getNetworkProxy(injectable.prefs))
                            .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            BikerApi bikerService = retrofit.create(BikerApi.class);

            // Every challenge starts a refresh with the stored refresh token; threads queued on
            // the lock each refresh in turn, using the pair saved by the thread before them.
            Call refreshCall = bikerService.refreshToken(injectable.prefs.getLongBikerId(), injectable.prefs.getRefreshToken());
            refreshResponse = refreshCall.execute();
        } catch (IOException | RuntimeException e) {
            // release the lock so later authentications are not blocked
            tokenLock.unlock();
            throw e;
        }
        if (refreshResponse != null) {
            if (refreshResponse.code() == 200) {
                RefreshTokenResponse refreshResponseBody = (RefreshTokenResponse) refreshResponse.body();
                if (refreshResponseBody != null && refreshResponseBody.getData() != null) {
                    String newToken = refreshResponseBody.getData().getToken();
                    String newRefreshToken = refreshResponseBody.getData().getRefreshToken();

                    if ((newToken != null && !TextUtils.isEmpty(newToken))
                            && (newRefreshToken != null && !TextUtils.isEmpty(newRefreshToken))) {
                        injectable.prefs.setToken(newToken);
                        injectable.prefs.setRefreshToken(newRefreshToken);
                        // The Authorization header is replaced rather than appended, so the
                        // retried request carries only the new token value as stored.
                        Request.Builder builder = response.request().newBuilder();
                        builder.removeHeader("Authorization");
                        builder.addHeader("Authorization", newToken);
                        // Unlocked only after both tokens are saved, so a thread waiting on the
                        // lock reads the new refresh token.
                        tokenLock.unlock();
                        return builder.build();
                    } else {
                        tokenLock.unlock();
                        // The lock is released before logout is broadcast, so the broadcast runs
                        // outside the lock.
                        injectable.bus.broadcastLogout();
                    }
                } else {
                    tokenLock.unlock();
                    injectable.bus.broadcastLogout();
                }
            } else {
                tokenLock.unlock();
                injectable.bus.broadcastLogout();
                // Logging errors are caught, so this path still ends by returning null instead of
                // throwing.
                try {
                    new AppMetricaLog(EventConstants.NETWORK_ERROR)
                            .sendNetworkError("refreshTokenAuthenticator", refreshResponse, refreshResponse.raw().request());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            tokenLock.unlock();
        }

        // Returning null makes OkHttp stop retrying and hand the challenged response back to the
        // caller.
        return null;
    }
}
