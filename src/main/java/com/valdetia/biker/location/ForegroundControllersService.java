/*
 * Keeps a set of controllers alive inside an Android service and forwards each lifecycle callback
 * to every one of them in list order. The location controller is always in the set; the MQTT and
 * Pusher controllers join only when enabled in prefs. Clients attach through bind and LocalBinder,
 * and when the last client unbinds while location updates are requested, the service promotes
 * itself to the foreground with an ongoing notification. startControllers and stopControllers
 * start or stop the whole set according to the login and online flags in prefs, and the service
 * stops itself only once every controller agrees. injectable is created in onCreate, so all later
 * callbacks rely on it.
 */
package com.valdetia.biker.location;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.servicecontroller.BaseServiceController;
import com.valdetia.biker.servicecontroller.LocationController;
import com.valdetia.biker.servicecontroller.MQTTController;
import com.valdetia.biker.servicecontroller.PusherController;
import com.valdetia.biker.util.CommonUtility;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ForegroundControllersService extends Service {

    public static final String STR_PREFIX = "com.valdetia.biker.location";
    private static final String TAG = ForegroundControllersService.class.getSimpleName();
    /**
     * Handed to same-process clients from onBind; they call getService on it to reach this
     * instance.
     */
    private final IBinder binder = new LocalBinder();
    Injectable injectable;
    private NotificationManager notificationManager;
    private Disposable locationSubscription;
    /**
     * True while a configuration change is in flight, so the unbind caused by a recreating
     * activity does not post the foreground notification; cleared on bind and rebind.
     */
    private boolean changingConfiguration = false;
    /**
     * The three controllers are created once per service instance; onCreate decides which of them
     * go into controllers.
     */
    LocationController locationController = new LocationController();
    MQTTController mqttController = new MQTTController();
    PusherController pusherController = new PusherController();

    /**
     * Builds the ongoing notification used for startForeground; tapping it opens AuthActivity as
     * the launcher entry in a new task.
     */
    private Notification buildNotification() {
        getText(R.string.you_are_online);


        PendingIntent pendingIntent = null;
        try {
            Intent myIntent = new Intent(this, AuthActivity.class);

            myIntent.setAction(Intent.ACTION_MAIN);
            myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // If creating the PendingIntent throws, the notification is still built, just without
            // a tap action.
            pendingIntent = PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setContentTitle(getString(R.string.snapp_box))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(null).setSmallIcon(R.drawable.ic_launcher)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentText(getString(R.string.you_are_online));
        if (pendingIntent != null)
            notificationBuilder.setContentIntent(pendingIntent); // The intent to send when the entry is clicked;

        // On Android O and later a notification needs a channel; this id matches the channel that
        // startControllers creates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("channel_01");
        }
        return notificationBuilder.build();
    }

    /**
     * Ordered list of the active controllers; this order is both the lifecycle dispatch order and
     * the order of the stop chain in stopControllers.
     */
    final ArrayList<BaseServiceController> controllers;

    public ForegroundControllersService() {
        Observable.interval(5000L, TimeUnit.MILLISECONDS);
        controllers = new ArrayList<>();
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed, so onCreate runs before onBind hands the
     * LocalBinder to serviceConnection.
     */
    public static void bind(Context context, ServiceConnection serviceConnection) {
        context.bindService(new Intent(context, ForegroundControllersService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Disposes any earlier subscription first so only one interval timer exists at a time; the
     * period comes from prefs in milliseconds, ticks are produced on a new thread and delivered on
     * the main thread.
     */
    private void startSendingLocation() {
        stopSendingLocation();
        locationSubscription = Observable.interval(injectable.prefs.getLocationSendInterval(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {

                });
    }

    private void stopSendingLocation() {
        if (locationSubscription != null && !locationSubscription.isDisposed()) {
            locationSubscription.dispose();
        }
    }

    public static void unbind(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    /**
     * A service started with startForegroundService must call startForeground promptly, which is
     * why onStartCommand calls this when needs_start_foreground is set.
     */
    void showForegroundNotification() {
        startForeground(12345678, this.buildNotification());

        // Posts under the same id again to refresh the notification; notificationManager is
        // assigned only in startControllers, and any exception here is ignored so the
        // startForeground above still stands.
        try {
            if (serviceIsRunningInForeground(this)) {
                notificationManager.notify(12345678, this.buildNotification());
            }
        } catch (Exception ignored) { }
    }

    /**
     * Returns false while the user is logged in and online; otherwise runs stopControllers, which
     * may end the service, and returns true.
     */
    public boolean checkIfNeedsStop() {
        if (injectable.prefs.isLogin() && injectable.prefs.isBikerOnline()) {
            return false;
        } else {
            // Stop the controllers.
            stopControllers();
            return true;
        }
    }

    public MQTTController getMqttController() {
        return mqttController;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bound client is visible, so the foreground notification is removed before each
        // controller sees the bind.
        stopForeground(true);
        changingConfiguration = false;

        for (BaseServiceController controller : controllers) {
            controller.onBind(this, intent);
        }

        return binder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Marks the change so that the next onUnbind skips promoting the service to the
        // foreground.
        changingConfiguration = true;
        for (BaseServiceController controller : controllers) {
            controller.onConfigurationChanged(this, newConfig);
        }
    }

    @Override
    public void onCreate() {
        injectable = new Injectable();

        // The list is rebuilt from prefs on each creation, so a change to the MQTT or Pusher flag
        // takes effect the next time the service is created.
        controllers.clear();
        controllers.add(locationController);
        if (injectable.prefs.isMqttEnabled()) {
            controllers.add(mqttController);
        }
        if (injectable.prefs.isPusherEnabled()) {
            controllers.add(pusherController);
        }

        for (BaseServiceController controller : controllers) {
            controller.onCreate(this);
        }

        // Controllers are started here only for a logged-in, online biker; otherwise they are
        // created but startControllers is not called.
        if (injectable.prefs.isLogin() && injectable.prefs.isBikerOnline()) {
            // start controllers.
            startControllers();
        }
    }

    @Override
    public void onDestroy() {
        // The interval timer is disposed before the controllers are torn down.
        stopSendingLocation();
        for (BaseServiceController controller : controllers) {
            controller.onDestroy(this);
        }
    }

    @Override
    public void onRebind(Intent intent) {
        // Because onUnbind returns true, later binds arrive here instead of onBind, so the same
        // reset as in onBind is repeated.
        stopForeground(true);
        changingConfiguration = false;

        super.onRebind(intent);

        for (BaseServiceController controller : controllers) {
            controller.onRebind(this, intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as neither flag being set.
        boolean startedFromNotification = intent != null &&
                intent.getBooleanExtra("com.valdetia.biker.location.started_from_notification", false);

        boolean needsForeground = intent != null && intent.getBooleanExtra("needs_start_foreground", false);

        try {
            if (needsForeground) {
                showForegroundNotification();
            }

            // A start from the notification, or a logged-out or offline state, stops the
            // controllers; exceptions from this block are swallowed so the per-controller dispatch
            // below still runs.
            if (startedFromNotification || !injectable.prefs.isLogin() || !injectable.prefs.isBikerOnline()) {
                stopControllers();
            }
        } catch (Exception ignored) {
        }

        for (BaseServiceController controller : controllers) {
            controller.onStartCommand(this, intent, flags, startId);
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so its needs_start_foreground extra is seen again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Promotes to the foreground only when the unbind does not come from a configuration
        // change and LocationUtils reports that location updates are requested.
        if (!changingConfiguration && LocationUtils.requestingLocationUpdates(this)) {
            showForegroundNotification();
        }

        for (BaseServiceController controller : controllers) {
            controller.onUnBind(this, intent);
        }

        // Returning true asks the system to call onRebind on later binds.
        return true;
    }

    public class LocalBinder extends Binder {
        public ForegroundControllersService getService() {
            return ForegroundControllersService.this;
        }
    }

    /**
     * Scans the running services for an entry with this class name and reports whether that entry
     * is marked foreground; the context argument only supplies the ActivityManager.
     */
    public boolean serviceIsRunningInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (ForegroundControllersService.class.getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates the notification manager and channel, then starts this service so it outlives its
     * bound clients. From the background it must use startForegroundService with
     * needs_start_foreground, because a plain start is not allowed there. Every controller then
     * starts, and the interval timer begins.
     */
    public void startControllers() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("channel_01", name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        if (!CommonUtility.isAppForeground(this)) {
            Intent movingLocationService = new Intent(getApplicationContext(), ForegroundControllersService.class);
            movingLocationService.putExtra("needs_start_foreground", true);
            ContextCompat.startForegroundService(getApplicationContext(), movingLocationService);
        } else {
            startService(new Intent(getApplicationContext(), ForegroundControllersService.class));
        }

        for (BaseServiceController controller : controllers) {
            controller.startYourself(this);
        }

        startSendingLocation();
    }

    public void stopControllers() {
        // Example: with [location, mqtt], if location returns false, mqtt is never asked and
        // stopSelf is skipped, so the service keeps running; the interval timer is disposed either
        // way.
        boolean stopped = true;

        // Controllers are only asked to stop while all previous ones have stopped.
        for (BaseServiceController controller : controllers) {
            if (stopped) {
                stopped = controller.stopYourself(this);
            }
        }

        if (stopped) {
            stopSelf();
        }

        stopSendingLocation();
    }
}
