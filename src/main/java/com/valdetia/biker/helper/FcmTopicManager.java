/*
 * Keeps Firebase Cloud Messaging topic subscriptions in step with the topic set from the config
 * and persists the latest set in preferences. subscribeTopics diffs the stored set against the new
 * one. It unsubscribes topics that disappeared and subscribes new ones that match an allowed
 * character pattern.
 */
package com.valdetia.biker.helper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.util.CommonUtility;

import java.util.HashSet;
import java.util.Set;

import kotlin.text.Regex;

public class FcmTopicManager {
    /**
     * Debug builds use a separate topic name.
     */
    public static final String TOPIC_ALL = CommonUtility.isDebug() ? "dev_all" : "all";
    private static final String TAG = FcmTopicManager.class.getSimpleName();
    private AppPreferences prefs;

    public FcmTopicManager() {
        this.prefs = new Injectable().prefs;
    }

    public void onConfigUpdate(ConfigResponse config) {
        if (config == null || config.getData() == null) {
            return;
        }
        final Set<String> topics = config.getData().getTopics();
        // A missing or empty topic set keeps the current subscriptions rather than dropping them
        // all.
        if (topics == null || topics.isEmpty()) {
            return;
        }
        subscribeTopics(topics);
    }

    public void subscribeTopic(@NonNull String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void subscribeTopics(Set<String> newTopics) {
        final Set<String> oldTopics = prefs.getFcmSubscribeTopics();
        // The new set is saved before the diff, so it is stored even if it holds names that the
        // pattern check later skips.
        prefs.putFcmSubscribeTopics(newTopics);
        {
            final Set<String> unsubscribe = new HashSet<>(oldTopics);
            unsubscribe.removeAll(newTopics);
            for (String topic : unsubscribe) {
                unsubscribeTopic(topic);
            }
        }
        {
            final Set<String> subscribe = new HashSet<>(newTopics);
            subscribe.removeAll(oldTopics);
            // Only new topics made entirely of letters, digits and the characters - _ . ~ % are
            // subscribed; others are skipped but remain in the stored set.
            final Regex regex = new Regex("[a-zA-Z0-9-_.~%]+");
            for (String topic : subscribe) {
                if (regex.matches(topic)) {
                    subscribeTopic(topic);
                }
            }
        }
    }

    public void unsubscribeAll() {
        for (String topic : prefs.getFcmTopics()) {
            unsubscribeTopic(topic);
        }
        prefs.clearFcmSubscribeTopics();
    }

    public void unsubscribeTopic(@NonNull String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
