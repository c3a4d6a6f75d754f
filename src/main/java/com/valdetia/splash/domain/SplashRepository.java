package com.valdetia.splash.domain;

import kotlin.coroutines.Continuation;

public interface SplashRepository {
    /**
     * Takes the same int version code as SplashApi.checkVersion; both methods return Object.
     */
    Object checkVersion(int versionCode, Continuation continuation);

    Object fetchStatus(Continuation continuation);
}
