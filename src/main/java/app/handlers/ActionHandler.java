/*
 * Handles a named action for a model Id as a suspend-style call that takes a Kotlin Continuation.
 */
package app.handlers;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface ActionHandler {
	public Object handle(String action, Id modelId, Continuation continuation);
}
