/*
 * Keeps an estimate of the offset between server time and the device clock in preferences, and
 * reports clock drift to analytics. adjustTime derives the offset from a config response and the
 * local times taken before and after the request, stores it, and then logs a bucketed size of
 * whatever offset is stored. getCurrentMillis adds that stored offset to the device clock, so its
 * result is only corrected once an offset has been saved. isTimeAutomatic reads the system
 * auto-time setting, and humanTimeLabel picks a time-of-day string.
 */
package com.valdetia.biker.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.valdetia.biker.R;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TimeUtil {

    /**
     * Filled lazily by getCurrentMillis; adjustTime uses its own Injectable instead.
     */
    private static AppPreferences prefs;

    public static void adjustTime(ConfigResponse response, long beforeTime, long afterTime){
        Injectable dependencies = new Injectable();
        if(response!=null && response.getData()!=null) {
            // A server time at or below this threshold is rejected, and the difference already
            // stored stays in place.
            if (response.getData().getServerUTCUnixMillis() > 1594681006000L /*1594681006 ==> Monday, July 13, 2020 22:56:46 (GMT)*/) {

                // Half the round trip estimates when the server read its clock. With beforeTime
                // 1000, afterTime 1400 and a server time of 5000, ms is 200 and timeDiff is 5000 -
                // 1200 = 3800, so the device is 3800 ms behind.
                long ms = (afterTime - beforeTime) / 2;
                long timeDiff = response.getData().getServerUTCUnixMillis() - (beforeTime + ms);

                dependencies.prefs.setTimeDifference(timeDiff);
            }
        }

        // Reads the stored value back, so the drift report also runs when this response was
        // rejected.
        long timeDifference = dependencies.prefs.getTimeDifference();

        // A negative difference means the device clock is ahead of the server.
        boolean isAheadTime = timeDifference < 0;
        long absDifference = Math.abs(timeDifference);
        // Splits the absolute difference into whole hours, leftover minutes and leftover seconds;
        // 3,725,000 ms gives 1 h, 2 m and 5 s.
        long hours = absDifference / (1000 * 60 * 60);
        long remainder = absDifference % (1000*60*60);
        long minutes = remainder / (1000*60);
        remainder = remainder % (1000*60);
        long seconds = remainder / (1000);

        // Differences of one second or less are not reported.
        if(absDifference > 1000) {

            String dif;
            AppMetricaLog log = new AppMetricaLog(EventConstants.WRONG_TIME)
                    .append(isTimeAutomatic() ? "AutoTimeEnabled" : "AutoTimeDisabled")
                    .append(isAheadTime ? "Ahead" : "Behind");

            // Only the largest nonzero unit is logged, always with a "+" sign, because direction
            // is carried by Ahead or Behind. Values of 30 or more fall into buckets of 30, 40 or
            // 50, so 47 minutes logs +40 m while 12 minutes logs +12 m.
            if (hours > 0) {
                log.append("+" + hours + " h");
                dif = "+" + hours + " h";
            }
            else if (minutes >= 50) {
                log.append("+" + 50 + " m");
                dif = "+" + 50 + " m";
            } else if (minutes >= 40) {
                log.append("+" + 40 + " m");
                dif = "+" + 40 + " m";
            } else if (minutes >= 30) {
                log.append("+" + 30 + " m");
                dif = "+" + 30 + " m";
            }
            else if (minutes > 0){
                log.append("+" + minutes + " m");
                dif = "+" + minutes + " m";
            }
            else if (seconds >= 50) {
                log.append("+" + 50 + " s");
                dif = "+" + 50 + " s";
            } else if (seconds >= 40) {
                log.append("+" + 40 + " s");
                dif = "+" + 40 + " s";
            } else if (seconds >= 30) {
                log.append("+" + 30 + " s");
                dif = "+" + 30 + " s";
            }
            else {
                log.append("+" + seconds + " s");
                dif = "+" + seconds + " s";
            }
            log.send();

            // Above five seconds, a second event is sent that carries the biker id and the same
            // values as a parameter map.
            if(absDifference > 5000){
                Map<String, Object> params = new HashMap<>();
                params.put("isTimeAutomatic", isTimeAutomatic());
                params.put("aheadOrBehind", isAheadTime ? "Ahead" : "Behind");
                params.put("timeDiff", dif);

                new AppMetricaLog(EventConstants.WRONG_TIME)
                        .append("BikerList")
                        .append(dependencies.prefs.getBikerId())
                        .append(params)
                        .send();
            }
        }
    }

    public static boolean isTimeAutomatic() {
        Context context = new Injectable().app;
        // Auto time is read from Settings.Global from API 17 on and from Settings.System before
        // that; a missing setting counts as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } else {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
        }
    }

    public static class WorldTimeApi {
    }

    /**
     * Returns the device time shifted by the stored offset; with a stored difference of 3800, a
     * device reading of 1000 gives 4800.
     */
    public static long getCurrentMillis(){
        if(prefs == null){
            prefs =  new Injectable().prefs;
        }
        return System.currentTimeMillis() + prefs.getTimeDifference();
    }

    /**
     * Uses the device's local hour, not the corrected time. Hours below 5, 5 to 10, 11 to 14, 15
     * to 19, and 20 onward map to the five day_time strings in that order.
     */
    public static String humanTimeLabel() {
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        int idResource;

        if(hours < 5 )
            idResource = R.string.day_time__early_morning;
        else if (hours < 11)
            idResource = R.string.day_time__morning;
        else if (hours < 15)
            idResource = R.string.day_time__noon;
        else if (hours < 20)
            idResource = R.string.day_time__afternoon;
        else
            idResource = R.string.day_time__night;

        return new Injectable().app.getString(idResource);
    }
}
