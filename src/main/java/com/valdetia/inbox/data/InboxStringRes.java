/*
 * Exposes the polling notification title string resource id as a static field.
 */
package com.valdetia.inbox.data;

import com.valdetia.biker.R;

public abstract class InboxStringRes {
    public static int notification_polling_title = R.string.notification_polling_title;
}
