package app.async;

import vt.c;

public interface AsyncReader {
	/**
	 * Takes only a continuation argument and returns an untyped Object.
	 */
	public Object read(c continuation);
}
