/*
 * Runs location tracking inside ForegroundControllersService: onCreate builds a LocationFeeder,
 * startYourself attaches observers and starts it, and stopYourself detaches and stops it, so
 * onCreate must come first. Each result goes through onLocationResult, which stores it in the
 * static lastLocation and liveLocationResult, logs and notifies about mock locations, sends an
 * allowed position to the tracking API and broadcasts it on the bus. When the location hint
 * preference is on, a main-thread timeout is armed on start and rearmed after every sent position;
 * if it fires, diagnostics are logged, the timeout LiveData turns true and, in the background, a
 * troubleshooting notification is posted.
 */
package com.valdetia.biker.servicecontroller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.location.LocationRequest;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.api.TrackingApiCallback;
import com.valdetia.biker.api.TrackingApiCallbackMapper;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.location.ForegroundControllersService;
import com.valdetia.biker.location.LocationFeeder;
import com.valdetia.biker.location.LocationResult;
import com.valdetia.biker.location.LocationUtils;
import com.valdetia.biker.model.request.PositionUpdateLocationData;
import com.valdetia.biker.model.request.PositionUpdateRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.InventoryDTO;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.LocationManagerUtils;
import com.valdetia.biker.util.TimeUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Request;

import retrofit2.Response;

public class LocationController extends BaseServiceController {

    public static final String ACTION_BROADCAST = "com.valdetia.biker.location.broadcast";
    public static final String EXTRA_LOCATION = "com.valdetia.biker.location.location";

    /**
     * Only its being set matters: while updates run, forceUpdateObserver restarts the feeder on
     * any value, and because setValue is used, forceLocationUpdate must be called on the main
     * thread.
     */
    private static final MutableLiveData<Boolean> forceLocationUpdateData = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> locationRequestTimeoutData = new MutableLiveData<>();

    /**
     * Drops null values; postValue in onLocationResult ends in setValue on the main thread, so
     * posted values pass the same check. Mock results are stored here too, and
     * getLastKnownLocation filters them out.
     */
    private static final MutableLiveData<LocationResult> liveLocationResult = new MutableLiveData<LocationResult>() {
        @Override
        public void setValue(LocationResult value) {
            if (value == null)
                return;
            super.setValue(value);
        }
    };

    /**
     * getDefaultLocation returns this same instance on every call, so a caller that changes it
     * changes it for all callers.
     */
    private static Location defaultLocation = new Location("");

    static {
        // Tehran
        defaultLocation.setLatitude(35.753687);
        defaultLocation.setLongitude(51.412741);
    }

    /**
     * 90% of the update interval, truncated: the 30000 ms default gives 27000 ms.
     */
    private static long getFastestIntervalMillis() {
        return (long) (getLocationFrequencyMillis() * 0.9);
    }

    /**
     * Seconds from the saved config turned into milliseconds, e.g. 15 becomes 15000; a missing
     * config or data, or a frequency of 0, falls back to 30000 ms. It is read only when
     * createLocationRequest runs in onCreate, so a later config change reaches the feeder only
     * through a new onCreate.
     */
    private static long getLocationFrequencyMillis() {
        ConfigResponse configResponse = new Injectable().prefs.getConfig();
        if (configResponse == null || configResponse.getData() == null || configResponse.getData().getLocationFrequency() == 0)
            return 30000L;
        return configResponse.getData().getLocationFrequency() * 1000L;
    }

    public static void forceLocationUpdate() {
        forceLocationUpdateData.setValue(true);
    }

    public static Location getDefaultLocation() {
        return defaultLocation;
    }

    /**
     * Null when no result has been stored yet or the latest one is a mock location, unlike
     * getLastLocation, which keeps mock fixes.
     */
    @Nullable
    public static Location getLastKnownLocation() {
        LocationResult locationResult = liveLocationResult.getValue();
        return locationResult != null && !locationResult.isMockLocation() ? locationResult.getLocation() : null;
    }

    /**
     * Set from every result with a non-null location, mock or not, before the service's stop
     * check; null until the first one arrives.
     */
    private static Location lastLocation;

    public static Location getLastLocation() {
        return lastLocation;
    }

    public static LiveData<LocationResult> getLiveLocationResult() {
        return liveLocationResult;
    }

    /**
     * Set true by onLocationTimeout and false when a position is sent or updates stop; callers get
     * the mutable object and can set it too.
     */
    public static MutableLiveData<Boolean> getLocationRequestTimeoutLiveData() {
        return locationRequestTimeoutData;
    }

    private Service service;
    private LocationFeeder locationFeeder;
    private AppPreferences prefs;
    private Observer<LocationResult> locationResultObserver;
    private Observer<Boolean> forceUpdateObserver;
    /**
     * Limits the mock notification to one per unbroken run of mock results; a real location resets
     * it and cancels the notification.
     */
    private boolean mockNotificationShown = false;
    /**
     * Main-looper handler, so onLocationTimeout runs on the main thread, where its setValue call
     * is allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = this::onLocationTimeout;

    public LocationController() {
        prefs = new Injectable().prefs;
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending message on this handler, the timeout
     * runnable included, leaving nothing scheduled.
     */
    private void removeTimeoutCallbacks() {
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Id 1001 matches the troubleshooting notification posted by onLocationTimeout.
     */
    private void cancelLocationHintNotification() {
        Injectable injectable = new Injectable();
        NotificationManagerCompat manager = NotificationManagerCompat.from(injectable.app);
        manager.cancel(1001);
    }

    /**
     * Id 1000 matches the notification posted by showMockLocationNotification.
     */
    private void cancelMockLocationNotification() {
        Injectable injectable = new Injectable();
        NotificationManagerCompat manager = NotificationManagerCompat.from(injectable.app);
        manager.cancel(1000);
    }

    private LocationRequest createLocationRequest() {
        return new LocationRequest()
                .setInterval(getLocationFrequencyMillis())
                .setFastestInterval(getFastestIntervalMillis())
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Clearing first keeps a single pending timeout; each call restarts the countdown with the
     * delay read from preferences at that moment.
     */
    private void scheduleLocationTimeout() {
        removeTimeoutCallbacks();
        handler.postDelayed(timeoutRunnable, injectable.prefs.getLocationRequestTimeoutMillis());
    }

    /**
     * Runs when no sent position has rearmed the timeout in time; network, GPS and provider state
     * plus foreground or background state are logged as a LOCATION event before anything else.
     */
    private void onLocationTimeout() {
        Injectable injectable = new Injectable();
        Context context = injectable.app;

        HashMap<String, Object> map = new HashMap<>();
        map.put("internet", CommonUtility.isNetworkConnected(context) ? "connected" : "not connected");
        map.put("gps", LocationManagerUtils.isGpsEnabled() ? "on" : "off");
        map.put("location provider", LocationManagerUtils.isLocationProviderEnabled() ? "on" : "off");

        new AppMetricaLog(EventConstants.LOCATION)
                .append("location_is_not_updating")
                .append(prefs.getBikerId())
                .append(CommonUtility.isAppForeground(context) ? "foreground" : "background")
                .append(map)
                .send();

        // Observers of getLocationRequestTimeoutLiveData see true until a position is sent or
        // updates stop.
        locationRequestTimeoutData.setValue(true);

        // A notification is posted only in the background; service, stored in onCreate, supplies
        // the package for the deep-link intent.
        if (!CommonUtility.isAppForeground(context)) {
            Intent hintActivityIntent = new Intent();
            hintActivityIntent.setPackage(service.getPackageName());
            hintActivityIntent.setData(Uri.parse("snapp-box-driver://connectivity-troubleshoot"));

            PendingIntent hintActivityPendingIntent = PendingIntent.getActivity(context, 0, hintActivityIntent, PendingIntent.FLAG_IMMUTABLE);
            String notificationTitle = context.getString(R.string.location_hint_error_title);
            String notificationText = context.getString(R.string.location_hint_error_msg);

            showNotification(context, 1001, notificationTitle, notificationText, hintActivityPendingIntent);
        }
    }

    /**
     * Passes no intent, so showNotification makes a tap open AuthActivity.
     */
    private void showMockLocationNotification() {
        Injectable injectable = new Injectable();
        Context context = injectable.app;
        String notificationTitle = context.getString(R.string.mock_dialog_title);
        String notificationMsg = context.getString(R.string.mock_dialog_msg);
        showNotification(context, 1000, notificationTitle, notificationMsg, null);
    }

    /**
     * Must run before startYourself: it stores the service for onLocationTimeout and builds the
     * feeder and both observers once, so the same observer instances can later be removed in
     * stopLocationUpdates.
     */
    @Override
    public void onCreate(ForegroundControllersService service) {
        super.onCreate(service);
        this.service = service;
        locationFeeder = new LocationFeeder(service, createLocationRequest());
        locationResultObserver = result -> onLocationResult(service, result);
        // A forced update restarts the feeder without touching the observers.
        forceUpdateObserver = forceUpdate -> {
            locationFeeder.stop();
            locationFeeder.start();
        };
    }

    @Override
    public void onStartCommand(ForegroundControllersService service, Intent intent, int flags, int startId) {
        super.onStartCommand(service, intent, flags, startId);
    }

    /**
     * Stops any running updates before starting, so a repeated start begins from a stopped feeder.
     * It returns false on SecurityException, with the requesting flag reset to false.
     */
    @Override
    public boolean startYourself(ForegroundControllersService service) {
        String text;
        try {
            // Cancels a timeout still pending from an earlier start before restarting.
            if (prefs.isLocationHintEnable()) {
                removeTimeoutCallbacks();
            }

            // The inner catch also swallows a SecurityException from stopping, so only failures
            // while setting the flag, starting updates or arming the timeout reach the outer catch
            // and return false.
            try {
                stopLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }

            LocationUtils.setRequestingLocationUpdates(service, true);
            startLocationUpdates();

            // Arms the first timeout; if no position is sent before it fires, onLocationTimeout
            // runs.
            if (prefs.isLocationHintEnable()) {
                scheduleLocationTimeout();
            }

            return true;
        } catch (SecurityException e) {
            LocationUtils.setRequestingLocationUpdates(service, false);
            text = "Lost location permission. Could not request updates. " + e;
            return false;
        }
    }

    /**
     * Also clears every pending timeout and resets the timeout LiveData to false; on
     * SecurityException the requesting flag is set back to true and false is returned.
     */
    @Override
    public boolean stopYourself(ForegroundControllersService service) {
        try {
            stopLocationUpdates();
            removeTimeoutCallbacks();
            locationRequestTimeoutData.setValue(false);
            LocationUtils.setRequestingLocationUpdates(service, false);
            return true;
        } catch (SecurityException unlikely) {
            LocationUtils.setRequestingLocationUpdates(service, true);
            String text = "Lost location permission. Could not remove updates. " + unlikely;
            return false;
        }
    }

    /**
     * observeForever keeps both observers active regardless of any lifecycle, so they stay
     * attached until stopLocationUpdates removes these same instances.
     */
    private void startLocationUpdates() {
        forceLocationUpdateData.observeForever(forceUpdateObserver);
        locationFeeder.getLocationResult().observeForever(locationResultObserver);
        locationFeeder.start();
    }

    private void stopLocationUpdates() {
        forceLocationUpdateData.removeObserver(forceUpdateObserver);
        locationFeeder.getLocationResult().removeObserver(locationResultObserver);
        locationFeeder.stop();
    }

    /**
     * saveTime is taken on arrival and sent beside the fix's own time. A result with a null
     * location is dropped before anything is stored.
     */
    private void onLocationResult(ForegroundControllersService service, LocationResult locationResult) {
        long saveTime = TimeUtil.getCurrentMillis();
        String logMessage = "Location result received -> " + locationResult;
        final Location location = locationResult.getLocation();
        if (location == null)
            return;
        logMessage = "Location provider -> " + location.getProvider();
        lastLocation = location;
        liveLocationResult.postValue(locationResult);

        if (injectable == null)
            injectable = new Injectable();
        boolean isMockAllowed = injectable.prefs.isMockLocationAcceptable();
        // Every mock result is logged as a fraud event, whether or not mock locations are
        // acceptable.
        if (locationResult.isMockLocation()) {
            String bikerId = injectable.prefs.getBikerId();
            String location_parameters = String.format(Locale.US, "location[%f, %f]", location.getLatitude(), location.getLongitude());
            new AppMetricaLog(EventConstants.FRAUD)
                    .append("mock_location_is_enable")
                    .append(bikerId)
                    .append(location_parameters)
                    .send();
            // Notifies only while the app is in the background and only once per run of mock
            // results.
            if (!CommonUtility.isAppForeground(injectable.app) && !mockNotificationShown) {
                mockNotificationShown = true;
                showMockLocationNotification();
            }
        } else {
            mockNotificationShown = false;
            cancelMockLocationNotification();
        }

        // Once the service asks to stop, nothing is sent or broadcast, although the location has
        // already been stored and mock handling has run.
        if (service.checkIfNeedsStop())
            return;

        PositionUpdateRequest positionUpdateRequest = new PositionUpdateRequest(
                new PositionUpdateLocationData(
                        location.getLatitude(),
                        location.getLongitude()),
                location.getTime(),
                saveTime,
                location.getAccuracy(),
                location.getProvider(),
                locationResult.isMockLocation());

        // Example: with mock locations not acceptable, a mock result skips the send and the
        // timeout rearm, so the hint timeout can still fire, yet the bus broadcasts below still
        // happen.
        if (isMockAllowed || !locationResult.isMockLocation()) {
            // This attach is matched by a detach in both the result and the failure callback.
            injectable.attach();
            // A sendable position shows updates are flowing: the timeout flag is cleared, the hint
            // notification removed and the countdown restarted.
            if (prefs.isLocationHintEnable()) {
                locationRequestTimeoutData.setValue(false);
                cancelLocationHintNotification();
                scheduleLocationTimeout();
            }
            injectable.trackingApi.sendPositionUpdate(new TrackingApiCallbackMapper(new TrackingApiCallback() {
                @Override
                public void sendPositionUpdateResult(InventoryDTO response, Request request, Object requestBody, Response rawResponse) {
                    // The send time is recorded on every result callback, including one with a
                    // null response.
                    injectable.prefs.setLocationSentTime(new Date().getTime());
                    if (response != null) {
                        switch (response.getAvailabilityStatus()) {
                            default:
                                break;
                        }
                    }
                    injectable.detach();
                }

                @Override
                public void sendPositionUpdateFailure(Object errorBody, Request request, Object requestBody, Response rawResponse) {
                    injectable.detach();
                }
            }), injectable.prefs.getLongBikerId(), positionUpdateRequest);
        }

        // Broadcasts go out for every stored location that passed the stop check, mock or not.
        injectable.bus.broadcastLocationStatus(CommonUtility.isLocationEnabledNew(service.getApplicationContext()), location);
        injectable.bus.broadcastLocationUpdate(location);
    }

    /**
     * Any exception while building or posting is printed and swallowed, so a notification failure
     * never reaches the location flow.
     */
    private void showNotification(Context context, int notificationId, String title, String message, PendingIntent intent) {
        try {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager == null) {
                return;
            }

            String id = "notify_001";

            // Notification channels exist only from Android O; the channel is created before
            // notify uses its id.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(id, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);

                mNotificationManager.createNotificationChannel(mChannel);
            }

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);

            // Without a given intent, a tap opens AuthActivity.
            PendingIntent pi = intent == null ? PendingIntent.getActivity(context, 0, new Intent(context, AuthActivity.class), PendingIntent.FLAG_IMMUTABLE) :
                    intent;

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            bigText.setBigContentTitle(title);
            bigText.setSummaryText(message);

            // decodeResource can return null, so the large icon is set only when decoding
            // succeeded.
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);

            mBuilder.setContentIntent(pi);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            if (icon != null) {
                mBuilder.setLargeIcon(icon);
            }
            mBuilder.setContentTitle(title);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentText(message);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setStyle(bigText);

            mNotificationManager.notify(notificationId, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
