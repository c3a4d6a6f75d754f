/*
 * Readiness contract pairing a synchronous isReady check with a suspend-style awaitReady wait.
 */
package com.valdetia.location.domain;

import kotlin.coroutines.Continuation;

public interface LocationReadiness {
    Object awaitReady(Continuation continuation);

    boolean isReady();
}
