package com.valdetia.inbox.data;

public abstract class InboxStringRes {
    /**
     * Not final; any code can overwrite this resource identifier at runtime.
     */
    public static int notification_polling_title = 2132018373;
}
