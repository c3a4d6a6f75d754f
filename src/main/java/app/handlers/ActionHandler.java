package app.handlers;

import app.model3.Id;

import vt.c;

public interface ActionHandler {
	/**
	 * Handles one named action for the model with the given id.
	 */
	public Object handle(String action, Id modelId, c continuation);
}
