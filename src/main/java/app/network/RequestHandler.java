package app.network;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    /**
     * Continuation-passing form, so the return type is Object rather than a typed result.
     */
    Object handle(Continuation continuation);
}
