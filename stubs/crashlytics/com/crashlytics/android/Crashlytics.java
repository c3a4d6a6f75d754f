// Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics), not on the registry: keeps keys and errors in memory, sends nothing.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Crashlytics {
    private static final Map<String, Object> KEYS = new LinkedHashMap<>();
    private static final List<Throwable> ERRORS = new ArrayList<>();
    private static String userIdentifier;

    private Crashlytics() {
    }

    public static synchronized void setString(String key, String value) {
        KEYS.put(key, value);
    }

    public static synchronized void setBool(String key, boolean value) {
        KEYS.put(key, value);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void logException(Throwable throwable) {
        ERRORS.add(throwable);
    }
}
