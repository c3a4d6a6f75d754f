package com.valdetia.biker;

/**
 * Fields are public, static and non-final, so any assignment changes the id every later reader
 * sees.
 */
public abstract class DrawableResources {
    public static int ic_co2_zone = 2131231000;
    public static int ic_connection = 2131231002;
    public static int ic_eye_logo = 2131231008;
    public static int ic_fake_location = 2131231011;
    public static int ic_launcher_foreground = 2131231022;
    public static int ic_notification = 2131231033;
    public static int ic_traffic_zone = 2131231051;
    public static int logo_square = 2131231094;
}
