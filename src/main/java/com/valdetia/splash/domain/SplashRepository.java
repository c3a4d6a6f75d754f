/*
 * Domain contract with two suspend-style calls: one checks a version code and returns
 * AppVersionStatus, the other fetches an Integer status.
 */
package com.valdetia.splash.domain;

import app.update.model.AppVersionStatus;
import kotlin.coroutines.Continuation;

public interface SplashRepository {
    Object checkVersion(int versionCode, Continuation<? super AppVersionStatus> continuation);

    Object fetchStatus(Continuation<? super Integer> continuation);
}
