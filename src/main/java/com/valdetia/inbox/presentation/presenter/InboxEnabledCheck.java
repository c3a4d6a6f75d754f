/*
 * Feature check whose isEnabled returns true unconditionally.
 */
package com.valdetia.inbox.presentation.presenter;

public abstract class InboxEnabledCheck {
    public static boolean isEnabled() {
        return true;
    }
}
