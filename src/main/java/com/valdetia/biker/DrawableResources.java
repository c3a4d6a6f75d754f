/*
 * Exposes drawable resource identifiers as static int fields, each copied from the generated R
 * class when this class initializes. The fields are public and non-final, so any assignment
 * changes what every later reader sees.
 */
package com.valdetia.biker;

public abstract class DrawableResources {
    public static int ic_co2_zone = R.drawable.ic_co2_zone;
    public static int ic_connection = R.drawable.ic_connection;
    public static int ic_eye_logo = R.drawable.ic_eye_logo;
    public static int ic_fake_location = R.drawable.ic_fake_location;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_notification = R.drawable.ic_notification;
    public static int ic_traffic_zone = R.drawable.ic_traffic_zone;
    public static int logo_square = R.drawable.logo_square;
}
