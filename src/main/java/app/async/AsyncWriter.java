/*
 * One-method contract for a suspend-style write that takes a Kotlin Continuation and returns an
 * Object.
 */
package app.async;

import kotlin.coroutines.Continuation;

public interface AsyncWriter {
	public Object write(Continuation continuation);
}
