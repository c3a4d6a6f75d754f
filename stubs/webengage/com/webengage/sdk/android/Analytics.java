// Stand-in for the WebEngage SDK (com.webengage.sdk.android.Analytics), not served by the registry.
package com.webengage.sdk.android;

import android.app.Activity;

public interface Analytics {
    void start(Activity activity);

    void screenNavigated(String screenName);
}
