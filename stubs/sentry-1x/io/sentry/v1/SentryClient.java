// Stand-in for sentry-java 1.x's io.sentry.SentryClient (its name is taken by Sentry 8's own class):
// sends 1.x events through the Sentry 8 SDK the app starts and tells the send callbacks.
package io.sentry.v1;

import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.connection.EventSendCallback;
import io.sentry.event.Event;
import io.sentry.protocol.Message;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryClient {
    private final CopyOnWriteArrayList<EventSendCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addEventSendCallback(EventSendCallback callback) {
        callbacks.add(callback);
    }

    public void sendEvent(Event event) {
        try {
            SentryEvent sentryEvent = new SentryEvent();
            Message message = new Message();
            message.setFormatted(event.getMessage());
            sentryEvent.setMessage(message);
            if (event.getLevel() != null)
                sentryEvent.setLevel(SentryLevel.valueOf(event.getLevel().name()));
            sentryEvent.setPlatform(event.getPlatform());
            sentryEvent.setEnvironment(event.getEnvironment());
            for (Map.Entry<String, String> tag : event.getTags().entrySet())
                sentryEvent.setTag(tag.getKey(), tag.getValue());
            for (Map.Entry<String, Object> extra : event.getExtra().entrySet())
                sentryEvent.setExtra(extra.getKey(), extra.getValue());
            io.sentry.Sentry.captureEvent(sentryEvent);
        } catch (Exception e) {
            for (EventSendCallback callback : callbacks)
                callback.onFailure(event, e);
            return;
        }
        for (EventSendCallback callback : callbacks)
            callback.onSuccess(event);
    }
}
