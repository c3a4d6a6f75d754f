package app.network;

import vt.c;

public interface RequestHandler {
    /**
     * Continuation-passing form, so the return type is Object rather than a typed result.
     */
    Object handle(c continuation);
}
