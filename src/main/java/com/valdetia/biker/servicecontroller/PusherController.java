/*
 * Keeps a Pusher realtime connection open for a foreground service and hands each "BIKER" event on
 * the configured private channels to NotificationProcessor. startYourself builds the client from
 * the stored PusherConfig and connects. Connection state callbacks then subscribe on CONNECTED, or
 * unsubscribe and schedule a retry on DISCONNECTED. Retries walk the retryDelays ladder. Once it
 * is used up, a config request is sent, and its result either stops the controller or restarts
 * retries at the last step. The retry handler is static, so every instance shares one queue.
 */
package com.valdetia.biker.servicecontroller;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fcm.NotificationProcessor;
import com.valdetia.biker.helper.RateLimiter;
import com.valdetia.biker.location.ForegroundControllersService;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.PusherConfig;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import retrofit2.Response;

public class PusherController extends BaseServiceController implements ConnectionEventListener, PrivateChannelEventListener {
    /**
     * Retry ladder in milliseconds: 5 s, 10 s, 20 s, 40 s, 80 s, 120 s. scheduleRetry uses each
     * step once, in order.
     */
    private static final long[] retryDelays = {1000 * 5L, 1000 * 10L, 1000 * 20L, 1000 * 40L, 1000 * 80L, 1000 * 120L};
    public static final String TAG = PusherController.class.getSimpleName();
    private static final Handler retryHandler = new Handler();
    private PusherConfig pusherConfig;
    private PusherOptions options;
    private Pusher pusher;
    private boolean connected = false;
    private AppPreferences appPreferences;
    /**
     * Gets config responses through the Injectable built in setUpPusher, whose getBikerApiCallback
     * returns this object. Both outcomes set retryIndex to the last index, so the next retry waits
     * 120 s instead of restarting the ladder.
     */
    private final BikerApiCallback bikerApiCallback = new BikerApiCallback() {
        @Override
        public void getConfigResult(ConfigResponse result, Request requestConfigCall, Object postData, Response response) {

            if (!isPusherEnabled(result)) {
                stopYourself(null);
            } else {
                retryIndex = retryDelays.length - 1;
                scheduleRetry();
            }
        }

        @Override
        public void getConfigFailure(Object error, Request requestConfigCall, Object postData, Response response) {
            retryIndex = retryDelays.length - 1;
            scheduleRetry();
        }
    };
    private final RateLimiter configRateLimiter = new RateLimiter(new Handler(Looper.getMainLooper()), 5000L);
    /**
     * Count of ladder steps used so far. Values 1 to 6 pick retryDelays[retryIndex - 1], and
     * anything above 5 triggers a config fetch instead.
     */
    private int retryIndex = 0;

    public PusherController() {
        appPreferences = injectable.prefs;
        pusherConfig = appPreferences.getPusherConfig();
    }

    /**
     * Checks the config stored in preferences, not pusherConfig, so a server-side disable stops
     * the controller at the next attempt. Any exception from connect is caught here.
     */
    private void connectPusher() {
        boolean isPusherEnabled = isPusherEnabled(appPreferences.getConfig());

        if (!isPusherEnabled) {
            stopYourself(null);
        } else {
            if (!connected) {
                try {
                    pusher.connect(this, ConnectionState.ALL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) new Injectable().app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        if (isNetworkAvailable) {
            String networkTypeName = activeNetworkInfo.getTypeName();
        }
        return isNetworkAvailable;
    }

    /**
     * Trace from retryIndex 0: the first call raises it to 1 and waits 5 s. The sixth call raises
     * it to 6 and waits 120 s. The seventh call sees 6 > 5 and asks for config through
     * configRateLimiter, built with a 5000 ms window on the main looper.
     */
    private void scheduleRetry() {
        if (retryIndex > retryDelays.length - 1) {
            configRateLimiter.run(() -> {
                ConfigRequest configRequest = new ConfigRequest();
                injectable.bikerApi.getConfig(configRequest);
            });
        } else {
            retryIndex++;
            final long delay = retryDelays[retryIndex - 1];
            String message = "Pusher_LOG onFailure retry after " + delay;
            // Clearing first keeps at most one pending attempt, since the static handler is shared
            // by every instance.
            retryHandler.removeCallbacksAndMessages(null);
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        boolean networkAvailable = isNetworkAvailable();
                        if (networkAvailable)
                            connectPusher();
                        else {
                            // With no network, the same runnable is reposted with the same delay,
                            // so the ladder does not advance while offline.
                            retryHandler.removeCallbacksAndMessages(null);
                            retryHandler.postDelayed(this, delay);
                        }
                    } catch (Throwable t) {
                    }
                }
            }, delay);
        }
    }

    /**
     * Each channel is a private channel, so the HttpAuthorizer set up in setUpPusher must
     * authorize it. The listener is bound only to the "BIKER" event.
     */
    private void subscribeChannels() {
        if (pusher != null && pusherConfig != null && pusherConfig.getChannels() != null) {
            for (String channel : pusherConfig.getChannels())
                pusher.subscribePrivate(channel, this, "BIKER");
        }
    }

    private void unsubscribeChannels() {
        if (pusher != null && pusherConfig != null && pusherConfig.getChannels() != null) {
            for (String channelName : pusherConfig.getChannels()) {
                pusher.unsubscribe(channelName);
            }
        }
    }

    /**
     * Tears everything down, then calls setUpPusher again. That builds a fresh client whose
     * authorization header re-reads the token from preferences and reconnects.
     */
    @Override
    public void onAuthenticationFailure(String message, Exception e) {
        unsubscribeChannels();
        disconnectPusher();
        injectable.detach();
        String msg;
        msg = "Pusher_LOG onAuthenticationFailure" + message;
        setUpPusher(null);
        String tMessage;
        // A null message is logged as "unknown".
        if (message == null)
            tMessage = "unknown";
        else
            tMessage = message;
        new AppMetricaLog(EventConstants.PUSHER).append("onAuthenticationFailure").append(appPreferences.getBikerId()).append(tMessage).send();
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange change) {
        try {
            String msg;
            msg = "Pusher_LOG: " + change.getCurrentState();
            // Other states, such as CONNECTING, are ignored.
            switch (change.getCurrentState()) {
                case CONNECTED:
                    connected = true;
                    subscribeChannels();
                    break;
                case DISCONNECTED:
                    connected = false;
                    unsubscribeChannels();
                    scheduleRetry();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String code, Exception e) {
        // Joins message and code with a space before logging, for example "Invalid 4001".
        message = message + " " + code;
        String msg;
        msg = "Pusher_LOG onError " + message;
        new AppMetricaLog(EventConstants.PUSHER).append("onError").append(appPreferences.getBikerId()).append(message).send();
    }

    @Override
    public void onEvent(PusherEvent event) {
        String msg = "Pusher_LOG Event" + event.getEventName();
        Context context = new Injectable().app.getApplicationContext();
        String data = event.getData();
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Injectable().gson;
                // Data must be a flat JSON object of string values, such as {"type":"x"}. Parse
                // errors are caught below and the event is dropped, as are events with null or
                // empty data.
                Map<String, String> message = gson.fromJson(data, new TypeToken<Map<String, String>>() {
                }.getType());
                NotificationProcessor.processReceivedMessage(message, "PUSHER", context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartCommand(ForegroundControllersService service, Intent intent, int flags, int startId) {
        super.onStartCommand(service, intent, flags, startId);
    }

    @Override
    public void onSubscriptionSucceeded(String channelName) {
        String msg;
        msg = "Pusher_LOG onSubscriptionSucceeded" + channelName;
    }

    @Override
    public boolean startYourself(ForegroundControllersService service) {
        if (pusher != null)
            stopYourself(service);
        setUpPusher(service);
        return true;
    }


    @Override
    public boolean stopYourself(ForegroundControllersService service) {
        try{
            // Also drops pending retries, so no queued attempt reconnects after a stop.
            injectable.detach(); // don't remove this line
            retryHandler.removeCallbacksAndMessages(null);
            unsubscribeChannels();
            disconnectPusher();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    private void disconnectPusher() {
        if (pusher != null) {
            if (pusherConfig != null && pusherConfig.getChannels() != null) {
                for (String channelName : pusherConfig.getChannels()) {
                    pusher.unsubscribe(channelName);
                }
            }
            // Unbinding this listener before disconnect means the resulting DISCONNECTED change is
            // not delivered here and does not schedule a retry. pusher.connect(this, ...) binds it
            // again on the next connect.
            pusher.getConnection().unbind(ConnectionState.ALL, this);
            pusher.disconnect();
            connected = false;
        }
    }

    @Override
    public void onDestroy(ForegroundControllersService service) {

    }

    /**
     * If pusherConfig is null, no new client is created and pusher keeps its previous value.
     * pusherConfig is read from preferences only in the constructor.
     */
    private void setUpPusher(ForegroundControllersService service) {
        options = new PusherOptions();
        if (pusherConfig != null) {
            options.setCluster(pusherConfig.getCluster());
            HttpAuthorizer httpAuthorizer = new HttpAuthorizer(pusherConfig.getAuthUrl());
            Map<String, String> headers = new HashMap<>();
            headers.put("authorization", appPreferences.getToken());
            httpAuthorizer.setHeaders(headers);
            options.setAuthorizer(httpAuthorizer);
            pusher = new Pusher(pusherConfig.getApiKey(), options);
        }

        // Replaces the shared injectable with one that routes config responses to
        // bikerApiCallback. attach must come before connectPusher so a config fetch triggered by
        // retries can be answered.
        injectable = new Injectable(true) {

            @Override
            protected BikerApiCallback getBikerApiCallback() {
                return bikerApiCallback;
            }
        };
        injectable.attach();
        connectPusher();
    }

    private boolean isPusherEnabled(ConfigResponse config) {
        // A null at any level of the response counts as disabled.
        return config != null && config.getData() != null && config.getData().getPusherConfigResponse() != null && config.getData().getPusherConfigResponse().isEnabled();
    }
}
