/*
 * Adds an Authorization header and client-description headers to each outgoing OkHttp request
 * before passing it down the chain. The token is read from stored preferences through a new
 * Injectable on every request, so a newly saved token applies to the next call.
 */
package com.valdetia.biker.api;

import android.os.Build;
import android.text.TextUtils;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Injectable injectable = new Injectable();
        Request.Builder requestBuilder = original.newBuilder();

        String token = injectable.prefs.getToken();

        // A null or empty token sends the request without Authorization; otherwise the token is
        // sent exactly as stored, with no scheme prefix.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("Authorization", token);
        }

        // Headers are added in order, so if one step throws, the headers after it are omitted
        // while earlier ones stay, and the request still proceeds.
        try {
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
            requestBuilder.addHeader("appVersion",CommonUtility.getVersionName());
            requestBuilder.addHeader("platform","Android");
            requestBuilder.addHeader("clientType","bikerapp");
            requestBuilder.addHeader("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            requestBuilder.addHeader("osRelease", Build.VERSION.RELEASE);
            requestBuilder.addHeader("device", deviceName);
            requestBuilder.addHeader("appSource", "cafebazaar");
            // Milliseconds since the Unix epoch at the moment the request is rebuilt.
            requestBuilder.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
