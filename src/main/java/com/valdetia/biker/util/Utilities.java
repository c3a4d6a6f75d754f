package com.valdetia.biker.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;

import com.valdetia.biker.BuildConfig;
import com.valdetia.biker.R;
import com.valdetia.biker.application.App;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;

import java.io.File;

/**
 * Static helpers of the first generation's screens: links opened in a custom tab from the app
 * context, the update's download file, sharing a text.
 */
public class Utilities {

    public static void openChromeTab(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setShowTitle(true).build();
        // Opened from the application context, so the tab starts a task of its own.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(App.getContext(), Uri.parse(url));
    }

    /**
     * Opens the url, or tells the user on the given view that it is not valid and logs it with the
     * page it came from.
     */
    public static void openUrl(String url, View v, String page) {
        if (URLUtil.isValidUrl(url)) {
            openChromeTab(url);
        } else {
            SnackbarUtils.showTopErrorMessage(R.string.url_not_valid, v);
            new AppMetricaLog(EventConstants.OPEN_EXTERNAL_LINK_FAILURE)
                    .append(page).append(EventConstants.INVALID_URL)
                    .append(url).send();
        }
    }

    public static void openFAQ() {
        openChromeTab(new Injectable().prefs.getFAQUrl());
    }

    public static void openTermsAndConditions() {
        openChromeTab("https://delivery.example/policy/");
    }

    public static String getCurrentFlavor() {
        return BuildConfig.FLAVOR;
    }

    public static String getUpdateDownloadLocation() {
        File dir = App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, "update.apk").getAbsolutePath();
    }

    public static void shareContent(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(share, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
