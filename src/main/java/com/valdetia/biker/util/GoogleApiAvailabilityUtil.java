/*
 * Checks whether Google Play services can be used, and shows a popup offering an update when they
 * are missing, outdated or disabled. The return value says whether that popup was shown. The
 * update action runs later from the popup's callback.
 */
package com.valdetia.biker.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.valdetia.biker.R;
import com.valdetia.biker.popup.GeneralPopup;

public class GoogleApiAvailabilityUtil {
    public static boolean showUpdatePrompt(Activity activity) {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int code = googleApiAvailability.isGooglePlayServicesAvailable(activity);

            Integer message = null;

            // Only these three results lead to a prompt; success and any other code leave message
            // null, and the method then returns false.
            switch (code) {
                case ConnectionResult.SERVICE_MISSING:
                    message = R.string.google_play_services_missing;
                    break;
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                    message = R.string.google_play_services_update_required;
                    break;
                case ConnectionResult.SERVICE_DISABLED:
                    message = R.string.google_play_services_disabled;
                    break;
            }

            if (message != null) {
                new GeneralPopup(activity, R.drawable.ic_cancel_full_24dp, R.string.attention, message, R.string.update, true,
                        ((popupWindow, ignore) -> {
                            // The callback does nothing when its second argument is true.
                            if (!ignore) {
                                popupWindow.dismiss();

                                // Errors that Google Play services can resolve itself get its own
                                // error dialog; 532 is the request code that dialog's result comes
                                // back with.
                                if (googleApiAvailability.isUserResolvableError(code)) {
                                    googleApiAvailability.getErrorDialog(activity, code, 532).show();
                                } else {
                                    try {
                                        // Otherwise the store page is opened through the market
                                        // scheme, falling back to a web address when no app
                                        // handles that scheme.
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://" +
                                                        "play.google.com/store/apps/details?id=com.google.android.gms&hl=fa")));
                                    } catch (ActivityNotFoundException anf) {
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://" +
                                                        "play.google.com/store/apps/details?id=com.google.android.gms&hl=fa")));
                                    }
                                }
                            }
                        })).show();

                return true;
            } else return false;
        } catch (Exception e) {
            // Any exception from the check or from building the popup counts as no prompt shown.
            return false;
        }

    }
}
