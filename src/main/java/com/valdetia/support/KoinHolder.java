/*
 * Holds one KoinApplication in a static field reached through the singleton INSTANCE; the getter
 * and setter read and write that one shared field, so the getter returns null until a value is
 * set.
 */
package com.valdetia.support;

import org.koin.core.KoinApplication;

public final class KoinHolder {
    public static final KoinHolder INSTANCE = new KoinHolder();
    public static KoinApplication koinApplication;

    public final KoinApplication getKoinApplication() {
        return koinApplication;
    }

    public final void setKoinApplication(KoinApplication koinApp) {
        koinApplication = koinApp;
    }
}
