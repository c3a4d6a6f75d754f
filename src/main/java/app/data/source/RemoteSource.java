/*
 * Coroutine contract to load and save Credentials; each method takes a Continuation.
 */
package app.data.source;

import account.model.Credentials;

import kotlin.coroutines.Continuation;

public interface RemoteSource {
    Object load(Continuation continuation);

    Object save(Credentials credentials, Continuation continuation);
}
