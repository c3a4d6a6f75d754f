package com.valdetia.splash.domain;

import vt.c;

public interface SplashRepository {
    /**
     * Takes the same int version code as SplashApi.checkVersion; both methods return Object.
     */
    Object checkVersion(int versionCode, c continuation);

    Object fetchStatus(c continuation);
}
