package com.valdetia.biker.constants;

/**
 * Intent and argument keys of the first-generation screens, and the navigation apps a terminal can
 * be opened in.
 */
public class Constants {
    public static final String EXTRA_ORDER = "EXTRA_ORDER";
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_CUSTOMER_REF_ID = "EXTRA_CUSTOMER_REF_ID";
    public static final String EXTRA_TERMINAL = "EXTRA_TERMINAL";
    public static final String EXTRA_TERMINAL_ID = "EXTRA_TERMINAL_ID";
    public static final String EXTRA_DROP_OF_TERMINAL_ID = "EXTRA_DROP_OF_TERMINAL_ID";
    public static final String EXTRA_PREV_TERMINAL = "EXTRA_PREV_TERMINAL";
    public static final String EXTRA_NEWS = "EXTRA_NEWS";
    public static final String EXTRA_REDIRECTED_FROM = "EXTRA_REDIRECTED_FROM";
    public static final String EXTRA_OFFER = "EXTRA_OFFER";
    public static final String EXTRA_NOTE = "EXTRA_NOTE";
    public static final String EXTRA_COME_FROM_ORDER_FLOW = "EXTRA_COME_FROM_ORDER_FLOW";
    public static final String EXTRA_BITMAP = "EXTRA_BITMAP";
    public static final String EXTRA_BILL_CODE = "EXTRA_BILL_CODE";
    public static final String EXTRA_BALANCE = "EXTRA_BALANCE";
    public static final String EXTRA_TRANSACTION = "EXTRA_TRANSACTION";
    public static final String EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION";

    public enum Navigation {
        GOOGLE_MAPS_PKG_NAME("com.google.android.apps.maps"),
        WAZE_PKG_NAME("com.waze"),
        NESHAN_PKG_NAME("org.rajman.neshan.traffic.tehran"),
        BALAD_PKG_NAME("ir.balad"),
        DAAL_PKG_NAME("ir.daal.app");

        private final String packageName;

        Navigation(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    /** The banner's "type" as the server sends it; no value is told apart by the app. */
    public enum BannerType {
    }
}
