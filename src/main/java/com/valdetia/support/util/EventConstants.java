/*
 * Groups event-category names as compile-time String constants behind one shared INSTANCE; the
 * private constructor stops any other instance from being created.
 */
package com.valdetia.support.util;

public final class EventConstants {
    public static final EventConstants INSTANCE = new EventConstants();

    public static final String CLICK_EVENTS = "ClickEvents";

    public static final String ERROR_EVENTS = "ErrorEvents";

    public static final String NETWORK_ERROR = "NetworkError";

    public static final String UI_EVENTS = "UiEvents";

    public static final String REGISTRATION_DURATION = "RegistrationDuration";

    /**
     * The value ends in "Events" while the constant name does not, so a search by name will not
     * match the value.
     */
    public static final String SPENT_TIME = "SpentTimeEvents";

    /**
     * Unlike its neighbours, this value is lowercase and does not echo the constant name.
     */
    public static final String SNAPP_BOX_PROMOTER = "promoter";

    public static final String EXCEPTIONS = "Exceptions";

    public static final String SEEN = "SeenEvent";

    private EventConstants() {
    }
}
