/*
 * Declares a suspend-style lookup of the server environment, resumed through a Kotlin
 * continuation.
 */
package com.valdetia.http.environment;

import kotlin.coroutines.Continuation;

public interface ServerEnvironmentRepository {
    Object getEnvironment(Continuation continuation);
}
