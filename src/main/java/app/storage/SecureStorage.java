/*
 * Declares one suspending save of a string value under an Id.
 */
package app.storage;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface SecureStorage {
    Object save(Id id, String value, Continuation continuation);
}
