/*
 * Single notification entry with a type, a subtype, a payload and an id, plus a comparator that
 * orders entries by id from highest to lowest.
 */
package com.valdetia.biker.model.response;

import java.util.Comparator;

public class BikerNotificationList {
    private String notificationType;
    private MessagePayload messagePayload;
    private String subType;
    private Long id;

    public Long getId() {
        return id;
    }

    public MessagePayload getMessagePayload() {
        return messagePayload;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getSubType() {
        return subType;
    }

    public static class NotificationComparator implements Comparator<BikerNotificationList> {

        /**
         * Both entries need a non-null id, because the boxed ids are unboxed for Long.compare.
         */
        @Override
        public int compare(BikerNotificationList lhs, BikerNotificationList rhs) {
            // Larger ids come first. Equal ids are reported as equal.
            return Long.compare(rhs.getId(), lhs.getId());
        }
    }
}
