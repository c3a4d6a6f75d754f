package app.handlers;

import vt.c;

public interface Loader {
	/**
	 * Takes only a continuation argument and returns an untyped Object.
	 */
	public Object load(c continuation);
}
