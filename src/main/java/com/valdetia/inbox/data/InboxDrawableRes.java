/*
 * Exposes the ic_sync drawable resource id as a static field.
 */
package com.valdetia.inbox.data;

import com.valdetia.biker.R;

public abstract class InboxDrawableRes {
    public static int ic_sync = R.drawable.ic_sync;
}
