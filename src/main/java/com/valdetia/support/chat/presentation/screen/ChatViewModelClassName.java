/*
 * Holds the fully qualified ChatViewModel class name in a public, non-final static string.
 */
package com.valdetia.support.chat.presentation.screen;

public abstract class ChatViewModelClassName {
    public static String CHAT_VIEW_MODEL_CLASS_NAME = "com.valdetia.support.chat.presentation.screen.ChatViewModel";
}
