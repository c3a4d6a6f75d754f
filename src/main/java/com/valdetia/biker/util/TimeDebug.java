/*
 * Exposes static startLog and log methods; neither method does any work.
 */
package com.valdetia.biker.util;

import java.util.HashMap;

public class TimeDebug {
    static {
        new HashMap<>();
    }

    public static void startLog () {
    }

    public static void log (String message) {
    }
}
