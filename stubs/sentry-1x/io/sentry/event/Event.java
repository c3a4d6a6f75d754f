// Stand-in for sentry-java 1.x's io.sentry.event.Event (not served beside Sentry 8): an event as
// EventBuilder built it, with its id.
package io.sentry.event;

import java.util.Map;
import java.util.UUID;

public class Event {
    public enum Level {
        FATAL, ERROR, WARNING, INFO, DEBUG
    }

    private final UUID id = UUID.randomUUID();
    final Map<String, String> tags;
    final Map<String, Object> extra;
    String message;
    Level level;
    String platform;
    String sdkIntegration;
    String environment;

    Event(Map<String, String> tags, Map<String, Object> extra) {
        this.tags = tags;
        this.extra = extra;
    }

    public UUID getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Level getLevel() {
        return level;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEnvironment() {
        return environment;
    }
}
