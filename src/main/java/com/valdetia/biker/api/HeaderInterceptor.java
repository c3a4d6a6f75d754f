/*
 * Adds client headers, plus the saved token when there is one, to each outgoing OkHttp request.
 * When the response comes back, it reads the response's Date header and stores the gap between the
 * server and device clocks in preferences. apiHeaders builds the header map on its own, so other
 * code can reuse it. Exceptions while building headers or reading the date are printed and
 * swallowed, so the request still proceeds.
 */
package com.valdetia.biker.api;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.TimeUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    @NonNull
    public static Map<String, String> apiHeaders() {
        Map<String, String> headers = new HashMap<>();
        try {
            AppPreferencesBase prefs = new Injectable().prefs;
            String token = prefs.getToken();

            // The token is sent exactly as stored, with no scheme prefix added, and a null or
            // empty token leaves Authorization out.
            if (!TextUtils.isEmpty(token))
                headers.put("Authorization", token);

            try {
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String device = manufacturer + " " + model;

                headers.put("appVersion", CommonUtility.getVersionName());
                headers.put("platform", "Android");
                headers.put("clientType", "bikerapp");
                headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
                headers.put("osRelease", Build.VERSION.RELEASE);
                headers.put("device", device);
                headers.put("appSource", "cafebazaar");
                headers.put("timestamp", String.valueOf(TimeUtil.getCurrentMillis()));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        AppPreferencesBase prefs = new Injectable().prefs;
        // Taken before the headers are built, so the measured round trip includes building them as
        // well as the network exchange.
        long tClientSend = System.currentTimeMillis();
        Request.Builder builder = chain.request().newBuilder();

        Map headers;
        try {
            headers = apiHeaders();
            // HashMap order is unspecified. A null value fails at toString, and OkHttp rejects
            // non-ASCII values such as some device names. Either way the catch skips every header
            // not yet added, and which ones those are is not fixed.
            for (Object o : headers.entrySet()) {
                Map.Entry header = (Map.Entry) o;
                builder.addHeader(header.getKey().toString(), header.getValue().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // IOException from proceed is not caught here, so a network failure propagates and stores
        // no clock offset.
        Response response = chain.proceed(builder.build());


        try {
            String date = response.header("date");
            if (date != null && date.length() > 5) {

                // HTTP-date pattern; Locale.US keeps day and month names in English whatever the
                // device language is.
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);

                Date resultDate = format.parse(date);

                if (resultDate != null) {
                    // server time minus the client time at the middle of the round trip
                    long tClientReceive = System.currentTimeMillis();
                    // Example: sent at 1000, received at 1400, server date 5000. Half the trip is
                    // 200, the midpoint is 1200, and the stored difference is 3800 ms. The date
                    // has whole-second precision, so the result is only good to about a second.
                    long tServer = (tClientReceive - tClientSend) / 2;
                    prefs.setTimeDifference(resultDate.getTime() - (tClientSend + tServer));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }
}
