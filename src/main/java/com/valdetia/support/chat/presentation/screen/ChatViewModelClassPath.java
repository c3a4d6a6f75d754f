/*
 * Holds the same fully qualified ChatViewModel class name under a separate non-final static field.
 */
package com.valdetia.support.chat.presentation.screen;

public abstract class ChatViewModelClassPath {
	public static String CHAT_VIEW_MODEL_CLASS_PATH = "com.valdetia.support.chat.presentation.screen.ChatViewModel";
}
