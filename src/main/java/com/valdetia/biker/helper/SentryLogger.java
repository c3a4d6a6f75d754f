/*
 * Builds Sentry warning events about connectivity and offer qualification, tagged with biker,
 * device, app and network state, and sends them through the stored Sentry client. The constructor
 * registers this object as the client's send callback. logEvent records an optional per-event
 * callback keyed by event id. onSuccess or onFailure look that callback up, forward the result and
 * drop the entry. Every access to the map is synchronized on the map itself.
 */
package com.valdetia.biker.helper;

import android.location.Location;
import android.os.Build;

import androidx.annotation.Nullable;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.LocationManagerUtils;

import io.sentry.v1.Sentry;
import io.sentry.connection.EventSendCallback;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;

public class SentryLogger implements EventSendCallback {

    /**
     * Maps event ids to caller callbacks. Weak keys let an entry vanish once its UUID is no longer
     * referenced elsewhere, and entries are also removed explicitly after a result is forwarded.
     */
    private WeakHashMap<UUID, EventSendCallback> callbacksById = new WeakHashMap<>();

    public SentryLogger() {
        // Each instance receives results for events the stored client sends and ignores those it
        // holds no callback for.
        Sentry.getStoredClient().addEventSendCallback(this);
    }

    public enum Type {
        CONNECTIVITY_ISSUE,
        CONNECTIVITY_ISSUE_USAGE,
    }

    /**
     * Holds the tags shared by every event type: the type name in lower case, biker id, app
     * version, online flag, device, OS and SDK level, and whether network and location provider
     * are on. These are read at build time, so the tags reflect state at the moment of logging.
     */
    private EventBuilder buildBaseEventBuilder(Type type) {
        Injectable injectable = new Injectable();
        return new EventBuilder()
                .withTag("event_type", type.name().toLowerCase())
                .withTag("driver_id", injectable.prefs.getBikerId())
                .withTag("version_code", String.valueOf(CommonUtility.getVersionCode()))
                .withTag("version_name", CommonUtility.getVersionName())
                .withTag("is_driver_online", String.valueOf(injectable.prefs.isBikerOnline()))
                .withTag("device", Build.MANUFACTURER + " " + Build.MODEL)
                .withTag("platform", "Android")
                .withTag("os", String.format(Locale.US, "Android %s", android.os.Build.VERSION.RELEASE))
                .withTag("sdk_version", String.valueOf(Build.VERSION.SDK_INT))
                .withTag("internet", CommonUtility.isNetworkConnected(injectable.app) ? "On" : "Off")
                .withTag("location_provider", !LocationManagerUtils.isLocationProviderEnabled() ? "Off" : "On")
                .withPlatform("Android")
                .withSdkIntegration(String.valueOf(Build.VERSION.SDK_INT))
                .withEnvironment(injectable.prefs.getEnvironment());
    }

    public Event logConnectivityIssue(String eventSubType, String description, EventSendCallback callback) {
        return logConnectivityIssue(eventSubType, description, null, callback);
    }

    public Event logConnectivityIssue(String eventSubType, String description, @Nullable Location lastLocation, EventSendCallback callback) {
        final Injectable injectable = new Injectable();
        final EventBuilder eventBuilder = buildBaseEventBuilder(Type.CONNECTIVITY_ISSUE);
        if (lastLocation != null) {
            eventBuilder.withTag("location", String.format("(%s, %s)", lastLocation.getLatitude(), lastLocation.getLongitude()));
            // Accuracy is tagged only when the fix has one; with no location, the accuracy tag is
            // omitted entirely.
            eventBuilder.withTag("location_accuracy", lastLocation.hasAccuracy() ? String.valueOf(lastLocation.getAccuracy()) : "N/A");
        } else {
            eventBuilder.withTag("location", "N/A");
        }
        // The message carries only the biker id; the free-form description goes in an extra rather
        // than a tag.
        return logEvent(eventBuilder
                .withTag("event_subtype", eventSubType)
                .withLevel(Event.Level.WARNING)
                .withMessage(String.format(Locale.US, "connectivity_issues (%s)", injectable.prefs.getBikerId()))
                .withExtra("description", description)
                .build(), callback);
    }

    /**
     * This reuses the CONNECTIVITY_ISSUE type with subtype "valdetia_connection". For example,
     * 30000 gives the description "No notification received after 30000millis, expected
     * channels:[...]".
     */
    public Event logPushIssue(long dirtinessMillis, @Nullable Location lastLocation, EventSendCallback callback) {
        final Injectable injectable = new Injectable();
        final EventBuilder eventBuilder = buildBaseEventBuilder(Type.CONNECTIVITY_ISSUE);
        if (lastLocation != null) {
            eventBuilder.withTag("location", String.format("(%s, %s)", lastLocation.getLatitude(), lastLocation.getLongitude()));
            eventBuilder.withTag("location_accuracy", lastLocation.hasAccuracy() ? String.valueOf(lastLocation.getAccuracy()) : "N/A");
        } else {
            eventBuilder.withTag("location", "N/A");
        }
        // Each expected channel becomes a lower-cased tag set to false, and the whole list is also
        // printed into the description; for example, channels [X, Y] add tags x and y.
        final List<String> expectedChannels = injectable.prefs.getActivePushChannels();
        final String description = "No notification received after " + dirtinessMillis + "millis, expected channels:" + expectedChannels;
        for (String channel : expectedChannels) {
            eventBuilder.withTag(channel.toLowerCase(), "false");
        }
        return logEvent(eventBuilder
                .withTag("event_subtype", "valdetia_connection")
                .withLevel(Event.Level.WARNING)
                .withMessage(String.format(Locale.US, "connectivity_issues (%s)", injectable.prefs.getBikerId()))
                .withExtra("description", description)
                .build(), callback);
    }

    public Event logUnqualifiedConnectivityIssue(List<String> reasons, @Nullable Location lastLocation, EventSendCallback callback) {
        final Injectable injectable = new Injectable();
        final EventBuilder eventBuilder = buildBaseEventBuilder(Type.CONNECTIVITY_ISSUE);
        if (lastLocation != null) {
            eventBuilder.withTag("location", String.format("(%s, %s)", lastLocation.getLatitude(), lastLocation.getLongitude()));
            eventBuilder.withTag("location_accuracy", lastLocation.hasAccuracy() ? String.valueOf(lastLocation.getAccuracy()) : "N/A");
        } else {
            eventBuilder.withTag("location", "N/A");
        }
        // The description is a fixed header line followed by each reason on its own line; for
        // reasons [A, null] it reads the header, A, and the text null, each ending in a newline.
        final StringBuilder descBuilder = new StringBuilder("Biker is not qualified for offering.");
        descBuilder.append("\n");
        for (String reason : reasons) {
            // A null reason is tagged as N/A but appears in the description as null.
            eventBuilder.withTag(reason != null ? reason.toLowerCase() : "N/A", "true");
            descBuilder.append(reason);
            descBuilder.append("\n");
        }
        return logEvent(eventBuilder
                .withTag("event_subtype", "offer_qualification")
                .withLevel(Event.Level.WARNING)
                .withMessage(String.format(Locale.US, "connectivity_issues (%s)", injectable.prefs.getBikerId()))
                .withExtra("description", descBuilder.toString())
                .build(), callback);
    }

    /**
     * Usage events carry only the base tags and a fixed message, with no location or description.
     */
    public Event logConnectivityIssueUsage(EventSendCallback callback) {
        return logEvent(buildBaseEventBuilder(Type.CONNECTIVITY_ISSUE_USAGE)
                .withLevel(Event.Level.WARNING)
                .withMessage("connectivity_issue_usage")
                .build(), callback);
    }

    public Event logEvent(Event event, @Nullable EventSendCallback callback) {
        // The callback is stored before capture so it is in place before any result for this event
        // can arrive; without a callback, the event is sent with no one to notify.
        if (callback != null) {
            synchronized (callbacksById) {
                callbacksById.put(event.getId(), callback);
            }
        }
        Sentry.capture(event);
        return event;
    }

    @Override
    public void onFailure(Event event, Exception exception) {
        // Events sent without a callback, or by another logger, find no entry and are ignored.
        final EventSendCallback callback = getCallback(event);
        if (callback != null) {
            callback.onFailure(event, exception);
            synchronized (callbacksById) {
                // The entry is dropped after the callback returns, so a later result for the same
                // id finds nothing.
                callbacksById.remove(event.getId());
            }
        }
    }

    @Override
    public void onSuccess(Event event) {
        final EventSendCallback callback = getCallback(event);
        if (callback != null) {
            callback.onSuccess(event);
            synchronized (callbacksById) {
                callbacksById.remove(event.getId());
            }
        }
    }

    @Nullable
    private EventSendCallback getCallback(Event event) {
        synchronized (callbacksById) {
            return callbacksById.get(event.getId());
        }
    }
}
