package com.valdetia.biker.notification;

import app.messaging.DataMessage;

import java.util.List;

public interface NotificationHandler {
    /**
     * Each show method takes the raw DataMessage for one event.
     */
    void showNewOffer(DataMessage messageBody);

    void showOfferExpired(DataMessage messageBody);

    void showOfferAccepted(DataMessage messageBody);

    void showOfferCancelled(DataMessage messageBody);

    /**
     * Takes several messages in one call, unlike the single-message methods.
     */
    void showOffers(List<DataMessage> messageBodies);

    void showOfferRemoved(DataMessage messageBody);

    void showOfferUpdated(DataMessage messageBody);

    void showOfferTimeout(DataMessage messageBody);

    void cancelAll();

    void refresh();

    NotificationData getStatus();
}
