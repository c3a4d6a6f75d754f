// Stand-in for cab.snapp.snapputility.SnappStringUtility (Snapp utility, not on the registry): amounts with thousands separators.
package cab.snapp.snapputility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class SnappStringUtility {
    private SnappStringUtility() {
    }

    private static DecimalFormat grouped() {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /** 1234567 gives "1,234,567". */
    public static String formatLong(long value) {
        return grouped().format(value);
    }

    public static String formatInteger(int value) {
        return grouped().format(value);
    }
}
