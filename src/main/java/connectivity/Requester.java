/*
 * Declares a coroutine-style request call that takes a uuid string and an int version code.
 */
package connectivity;

import kotlin.coroutines.Continuation;

public interface Requester {
    Object request(String uuid, int versionCode, Continuation continuation);
}
