/*
 * Exposes three inbox string resource IDs (empty messages, important message, messages title) as
 * static int fields read from R.string.
 */
package app.inbox;

import com.valdetia.biker.R;

public abstract class InboxStrings {

    public static int label_empty_messages = R.string.label_empty_messages;

    public static int label_important_message = R.string.label_important_message;

    public static int label_messages_title = R.string.label_messages_title;
}
