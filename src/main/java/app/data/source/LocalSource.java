/*
 * Coroutine contract to clear, read and write SecondaryCredentials; each method takes a
 * Continuation and returns Object.
 */
package app.data.source;

import account.model.SecondaryCredentials;

import kotlin.coroutines.Continuation;

public interface LocalSource {
    Object clear(Continuation continuation);

    Object read(Continuation continuation);

    Object write(SecondaryCredentials secondaryCredentials, Continuation continuation);
}
