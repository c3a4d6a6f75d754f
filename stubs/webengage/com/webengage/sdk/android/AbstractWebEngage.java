// Stand-in for the WebEngage SDK (com.webengage.sdk.android.AbstractWebEngage), not served by the registry: keeps what it is given, sends nothing.
package com.webengage.sdk.android;

import java.util.Map;

public abstract class AbstractWebEngage {
    public abstract Analytics analytics();

    public abstract User user();

    public abstract void setRegistrationID(String registrationId);

    /** Hands a push payload to the SDK. */
    public abstract void receive(Map<String, String> data);
}
