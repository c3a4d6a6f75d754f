// Stand-in for sentry-java 1.x's io.sentry.event.EventBuilder (not served beside Sentry 8): the
// builder members SentryLogger calls.
package io.sentry.event;

import java.util.LinkedHashMap;

public class EventBuilder {
    private final Event event = new Event(new LinkedHashMap<>(), new LinkedHashMap<>());

    public EventBuilder withTag(String key, String value) {
        event.tags.put(key, value);
        return this;
    }

    public EventBuilder withExtra(String key, Object value) {
        event.extra.put(key, value);
        return this;
    }

    public EventBuilder withMessage(String message) {
        event.message = message;
        return this;
    }

    public EventBuilder withLevel(Event.Level level) {
        event.level = level;
        return this;
    }

    public EventBuilder withPlatform(String platform) {
        event.platform = platform;
        return this;
    }

    public EventBuilder withSdkIntegration(String integration) {
        event.sdkIntegration = integration;
        return this;
    }

    public EventBuilder withEnvironment(String environment) {
        event.environment = environment;
        return this;
    }

    public Event build() {
        return event;
    }
}
