/*
 * One-method contract for a suspend-style read that takes a Kotlin Continuation and returns an
 * Object.
 */
package app.async;

import kotlin.coroutines.Continuation;

public interface AsyncReader {
	public Object read(Continuation continuation);
}
