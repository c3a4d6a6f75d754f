/*
 * Reports one flag as on: isEnabled returns true unconditionally.
 */
package com.valdetia.support.chat.presentation.screen;

public abstract class ChatFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
