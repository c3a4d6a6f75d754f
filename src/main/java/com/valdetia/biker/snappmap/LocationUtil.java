/*
 * Static helpers for map drawing and location checks: a curved Path between two screen points,
 * whether a fix is too old, whether the device location mode is high accuracy, and a fix's age in
 * milliseconds.
 */
package com.valdetia.biker.snappmap;

import android.content.Context;
import android.graphics.Path;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.valdetia.biker.util.TimeUtil;

public class LocationUtil {

    public static Path createCurvedPath(int startX, int startY, int endX, int endY, int curveHeight) {
        //Draw a curved line from start xy to end xy
        // with height <curveHeight>

        Path path = new Path();

        // Offset to move the control point by,
        // perpendicular to the line
        int offset = curveHeight;

        // Move the control point along the perpendicular
        int controlPointX = (endX - startX) / 2 + startX;
        // Integer midpoint of the segment. The division truncates, so for startX 0 and endX 5
        // controlPointX is 2.
        int controlPointY = (endY - startY) / 2 + startY;

        float dX = controlPointX - startX;
        float dY = controlPointY - startY;
        // Subtracting 90° turns the line's direction into its perpendicular. Example: start (0,0),
        // end (100,0), curveHeight 20 gives midpoint (50,0), angle -90°, and control point
        // (50,-20).
        double angle = (Math.toDegrees(Math.atan2(dY, dX)) - 90);

        float controlPoint1x = (float) (controlPointX + offset * Math.cos(Math.toRadians(angle)));
        float controlPoint1y = (float) (controlPointY + offset * Math.sin(Math.toRadians(angle)));

        path.moveTo(startX, startY);
        // The first control point equals the start, so only the offset point bends the curve.
        path.cubicTo(startX, startY, controlPoint1x, controlPoint1y, endX, endY);

        return path;
    }


    public static boolean doesLocationNeedAlert(Location location) {
        boolean test = false;
        long timeAgo = locationAge(location);

        // Converts to seconds and alerts past 300 (5 minutes). A null location gives -1 ms, which
        // becomes 0 s, so it never alerts.
        long age = (timeAgo / 1000);
        int ageThresh = 5 * 60;

        if ( age > ageThresh )
            test = true;
        return test;
    }

    public static boolean isHighAccuracy(Context context) {

        boolean isHigh;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                // If the setting is missing, locationMode stays 0 and the result is false.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            isHigh = locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;

        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before KitKat, any allowed provider at all counts as high accuracy.
            isHigh = !TextUtils.isEmpty(locationProviders);
        }

        return isHigh;
    }

    public static long locationAge(Location location) {
        long timeAgo;
        if (location != null) {
            // The absolute difference means a fix stamped in the future also ages, by its distance
            // from now.
            timeAgo = Math.abs(location.getTime() - TimeUtil.getCurrentMillis());
        } else
            timeAgo = -1;
        return timeAgo;
    }




}
