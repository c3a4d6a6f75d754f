package app.offer.ui;

import app.domain.model.OfferDenyConfig;
import app.domain.model.RemainingOffers;

import app.model3.Id;
import app.model3.RemoteText;

import java.util.Map;

import kotlinx.datetime.Instant;

/**
 * Getters only; getTimestamp is a raw long and getExtras an untyped Map.
 */
public interface OrderSummary {
    Id getId();

    j getAmount();

    RemoteText getPickupAddress();

    RemoteText getDropoffAddress();

    OfferDenyConfig getStatus();

    RemainingOffers getPaymentMethod();

    Map getExtras();

    long getTimestamp();
}
