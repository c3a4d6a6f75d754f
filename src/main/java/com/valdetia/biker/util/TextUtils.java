/*
 * Converts an HTML string to a styled Spanned, using legacy-mode Html.fromHtml on Android N and
 * later and the one-argument form otherwise.
 */
package com.valdetia.biker.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class TextUtils {

    private TextUtils() {
    }

    public static Spanned toHtmlSpan(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }
}
