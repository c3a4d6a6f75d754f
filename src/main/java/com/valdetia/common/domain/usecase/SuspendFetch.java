/*
 * invoke has the Java-side shape of a Kotlin suspend function: it takes a Continuation and returns
 * either the result or a suspension marker.
 */
package com.valdetia.common.domain.usecase;

import kotlin.coroutines.Continuation;

public interface SuspendFetch {
    Object invoke(Continuation continuation);
}
