/*
 * Declares suspending reads and writes of access and refresh tokens, plus clearing the access
 * token only.
 */
package app.storage;

import kotlin.coroutines.Continuation;

public interface TokenStore {
    Object clearAccessToken(Continuation continuation);

    Object readAccessToken(Continuation continuation);

    Object readRefreshToken(Continuation continuation);

    Object writeAccessToken(String token, Continuation continuation);

    Object writeRefreshToken(String token, Continuation continuation);
}
