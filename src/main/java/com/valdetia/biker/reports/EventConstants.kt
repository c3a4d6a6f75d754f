/*
 * Lists the root event names for analytics logs; AppMetricaLog reports each constant's title as
 * the event name, adding a level suffix when the level is non-zero.
 */
package com.valdetia.biker.reports

/**
 * The title is the reported string and does not always match the constant's name.
 */
enum class EventConstants(val title: String) {
    BIKER("Biker"),
    NETWORK_ERROR("NetworkError"),
    UI_EVENTS("UiEvents"),
    TICKETING("Ticketing"),
    ORDER("OrderPush"),
    COMMUNICATION("CommunicationPush"),
    BLOCKING("BlockingPush"),
    OFFER("OfferPush"),
    OfferDisplayStatus("OfferDisplayStatus"),
    Detailed("Detailed"),
    PushChannels("PushChannels"),
    PushTypes("PushTypes"),
    FRAUD("Fraud"),
    LOCATION("Location"),
    USER_BEHAVIOR("UserBehavior"),
    EMQX("EMQX"),
    PUSHER("PUSHER"),
    WRONG_TIME("WrongDeviceTime"),
    OPEN_EXTERNAL_LINK_FAILURE("OpenExternalLinkFailure"),
    GEO_NAVIGATION_FAILURE("GeoNavigationFailure"),
    INVALID_URL("InvalidUrl"),
    WRONG_TIME_MORE_THAN_5000("WRONG_TIME_MORE_THAN_5000")
}
