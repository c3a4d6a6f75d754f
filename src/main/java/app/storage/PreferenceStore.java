/*
 * Joins token and secure storage with an observable preferences Flow and a suspending Set save.
 */
package app.storage;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface PreferenceStore extends TokenStore, SecureStorage {
    Flow getObservePreferences();

    Object savePreferences(Set set, Continuation continuation);
}
