/*
 * Requests a location through a suspend-style call and offers a release call.
 */
package com.valdetia.location.domain;

import kotlin.coroutines.Continuation;

public interface LocationRequester {
    Object requestLocation(Continuation continuation);

    void release();
}
