// Stand-in for cab.snapp.snappuikit.utils.TranslateUtility (Snapp UI kit, not on the registry): turns Latin digits into Persian ones.
package cab.snapp.snappuikit.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class TranslateUtility {
    private TranslateUtility() {
    }

    /** Every digit 0-9 becomes its Persian form (۰-۹); other characters stay. */
    public static String convertEnglishToPersian(String text) {
        return cab.snapp.snapputility.SnappLanguageUtility.convertEngToPersianNumbers(text);
    }

    /** Persian digits when the context's language is Persian, the text as it is otherwise. */
    public static String convertToCorrectLanguage(Context context, String text) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return "fa".equals(locale.getLanguage()) ? convertEnglishToPersian(text) : text;
    }
}
