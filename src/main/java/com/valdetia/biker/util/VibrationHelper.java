package com.valdetia.biker.util;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Plays a vibration pattern (off/on durations in milliseconds, as Vibrator takes them) a number of
 * times; a repeat of 0 or less keeps it repeating until the vibrator is cancelled.
 */
public class VibrationHelper {
    public static void vibrate(Vibrator vibrator, int repeat, long... pattern) {
        if (vibrator == null || pattern == null || pattern.length == 0 || !vibrator.hasVibrator())
            return;
        long[] timings = pattern;
        int repeatIndex = -1;
        if (repeat <= 0) {
            repeatIndex = 0;
        } else if (repeat > 1) {
            timings = new long[pattern.length * repeat];
            for (int i = 0; i < repeat; i++)
                System.arraycopy(pattern, 0, timings, i * pattern.length, pattern.length);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createWaveform(timings, repeatIndex));
        else
            vibrator.vibrate(timings, repeatIndex);
    }
}
