// Stand-in for the WebEngage SDK (com.webengage.sdk.android.User), not served by the registry.
package com.webengage.sdk.android;

import com.webengage.sdk.android.utils.Gender;

import java.util.Map;

public interface User {
    void login(String userId);

    void setOptIn(Channel channel, boolean optIn);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setPhoneNumber(String phoneNumber);

    void setEmail(String email);

    void setGender(Gender gender);

    void setUserProfile(UserProfile profile);

    void setAttribute(String key, String value);

    void setAttribute(String key, Boolean value);

    void setAttributes(Map<String, ?> values);
}
