package com.valdetia.biker.util;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.valdetia.biker.application.App;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

import java.util.LinkedHashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permissions an offer needs to reach the courier (location, drawing over other apps, battery
 * and notifications), and the settings screens that grant them.
 */
public class PermissionUtils {
    public static final int REQUEST_PERMISSION_SYSTEM_OVERLAY_RESULT = 3;

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String[] locationPermissionArray() {
        return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static boolean hasLocationPermission(Context context) {
        return EasyPermissions.hasPermissions(context, locationPermissionArray());
    }

    /**
     * On MIUI the overlay also has to be allowed in the app-ops, which Settings does not tell.
     */
    public static boolean canDrawOverlayViews(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        if (isMIUI())
            return Settings.canDrawOverlays(context) && canDrawOverlaysUsingReflection(context);
        return Settings.canDrawOverlays(context);
    }

    private static boolean canDrawOverlaysUsingReflection(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // 24 is the app-ops code of drawing over other apps
            Object result = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
                    .invoke(manager, 24, Binder.getCallingUid(), context.getPackageName());
            return result instanceof Integer && (Integer) result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * On MIUI a granted overlay still counts as missing while an offer display was asked for and
     * the config wants the permission checked after an offer that was not shown.
     */
    public static boolean checkSystemOverlayPermission(Context context) {
        if (!CommonUtility.overlayPermissionExistsInOS())
            return true;
        if (!canDrawOverlayViews(context))
            return false;
        AppPreferences prefs = new Injectable().prefs;
        return !(isMIUI() && prefs.isOfferDisplayStartRequested() && prefs.checkPermissionAfterNotDisplay());
    }

    public static void displayPopupPermission(Activity activity) {
        new Injectable().prefs.setOfferDisplayStartRequested(false);
        if (isMIUI()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            try {
                activity.startActivity(intent);
                return;
            } catch (Exception ignored) {
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())), REQUEST_PERMISSION_SYSTEM_OVERLAY_RESULT);
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Location, the overlay, the battery exemption and notifications, all granted. */
    public static boolean isApplicationForcePermissionsGranted(Context context) {
        return hasLocationPermission(context)
                && checkSystemOverlayPermission(context)
                && isIgnoringBatteryOptimizations(context)
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openChannelSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * What may have kept an offer off the screen, reported with the offer: each permission it
     * needs and whether the app was in the foreground.
     */
    public static Map<String, Object> offerNotDisplayedObject(long orderId) {
        Context context = App.getContext();
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("orderId", orderId);
        state.put("location", hasLocationPermission(context));
        state.put("overlay", canDrawOverlayViews(context));
        state.put("batteryOptimizationIgnored", isIgnoringBatteryOptimizations(context));
        state.put("notifications", NotificationManagerCompat.from(context).areNotificationsEnabled());
        state.put("foreground", CommonUtility.isAppForeground(context));
        state.put("miui", isMIUI());
        return state;
    }
}
