// Stand-in for sentry-java 1.x's static facade io.sentry.Sentry (the name is Sentry 8's own class,
// which the app uses): one stored client, capture(Event).
package io.sentry.v1;

import io.sentry.event.Event;

public class Sentry {
    private static final SentryClient storedClient = new SentryClient();

    public static SentryClient getStoredClient() {
        return storedClient;
    }

    public static void capture(Event event) {
        storedClient.sendEvent(event);
    }
}
