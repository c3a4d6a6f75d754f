// Stand-in for sentry-java 1.x's io.sentry.connection.EventSendCallback (1.x is not served beside the
// Sentry 8 the app uses, which has no such type): told whether an event was sent.
package io.sentry.connection;

import io.sentry.event.Event;

public interface EventSendCallback {
    void onFailure(Event event, Exception exception);

    void onSuccess(Event event);
}
