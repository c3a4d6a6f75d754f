package app.handlers;

import kotlin.coroutines.Continuation;

public interface Loader {
	/**
	 * Takes only a continuation argument and returns an untyped Object.
	 */
	public Object load(Continuation continuation);
}
