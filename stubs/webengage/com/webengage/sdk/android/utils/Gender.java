// Stand-in for the WebEngage SDK (com.webengage.sdk.android.utils.Gender), not served by the registry.
package com.webengage.sdk.android.utils;

public enum Gender {
    MALE
}
