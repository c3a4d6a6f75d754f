package app.async;

import vt.c;

public interface AsyncWriter {
	/**
	 * Takes only a continuation argument and returns an untyped Object.
	 */
	public Object write(c continuation);
}
