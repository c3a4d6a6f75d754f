// Stand-in for the WebEngage SDK (com.webengage.sdk.android.Channel), not served by the registry.
package com.webengage.sdk.android;

public enum Channel {
    PUSH
}
