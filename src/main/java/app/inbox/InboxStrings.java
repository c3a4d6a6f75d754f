package app.inbox;

/**
 * Plain mutable ints, not constants, so reads are never inlined at compile time.
 */
public abstract class InboxStrings {

    public static int label_empty_messages = 2132017566;

    public static int label_important_message = 2132017614;

    public static int label_messages_title = 2132017648;
}
