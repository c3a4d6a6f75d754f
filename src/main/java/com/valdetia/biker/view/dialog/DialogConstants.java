/*
 * String keys for dialog tags, each equal to its own constant name.
 */
package com.valdetia.biker.view.dialog;

public class DialogConstants {

    public static final String SELF_REGISTRATION = "SELF_REGISTRATION";

    public static final String ORDER_UPDATE = "ORDER_UPDATE";

    public static final String LOCATION_DIALOG = "LOCATION_DIALOG";

    public static final String CANCEL_ORDER_CONFIRM = "CANCEL_ORDER_CONFIRM";

    public static final String TARH_ZONE = "TARH_ZONE";

    public static final String PAYMENT = "PAYMENT";

    public static final String FORGOT_PASSWORD = "FORGOT_PASSWORD";

    public static final String LOGOUT = "LOGOUT";

    public static final String NOT_AT_LOCATION = "NOT_AT_LOCATION";

    public static final String NAVIGATION_DIALOG = "NAVIGATION_DIALOG";

    public static final String SIGNATURE = "SIGNATURE";

    public static final String SELF_CHECK = "SELF_CHECK";

    public static final String BACK_PRESSED_ALERT = "BACK_PRESSED_ALERT";

    public static final String START_TRIP_CONFIRM = "START_TRIP_CONFIRM";

    public static final String APP_UPDATE = "APP_UPDATE";

    /**
     * Starting tag for BaseSnappBuilder and SnappDialogFragment, and the tag SnappDialogFragment
     * sets back when it is dismissed or reset.
     */
    public static final String DEFAULT_TAG = "DEFAULT_TAG";

    public static final String NOTIFICATIONS = "NOTIFICATIONS";
    public static final String TERMINAL_CALL = "TERMINAL_CALL";
}
