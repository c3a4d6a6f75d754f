package com.valdetia.biker.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.location.LocationManagerCompat;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.valdetia.biker.BuildConfig;
import com.valdetia.biker.application.App;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.NavigationAppInfo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers of the first-generation screens: prices, phone calls, keyboard, app and network
 * state, build info.
 */
public class CommonUtility {

    public static String beautyJsonString(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
    }

    public static void callOnNumber(String number, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void callSupport(Context context) {
        callOnNumber(new Injectable().prefs.getConfig().getData().getSupportNumber(), context);
    }

    /** Latin digits to the Persian digits the plate and unit are shown in. */
    public static String convertNumberToArabic(String text) {
        if (text == null)
            return null;
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray())
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        return builder.toString();
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                App.getContext().getResources().getDisplayMetrics()));
    }

    /** An amount in rials with its thousands grouped ("12500" gives "12,500"). */
    public static String formatPricing(String amount) {
        return new DecimalFormat("#,###").format(Long.parseLong(amount.trim()));
    }

    /** As formatPricing, for amounts that may come with a fraction; a zero amount shows as "0". */
    public static String formatPricingNew(String amount) {
        return new DecimalFormat("#,##0").format(Math.round(Double.parseDouble(amount.trim())));
    }

    public static Drawable getAppIcon(String packageName, Context context) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppNameFromPkgName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The navigation apps installed on the phone. */
    public static ArrayList<NavigationAppInfo> getNavigationApps() {
        ArrayList<NavigationAppInfo> apps = new ArrayList<>();
        for (Constants.Navigation navigation : Constants.Navigation.values()) {
            if (isAppInstalled(navigation, App.getContext()))
                apps.add(new NavigationAppInfo(navigation));
        }
        return apps;
    }

    public static String getNetworkProvider() {
        TelephonyManager manager = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null)
            focus = new View(activity);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Whether a process of this app is in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName()))
                return true;
        }
        return false;
    }

    public static boolean isAppInstalled(Constants.Navigation navigation, Context context) {
        try {
            context.getPackageManager().getPackageInfo(navigation.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static boolean isProduction() {
        return "production".equals(BuildConfig.FLAVOR_build);
    }

    public static boolean isLocationEnabledNew(Context context) {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Before Android 6 a mock location is allowed by the developer setting. */
    public static boolean isMockLocation(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !"0".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION));
    }

    /** The draw-over-other-apps permission is asked for from Android 6 on. */
    public static boolean overlayPermissionExistsInOS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static long parseDateTimeToTimeStamp(String dateTime, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(dateTime).getTime();
        } catch (ParseException e) {
            throw new NumberFormatException(e.getMessage());
        }
    }
}
