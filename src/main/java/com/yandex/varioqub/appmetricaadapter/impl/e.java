/*
 * Probes the class loader of j for two analytics SDK entry classes in a fixed order and returns
 * the matching d_2: c for the first, i_2 for the second, f_2 when neither loads.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

public abstract class e {

    // Picks the adapter for the AppMetrica SDK present at runtime, or a no-op one
    public static d_2 a() {
        Class<?> yandexClass = null;
        Class<?> appMetricaClass = null;

        try {
            // Passing false loads the class without running its static initializers; any Throwable
            // counts as absent.
            appMetricaClass = Class.forName(
                    "io.appmetrica.analytics.AppMetrica",
                    false,
                    j.class.getClassLoader()
            );
        } catch (Throwable ignored) {
        }

        if (appMetricaClass != null) {
            return new c();
        }

        // Reached only when the first class is missing, so if both load, the first adapter wins.
        try {
            yandexClass = Class.forName(
                    "com.yandex.metrica.YandexMetrica",
                    false,
                    j.class.getClassLoader()
            );
        } catch (Throwable ignored) {
        }

        if (yandexClass != null) {
            return new i_2();
        }

        return new f_2();
    }
}
