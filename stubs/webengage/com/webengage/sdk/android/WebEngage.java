// Stand-in for the WebEngage SDK (com.webengage.sdk.android.WebEngage), not served by the registry: keeps what it is given in memory, sends nothing.
package com.webengage.sdk.android;

import android.app.Activity;

import com.webengage.sdk.android.utils.Gender;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage extends AbstractWebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final InMemoryAnalytics analytics = new InMemoryAnalytics();
    private final InMemoryUser user = new InMemoryUser();
    private final List<Map<String, String>> received = new ArrayList<>();
    private volatile String registrationId;
    private volatile WebEngageConfig config;

    public static WebEngage get() {
        return INSTANCE;
    }

    void engage(WebEngageConfig config) {
        this.config = config;
    }

    @Override
    public Analytics analytics() {
        return analytics;
    }

    @Override
    public User user() {
        return user;
    }

    @Override
    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    @Override
    public synchronized void receive(Map<String, String> data) {
        received.add(new LinkedHashMap<>(data));
    }

    private static final class InMemoryAnalytics implements Analytics {
        private final List<String> screens = new ArrayList<>();
        private Activity started;

        @Override
        public void start(Activity activity) {
            started = activity;
        }

        @Override
        public synchronized void screenNavigated(String screenName) {
            screens.add(screenName);
        }
    }

    private static final class InMemoryUser implements User {
        private final Map<String, Object> attributes = new LinkedHashMap<>();
        private final Map<Channel, Boolean> optIn = new LinkedHashMap<>();
        private String userId;
        private UserProfile profile;
        private Gender gender;

        @Override
        public synchronized void login(String userId) {
            this.userId = userId;
        }

        @Override
        public synchronized void setOptIn(Channel channel, boolean optIn) {
            this.optIn.put(channel, optIn);
        }

        @Override
        public synchronized void setFirstName(String firstName) {
            attributes.put("we_first_name", firstName);
        }

        @Override
        public synchronized void setLastName(String lastName) {
            attributes.put("we_last_name", lastName);
        }

        @Override
        public synchronized void setPhoneNumber(String phoneNumber) {
            attributes.put("we_phone", phoneNumber);
        }

        @Override
        public synchronized void setEmail(String email) {
            attributes.put("we_email", email);
        }

        @Override
        public synchronized void setGender(Gender gender) {
            this.gender = gender;
        }

        @Override
        public synchronized void setUserProfile(UserProfile profile) {
            this.profile = profile;
        }

        @Override
        public synchronized void setAttribute(String key, String value) {
            attributes.put(key, value);
        }

        @Override
        public synchronized void setAttribute(String key, Boolean value) {
            attributes.put(key, value);
        }

        @Override
        public synchronized void setAttributes(Map<String, ?> values) {
            attributes.putAll(values);
        }
    }
}
