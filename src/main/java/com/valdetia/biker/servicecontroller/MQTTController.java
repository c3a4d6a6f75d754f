/*
 * Keeps one static MQTT client connected to the broker configured in preferences, subscribes to
 * the configured topics on each connect, and turns incoming JSON payloads into maps for
 * NotificationProcessor. startYourself replaces any existing client and connects; failed connects
 * walk the retryDelays ladder on a shared handler, and once it is used up a rate-limited config
 * fetch decides whether to keep retrying or stop. Broker settings are read from preferences once,
 * when the controller is constructed. publish is static and works through whichever client is
 * current.
 */
package com.valdetia.biker.servicecontroller;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fcm.NotificationProcessor;
import com.valdetia.biker.helper.RateLimiter;
import com.valdetia.biker.location.ForegroundControllersService;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Request;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import retrofit2.Response;

public class MQTTController extends BaseServiceController {

    public static final String TAG = MQTTController.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and by publish; startYourself stops the previous
     * client before replacing it.
     */
    private static MqttAndroidClient client;
    /**
     * Holds at most one pending retry, since scheduleReconnect clears it before posting;
     * stopYourself and a successful connect also clear it.
     */
    private static final Handler handler = new Handler();
    /**
     * Each wait doubles from 5 s up to 80 s, then 120 s; retryIndex picks the next one.
     */
    private static final long[] retryDelays = new long[]{
            5000L, // 5s
            10000L, // 10s
            20000L, // 20s
            40000L, // 40s
            80000L, // 80s
            120000L, // 2m
    };
    private MqttConnectOptions mqttConnectOptions;
    /**
     * The base class creates injectable before these initializers run; the fields are never
     * reassigned, so preference changes after construction are not seen by this instance.
     */
    private AppPreferences prefs = injectable.prefs;
    private String brokerUrl = prefs.getMqttBrokerUrl();
    private String brokerUsername = prefs.getMqttBrokerUsername();
    private String brokerPassword = prefs.getMqttBrokerPassword();
    private String[] brokerTopics = prefs.getMqttBrokerTopics();
    private int mqttTimeout = prefs.getMqttTimeout();
    private int keepAlive = prefs.getMqttKeepAlive();

    /**
     * Trace: from retryIndex 0, six failures wait 5, 10, 20, 40, 80 and 120 s; the seventh finds
     * retryIndex 6, past the last index 5, and requests the config instead. configCallback then
     * sets retryIndex to 5, so one more retry waits 120 s and the next failure fetches the config
     * again.
     */
    private void scheduleReconnect() {
        if (retryIndex > retryDelays.length - 1) {
            rateLimiter.run(() -> injectable.bikerApi.getConfig(new ConfigRequest()));
        } else {
            final long delay = retryDelays[retryIndex++];
            String logMessage = "MQTT_LOG onFailure retry after " + delay;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Without a network the same runnable is reposted with the same delay, and
                        // retryIndex does not advance.
                        if (isNetworkAvailable()) {
                            connect();
                        } else {
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(this, delay);
                        }
                    } catch (Throwable ignored) {

                    }
                }

            }, delay);
        }
    }

    /**
     * Sends with QoS 2, not retained; does nothing while no client exists, and an MqttException is
     * printed and swallowed.
     */
    public static void publish(String topic, String message) {
        try {
            if (client != null) {
                boolean connected = client.isConnected();
                client.publish(topic, message.getBytes(), 2, false);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the config fetched once retries run out: when the EMQX feature is enabled or cannot
     * be read, one more 120 s retry is scheduled, and only an explicit disabled flag stops the
     * controller. A failed fetch also retries.
     */
    private final BikerApiCallback configCallback = new BikerApiCallback() {
        @Override
        public void getConfigResult(ConfigResponse response, Request request, Object requestBody, Response rawResponse) {
            if (response == null || response.getData() == null || response.getData().getFeatures() == null
                    || response.getData().getFeatures().getEmqx() == null || response.getData().getFeatures().getEmqx().isEnable()) {
                retryIndex = retryDelays.length - 1;
                scheduleReconnect();
            } else {
                stopYourself(null);
            }
        }

        @Override
        public void getConfigFailure(Object errorBody, Request request, Object requestBody, Response rawResponse) {
            retryIndex = retryDelays.length - 1;
            scheduleReconnect();
        }
    };

    /**
     * Nothing is prepared here; the client is built in startYourself.
     */
    @Override
    public void onCreate(ForegroundControllersService service) {
    }

    @Override
    public void onStartCommand(ForegroundControllersService service, Intent intent, int flags, int startId) {
        super.onStartCommand(service, intent, flags, startId);
    }

    @Override
    public boolean startYourself(ForegroundControllersService service) {
        // client is static, so a connection left by any instance is torn down before a new one is
        // built.
        if (client != null) {
            stopYourself(service);
        }
        initClient(service);
        return true;
    }

    @Override
    public boolean stopYourself(ForegroundControllersService service) {
        // The service argument is not used, which lets callers pass null. All steps share one try,
        // so the first failure, such as a null client, skips the rest, and true is returned either
        // way.
        try {
            injectable.detach();
            handler.removeCallbacksAndMessages(null);
            client.unregisterResources();
            client.disconnect();
            client.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onDestroy(ForegroundControllersService service) {
    }

    private IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            String logMessage = "Successfully opened connection with MQTT broker";
            handler.removeCallbacksAndMessages(null); //  removing any failed attempt.
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            // The exception's message is logged when non-empty, otherwise the fallback text;
            // either way the next retry is scheduled.
            String error = "unknown error";
            if (exception != null) {
                exception.printStackTrace();
                if (exception.getMessage() != null && !TextUtils.isEmpty(exception.getMessage()))
                    error = exception.getMessage();
            }

            new AppMetricaLog(EventConstants.EMQX)
                    .append("onFailure")
                    .append(prefs.getBikerId())
                    .append(error)
                    .send();

            scheduleReconnect();
        }
    };
    /**
     * Built on the main looper with 5000 ms; scheduleReconnect sends its config fetches through
     * it.
     */
    private final RateLimiter rateLimiter = new RateLimiter(new Handler(Looper.getMainLooper()), 5000L);

    private int retryIndex = 0;

    /**
     * A saved config that explicitly disables EMQX stops the controller instead of connecting;
     * with no config or no data it connects. An already connected client is left alone, errors
     * thrown synchronously are printed, and asynchronous failures reach connectListener.
     */
    private void connect() {
        ConfigResponse configResponse = prefs.getConfig();
        if (configResponse != null && configResponse.getData() != null && !configResponse.getData().isEmqxEnabled()) {
            stopYourself(null);
            return;
        }

        if (!client.isConnected()) {
            try {
                client.connect(mqttConnectOptions, null, connectListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when an active network exists and reports itself available.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) new Injectable().app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            String type = activeNetworkInfo.getTypeName();
            return true;
        }
        return false;
    }

    private MqttCallback mqttCallback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            String logMessage = TAG + " connectComplete";
            try {
                // With a clean session the broker keeps no subscriptions, so every topic is
                // subscribed again at QoS 1 on each completed connect, whether first or automatic.
                int[] qosSet = new int[brokerTopics.length];
                for (int c = 0; c < brokerTopics.length; c++) {
                    qosSet[c] = 1;
                }
                client.subscribe(brokerTopics, qosSet);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            String logMessage = TAG + " connectionLost";
            String reason = "unknown";
            if (cause != null && cause.getMessage() != null && cause.getMessage().length() > 0)
                reason = cause.getMessage();

            new AppMetricaLog(EventConstants.EMQX)
                    .append("connectionLost")
                    .append(prefs.getBikerId())
                    .append(reason)
                    .send();

            // After logging the reason, connect() re-checks the EMQX flag and reconnects unless
            // already connected.
            connect();
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            String logMessage = TAG + "messageArrived";
            logMessage += new String(message.getPayload());

            Context context = new Injectable().app.getApplicationContext();
            String data = new String(message.getPayload());
            // Empty payloads are ignored; the payload must be a flat JSON object of string values,
            // and any parse or processing error is swallowed.
            if (!TextUtils.isEmpty(data)) {
                try {
                    Type mapType = new TypeToken<Map<String, String>>() {
                    }.getType();

                    Map<String, String> values = new Injectable().gson.fromJson(data, mapType);
                    NotificationProcessor.processReceivedMessage(values, "MQTT", context);
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            String inqmessage = TAG + " deliveryComplete";
        }
    };

    private void initClient(ForegroundControllersService service) {
        // The device UUID is the client id, so the same device always connects under the same id.
        client = new MqttAndroidClient(service, brokerUrl, prefs.getDeviceUUID());
        client.setCallback(mqttCallback);
        mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setAutomaticReconnect(true);
        mqttConnectOptions.setCleanSession(true);
        mqttConnectOptions.setConnectionTimeout(mqttTimeout);
        mqttConnectOptions.setKeepAliveInterval(keepAlive);
        mqttConnectOptions.setUserName(brokerUsername);
        mqttConnectOptions.setPassword(brokerPassword.toCharArray());

        // connect() runs before injectable is replaced and attached below.
        connect();

        // The replacement returns configCallback from getBikerApiCallback; scheduleReconnect makes
        // its config request through this injectable, and stopYourself detaches it.
        injectable = new Injectable(true) {
            @Override
            protected BikerApiCallback getBikerApiCallback() {
                return configCallback;
            }
        };
        injectable.attach();
    }
}
