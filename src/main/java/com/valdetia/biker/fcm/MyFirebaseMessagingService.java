/*
 * Receives Firebase Cloud Messaging events. A message carrying a data payload goes to
 * NotificationProcessor with the source label "fcm", unless a debug build has notifications
 * disabled in preferences. When the token changes, the new token is registered with the server for
 * the stored biker id, and the device subscribes to the shared topic and the topics saved in
 * preferences.
 */
package com.valdetia.biker.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.helper.FcmTopicManager;
import com.valdetia.biker.util.CommonUtility;

import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void trackNotificationId(Map<String, String> dataMap) {
        if (dataMap == null)
            return;

        String notificationId = dataMap.get("notificationId");

        new HashMap<String, String>().put("notificationId", notificationId);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = "From: " + remoteMessage.getFrom();
        // In debug builds this preference drops every incoming message before any processing.
        // Release builds ignore it.
        if (CommonUtility.isDebug() && new Injectable().prefs.isDisableNotification()) return;
        if (remoteMessage.getNotification() != null) {
            String s = "Message Notification Body: " + remoteMessage.getNotification().getBody();
        }

        // Messages whose data map is empty, including notification-only messages, are never
        // forwarded to the processor.
        if (remoteMessage.getData().size() > 0) {
            trackNotificationId(remoteMessage.getData());
            String s1 = "Message data payload: " + remoteMessage.getData();

            String s2 = "Data: " + remoteMessage.getData().get("type") + " " + remoteMessage.getData().get("timeStamp");
            NotificationProcessor.processReceivedMessage(remoteMessage.getData(),"fcm", this);
        }
    }

    /**
     * Called when a new FCM token is issued: registers it with the server and subscribes to topics.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        String msg = "New token received:" + token;

        // Passing null for mobile makes the registration manager read the stored mobile number
        // instead.
        FCMRegistrationManager.sendRegistrationToServer(token, new Injectable().prefs.getLongBikerId(), null);

        FcmTopicManager fcmTopicManager = new FcmTopicManager();
        fcmTopicManager.subscribeTopic(FcmTopicManager.TOPIC_ALL);
        // Topics saved in preferences are subscribed after the shared topic.
        fcmTopicManager.subscribeTopics(new Injectable().prefs.getFcmTopics());

    }
}
