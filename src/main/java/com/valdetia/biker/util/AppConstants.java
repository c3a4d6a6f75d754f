/*
 * Holds static final constants shared across the app: event-name strings, two transaction kinds,
 * durations converted to milliseconds, a web address, and key strings whose names begin with
 * EXTRA_. Every field is static and final, so the class keeps no changing state and needs no call
 * order. Most event names carry an androidx @Size annotation, which lets lint check the length of
 * the string at compile time.
 */
package com.valdetia.biker.util;

import androidx.annotation.Size;

import java.util.concurrent.TimeUnit;

public class AppConstants {

    public static final String DEBIT = "DEBIT";
    public static final String CREDIT = "CREDIT";
    @Size(min = 1, max = 40)
    public static final String DEVICE_TIME_AUTO_ENABLED = "AutoTimeEnabled";
    @Size(min = 1, max = 40)
    public static final String DEVICE_TIME_AUTO_DISABLED = "AutoTimeDisabled";
    public static final String NETWORK_ERROR = "network_error";
    @Size(min = 1, max = 40)
    public static final String EVENT_TRACKING_BUG = "tracking_bug";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_DISPLAYED_NOTIF_CLICK = "v4_offer_displayed_notif_click";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_NOTIF_NOT_DISPLAYED = "OfferNotifNotDisplayed";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_NOT_DISPLAYED = "OfferNotDisplayed";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_NOT_DISPLAYED_BIKER_LIST = "OfferNotDisplayedBikerList";
    @Size(min = 1, max = 40)
    public static final String EVENT_OVERRIDE_OFFER = "v4_override_existing_offer";
    @Size(min = 1, max = 40)
    public static final String EVENT_OLD_LOCATION = "event_old_location";
    @Size(min = 1, max = 40)
    public static final String EVENT_FILL_FORCE = "v4_fill_force";
    @Size(min = 1, max = 40)
    public static final String EVENT_LOCATION_NOT_UPDATING = "location_is_not_updating";
    @Size(min = 1, max = 40)
    public static final String EVENT_SNAPP_CANCELED_BY_BIKER = "v4_snapp_canceled_by_biker";
    @Size(min = 1, max = 40)
    public static final String EVENT_SNAPP_FAILED = "v4_snapp_failed";
    @Size(min = 1, max = 40)
    public static final String EVENT_SINGLE_OFFER = "v4_single_offer";
    /**
     * This value ends in an underscore, unlike EVENT_MULTI_OFFER below. The 40-character check
     * covers only the constant itself, so any text later joined to it is not checked.
     */
    @Size(min = 1, max = 40)
    public static final String EVENT_MULTI_OFFER_COUNT = "v4_multi_offer_";
    @Size(min = 1, max = 40)
    public static final String EVENT_MULTI_OFFER = "v4_multi_offer";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_REFUSED_BY_BIKER = "v4_offer_refused_by_biker";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_ACCEPTED_BY_OTHERS_FAILED = "v4_offer_accepted_by_others";

    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_FORCE_ALLOCATE = "v4_offer_force_allocate";
    @Size(min = 1, max = 40)
    public static final String EVENT_MOCK_LOCATION_IS_ENABLE = "mock_location_is_enable";
    @Size(min = 1, max = 40)
    public static final String EVENT_FILL_FORCE_REMOVING_N = "v4_fill_force_removing_";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_RECEIVED = "v4_offer_received";

    /**
     * The skip-event values all begin with v4_offer_skip; the longest in this group,
     * v4_offer_skip_expired_at_receive, has 32 characters, within the 40 cap.
     */
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_ALREADY_VISIBLE = "v4_offer_skip_another_visible";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_NOT_LOGGED_IN = "v4_offer_skip_notLogin";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_DETAIL_API_RUNNING = "v4_offer_skip_detail_api_running";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_ANOTHER_FORCE_RUNNING = "v4_offer_skip_another_force";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_ANOTHER_VISIBLE = "v4_offer_skip_another_visible";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_CANCELLED = "v4_offer_skip_cancelled";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_EXPIRED = "v4_offer_skip_expired";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_EXPIRED_IN_RECIEVE = "v4_offer_skip_expired_at_receive";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_SAME_VISIBLE = "v4_offer_skip_same_visible";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_ORDERID_EMPTY = "v4_offer_skip_orderid_empty";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SKIPPED_BIKER_IS_ENGAGED = "v4_offer_skip_biker_is_engaged";

    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_REQUEST_START_AUTH_ACTIVITY = "v4_offer_request_start_auth_activity";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_START_PROCESS = "v4_offer_start_process";
    @Size(min = 1, max = 40)
    public static final String EVENT_CONNECTIVITY_CHECK_VIEW = "connectivity_check_view";
    @Size(min = 1, max = 40)
    public static final String EVENT_PUSH_CHANNEL_DISTINCT = "v4_push_channel_distinct";

    /**
     * v4_offer_start_auth_activity_exception has 38 characters, so the cap leaves little room for
     * renaming.
     */
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_START_AUTH_ACTIVITY_EXCEPTION = "v4_offer_start_auth_activity_exception";
    /**
     * This value has 39 characters, one under the cap; adding two or more characters would fail
     * the lint check.
     */
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_START_OFFER_ACTIVITY_EXCEPTION = "v4_offer_start_offer_activity_exception";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_REQUEST_START_OFFER_ACTIVITY = "v4_offer_request_start_offer_activity";
    /**
     * v4_offer_show_notif_request_start_auth has 38 characters; the shortened words keep it under
     * 40.
     */
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_SHOW_NOTIFICATION_START_AUTH_ACTIVITY = "v4_offer_show_notif_request_start_auth";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_START_PROCESS_NORMAL = "v4_offer_start_process_normal";

    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_START_PROCESS_TEST = "v4_offer_start_process_test";
    @Size(min = 1, max = 40)
    public static final String EVENT_PUSH_NOTIFICATION_START_PROCESS = "v4_push_start";

    @Size(min = 1, max = 40)
    public static final String EVENT_PUSH_NOTIFICATION_RECEIVED = "v4_push_notification_received";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_TIMEOUT_NOTIF = "v4_offer_timeout_in_notif";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_DISPLAYED_FULLSCREEN_NOTIF = "v4_offer_displayed_notif_fullscreen";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_TIMEOUT = "v4_offer_timeout";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_ACCEPTED = "v4_offer_accepted";
    @Size(min = 1, max = 40)
    public static final String EVENT_UPDATE_LOCATION_GUIDE_CLICK = "update_location_guide_click";
    @Size(min = 1, max = 40)
    public static final String EVENT_ORDER_CANCEL_POPUP_SHOW = "v4_order_cancel_popup_show";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_DISPLAYED = "v4_offer_displayed";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_DISPLAYED_NORMAL = "v4_offer_displayed_normal";
    @Size(min = 1, max = 40)
    public static final String EVENT_NO_NOTIF_OFFER_REQUEST_START_AUTH_ACTIVITY = "v4_offer_no_notif_request_start_auth";
    /**
     * This constant and the next use a cap of 30 instead of 40. Both values end in an underscore
     * and measure 15 and 26 characters, so any text joined to the 26-character one is not covered
     * by the check.
     */
    @Size(min = 1, max = 30)
    public static final String EVENT_OFFER_ORDER_STATE = "v4_offer_state_";
    @Size(min = 1, max = 30)
    public static final String EVENT_OFFER_CANCELED_DETAIL_API_FAILED = "v4_offer_order_api_failed_";
    @Size(min = 1, max = 40)
    public static final String EVENT_OFFER_NOT_DISPLAYED_NOTIF_INSTEAD = "v4_offer_not_displayed_notif_instead";
    /**
     * The three multi-offer limit names have 36, 33 and 31 characters, all within the cap.
     */
    @Size(min = 1, max = 40)
    public static final String EVENT_MULTI_OFFER_LIMIT_SERVER = "v4_multiOffer_notForce_limitByServer";
    @Size(min = 1, max = 40)
    public static final String EVENT_MULTI_OFFER_LIMIT_FORCE = "v4_multiOffer_force_limitByServer";
    @Size(min = 1, max = 40)
    public static final String EVENT_MULTI_OFFER_LIMIT_USER = "v4_multiOffer_deactivatedByUser";
    @Size(min = 1, max = 40)
    public static final String EVENT_MULTI_OFFER_LIMIT_COUNT = "v4_multiOffer_limit_was_";
    @Size(min = 1, max = 40)
    public static final String ENTRANCE_LOCATION_HINT = "location_hint";
    /**
     * TimeUnit.SECONDS.toMillis(3) gives 3 × 1000 = 3000 milliseconds.
     */
    public static final long LOCATION_HINT_VISIBILITY_MILLIS = TimeUnit.SECONDS.toMillis(3);
    /**
     * TimeUnit.SECONDS.toMillis(60) gives 60 × 1000 = 60000 milliseconds.
     */
    public static final long DEFAULT_OTP_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final String ACTIVE_DELIVERY_CATEGORY_GUIDE = "https://courier.example/active_delivery_category/";
    /**
     * Although the name has no MILLIS suffix, the value is in milliseconds:
     * TimeUnit.MINUTES.toMillis(5) gives 5 × 60 × 1000 = 300000, not 5.
     */
    public static final long DEFAULT_LOCATION_REQUEST_TIMEOUT = TimeUnit.MINUTES.toMillis(5);

    /**
     * Each value from here to EXTRA_SUB_TICKET spells out its own constant name.
     */
    public static final String EXTRA_LOGIN_CONFIG = "EXTRA_LOGIN_CONFIG";
    public static final String EXTRA_MOBILE = "EXTRA_MOBILE";
    public static final String EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION";
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_MOBILE_EDIT_MODE = "EXTRA_MOBILE_EDIT_MODE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_BODY = "EXTRA_BODY";
    public static final String EXTRA_TICKET_CATEGORY = "EXTRA_TICKET_CATEGORY";
    public static final String EXTRA_TICKET = "EXTRA_TICKET";
    public static final String EXTRA_TICKET_STATUS = "EXTRA_TICKET_STATUS";
    public static final String EXTRA_RIDE_TYPE = "EXTRA_RIDE_TYPE";
    public static final String EXTRA_SHOW_TICKET_INBOX = "EXTRA_SHOW_TICKET_INBOX";
    public static final String EXTRA_SUB_TICKET = "EXTRA_SUB_TICKET";
    /**
     * This key is lower case and does not match its constant name, so anything that uses the key
     * as a literal must write exactly needs_start_foreground.
     */
    public static final String EXTRA_NEEDS_START_FOREGROUND = "needs_start_foreground";
}
