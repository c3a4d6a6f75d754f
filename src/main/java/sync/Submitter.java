/*
 * Declares a coroutine-style submit call that takes a raw Map and returns through a Continuation.
 */
package sync;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface Submitter {
    Object submit(Map map, Continuation continuation);
}
