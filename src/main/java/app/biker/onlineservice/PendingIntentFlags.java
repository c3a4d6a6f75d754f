package app.biker.onlineservice;

import android.app.PendingIntent;
import android.os.Build;

/** PendingIntent flags based on the Android version */
public abstract class PendingIntentFlags {
    /** The immutable flag on API 23 and above, otherwise no flag. */
    public static final int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    /**
     * Fixed at class load. Below API 23 it is 0, so OR-ing it changes nothing.
     */
    public static final int getImmutableFlag() {
        return immutableFlag;
    }
}
