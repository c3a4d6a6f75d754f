/*
 * Contract for presenting each kind of incoming data message. Seven methods take one DataMessage,
 * showOffers takes a list of TicketInfo, and two take no argument. getStatus reports the current
 * NotificationData instead of showing anything.
 */
package com.valdetia.biker.notification;

import app.domain.model.TicketInfo;
import app.messaging.DataMessage;

import java.util.List;

public interface NotificationHandler {
    void showIncentive(DataMessage messageBody);

    void showInstantCashout(DataMessage messageBody);

    void showDefault(DataMessage messageBody);

    void showCommunication(DataMessage messageBody);

    /**
     * Takes several offers in one call, unlike the single-message methods.
     */
    void showOffers(List<TicketInfo> offers);

    void showReserveOrder(DataMessage messageBody);

    void showBlocking(DataMessage messageBody);

    void showReserveShift(DataMessage messageBody);

    void showLocationHint();

    void showTrackingIssueNotification();

    NotificationData getStatus();
}
