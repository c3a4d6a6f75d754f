/*
 * Helpers for push notifications: whether the app may post notifications, which time zone a timer
 * push counts in, flattening a JSON object into a string map, and whether the timer service's
 * declared foreground service type has its permission granted. The methods share no state; each
 * works only from the Context, payload or string it is given. checkForPushOptIn answers true on
 * any failure, and prepareMap keeps whatever it copied before an error.
 */
package com.webengage.sdk.android;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.webengage.sdk.android.actions.database.DataHolder;
import com.webengage.sdk.android.actions.render.PushNotificationData;


import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class PushUtils {

    public static boolean checkForPushOptIn(Context context) {
        try {
            // Below API 24 the notification app-op is read by reflection; an op mode of 0,
            // AppOpsManager's allowed mode, counts as opted in.
            if (Build.VERSION.SDK_INT < 24) {
                // No public API before N, so the notification app-op is checked via reflection
                AppOpsManager appOpsManagerSystemService = (AppOpsManager) context.getSystemService("appops");
                int uid = context.getApplicationInfo().uid;
                String packageName = context.getApplicationContext().getPackageName();
                try {
                    Class<?> cls = Class.forName(AppOpsManager.class.getName());
                    Integer num = 0;
                    // OP_POST_NOTIFICATION is a static field, so the argument passed to get is
                    // ignored; checkOpNoThrow is then called with that op, the uid and the package
                    // name.
                    return num.intValue() == ((Integer) cls.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManagerSystemService, (Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class), Integer.valueOf(uid), packageName)).intValue();
                } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException e) {
                    // Any reflection failure reports the user as opted in.
                    return true;
                }
            } else if (Build.VERSION.SDK_INT >= 24) {
                return ((NotificationManager) context.getSystemService("notification")).areNotificationsEnabled();
            } else {
                return true;
            }
        } catch (Exception e) {
            // Other failures, such as a null system service causing a NullPointerException, also
            // report opted in.
            return true;
        }
    }

    public static TimeZone getTimeZone(PushNotificationData pushNotificationData) {
        String timeZoneId;
        // USER takes the device default zone, ACCOUNT builds a fixed GMT offset id, and any other
        // value returns null; a null zone string throws here.
        if (pushNotificationData.getTimerStyleData().getTimeZone().equals("USER")) {
            timeZoneId = TimeZone.getDefault().getID();
        } else if (pushNotificationData.getTimerStyleData().getTimeZone().equals("ACCOUNT")) {
            // Account offset in seconds, formatted as a custom GMT zone id
            long offset = DataHolder.get().D();
            StringBuilder sb = new StringBuilder("GMT");
            sb.append(offset >= 0 ? "+" : "");
            // Whole hours first, then leftover minutes: offset 19800 gives 5 and (19800 % 3600) /
            // 60 = 30, so the id is GMT+5:30; offset 0 gives GMT+0:0.
            sb.append(offset / 3600);
            sb.append(":");
            sb.append((offset % 3600) / 60);
            timeZoneId = sb.toString();
        } else {
            timeZoneId = null;
        }
        if (timeZoneId != null) {
            return TimeZone.getTimeZone(timeZoneId);
        }
        return null;
    }

    /**
     * Copies each top-level key with its value read through getString into a raw HashMap; a string
     * that fails to parse yields an empty map.
     */
    public static Map<String, String> prepareMap(String str) {
        HashMap hashMap = new HashMap();
        try {
            JSONObject jsonObject = new JSONObject(str);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                hashMap.put(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            // invalid JSON: return what was collected
        }
        return hashMap;
    }

    /**
     * Finds the TimerService entry in this package's manifest and, on API 29 and above, its
     * foreground service type, then passes the permission matching that type to x1_2.a and returns
     * its answer.
     */
    public static boolean isForegroundServiceTypeAdded(Context context) {
        Integer foregroundServiceType = null;
        try {
            // 4100 = GET_SERVICES | GET_PERMISSIONS
            ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(), 4100).services;
            // Only NameNotFoundException is caught, so other exceptions from this lookup or the
            // loop reach the caller.
            int i = Build.VERSION.SDK_INT;
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo.name.equals("com.webengage.sdk.android.actions.render.TimerService") && i >= 29) {
                    foregroundServiceType = serviceInfo.getForegroundServiceType();
                }
            }
            // Still null when the service is not declared or the device is below API 29.
            if (foregroundServiceType == null) {
                return false;
            }
            int serviceType = foregroundServiceType;
            String permission;
            // Types match only as single values: a service declaring two types, for example 1 | 8
            // = 9, falls to the final else and returns false.
            if (serviceType == 1) {
                permission = "android.permission.FOREGROUND_SERVICE_DATA_SYNC";
            } else if (serviceType == 2) {
                permission = "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK";
            } else if (serviceType == 4) {
                permission = "android.permission.FOREGROUND_SERVICE_PHONE_CALL";
            } else if (serviceType == 8) {
                permission = "android.permission.FOREGROUND_SERVICE_LOCATION";
            } else if (serviceType == 16) {
                permission = "android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE";
            } else if (serviceType == 32) {
                permission = "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION";
            } else if (serviceType == 64) {
                permission = "android.permission.FOREGROUND_SERVICE_CAMERA";
            } else if (serviceType == 128) {
                permission = "android.permission.FOREGROUND_SERVICE_MICROPHONE";
            } else if (serviceType == 1024) {
                permission = "android.permission.FOREGROUND_SERVICE_SYSTEM_EXEMPTED";
            } else if (serviceType == 256) {
                permission = "android.permission.FOREGROUND_SERVICE_HEALTH";
            } else if (serviceType == 512) {
                permission = "android.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING";
            } else if (serviceType == 1073741824) {
                permission = "android.permission.FOREGROUND_SERVICE_SPECIAL_USE";
            } else if (serviceType == 2048) {
                // Type 2048 is accepted without a permission check.
                return true;
            } else {
                return false;
            }
            return x1_2.a(permission, context);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d("WebEngage", "Foreground service type name not found");
            return false;
        }
    }
}
