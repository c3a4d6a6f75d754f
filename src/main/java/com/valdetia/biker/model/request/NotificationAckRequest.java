/*
 * Acknowledges a received ServerNotification by copying its id, topic and source, adding the
 * stored biker id, and measuring the delivery delay when the notification carries a send time.
 * appAck starts true and can be changed through its setter.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.util.TimeUtil;

public class NotificationAckRequest extends BaseRequest {
    private long notificationId;

    private String topic;

    private boolean appAck = true;

    private String notificationSource;

    private long bikerId;

    /**
     * Boxed so it can stay null when the notification has no send time.
     */
    private Long timeTaken = null;

    public NotificationAckRequest(ServerNotification notification) {
        notificationId = notification.getNotificationIdLong();
        this.bikerId = new Injectable().prefs.getLongBikerId();
        topic = notification.getTopic();
        notificationSource = notification.getNotificationSource();
        // A sentAt of -1 means no send time, so timeTaken stays null; otherwise the delay is the
        // current millis minus sentAt, for example 1500 minus 1200 gives 300.
        if (notification.getSentAt() != -1) {
            timeTaken = TimeUtil.getCurrentMillis() - notification.getSentAt();
        }
    }

    public long getBikerId() {
        return bikerId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getNotificationSource() {
        return notificationSource;
    }

    public Long getTimeTaken() {
        return timeTaken;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isAppAck() {
        return appAck;
    }

    public void setAppAck(boolean appAck) {
        this.appAck = appAck;
    }

    public void setBikerId(long bikerId) {
        this.bikerId = bikerId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationSource(String notificationSource) {
        this.notificationSource = notificationSource;
    }

    public void setTimeTaken(Long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
