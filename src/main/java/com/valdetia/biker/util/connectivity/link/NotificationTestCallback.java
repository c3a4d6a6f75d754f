package com.valdetia.biker.util.connectivity.link;

import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.model.ServerNotification;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Listens on the event bus for the connectivity test notifications. Each one that arrives has its
 * uuid added to the link's list (a late one of an earlier request still shows that push works);
 * the one carrying the uuid of this request completes the link's wait.
 */
public class NotificationTestCallback extends AppEventBusCallbackMethods {
    private final ConnectivityTroubleShootLink link;
    private final String notificationId;
    private final List<String> messagedNotificationsUuid;
    private final ObservableEmitter<Object> emitter;

    public NotificationTestCallback(ConnectivityTroubleShootLink link, String notificationId,
                                    List<String> messagedNotificationsUuid,
                                    ObservableEmitter<Object> emitter) {
        this.link = link;
        this.notificationId = notificationId;
        this.messagedNotificationsUuid = messagedNotificationsUuid;
        this.emitter = emitter;
    }

    @Override
    public void onConnectivityNotificationTest(ServerNotification notification) {
        super.onConnectivityNotificationTest(notification);
        messagedNotificationsUuid.add(notification.getUuid());
        if (notificationId.equals(notification.getUuid()) && !emitter.isDisposed()) {
            link.log("Test notification received: " + notificationId);
            emitter.onNext(notification);
            emitter.onComplete();
        }
    }
}
