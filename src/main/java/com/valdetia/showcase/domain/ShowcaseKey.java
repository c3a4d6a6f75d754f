/*
 * Enumerates showcase keys, each pairing a constant with a fixed string id that getId returns. The
 * constructor sets the id once into a final field, so it cannot change at run time. entries is
 * built once from values() and keeps declaration order, so reordering constants changes both that
 * order and the ordinals.
 */
package com.valdetia.showcase.domain;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ShowcaseKey {
    /**
     * Ids follow no single pattern. Most end in _persistable, but ReceivedParcel and
     * SelfDeclaration do not, and casing varies, as in the AWT ones. Code must use getId rather
     * than derive an id from the constant name.
     */
    ActiveVehicle("change_active_vehicle_showcase_persistable"),
    AppMenuButton("app_menu_button_showcase_persistable"),
    AppMenuButtonLoyalty("loyalty_showcase_app_menu_persistable"),
    /**
     * This id differs from AppMenuButton's only by the d in showcased, so a careless edit could
     * make two constants share one id.
     */
    AppMenuButtonSetting("app_menu_button_showcased_persistable"),
    AppMenuProfile("app_menu_profile_showcase_persistable"),
    AWTStopwatch("awt_STOPWATCH_showcase_persistable"),
    AWTTimer("awt_TIMER_showcase_persistable"),
    IncentiveCallSupport("incentive_call_support_showcase_persistable"),
    IncentiveDashboard("incentive_dashboard_showcase_persistable"),
    IncentiveDetails("incentive_details_showcase_persistable"),
    IncentiveHistoryTab("incentive_history_tab_showcase_persistable"),
    IncentiveOngoingTab("incentive_ongoing_tab_showcase_persistable"),
    IncentiveTimer("incentive_timer_showcase_persistable"),
    InRideOffer("in_ride_offer_showcase_persistable"),
    InstantCashOut("instant_cash_out_showcase_persistable"),
    NonExpressDenyItemAtDelivery("non_express_deny_item_at_delivery_showcase_persistable"),
    NonExpressDenyItemAtPickup("non_express_deny_item_at_pickup_showcase_persistable"),
    Loyalty("loyalty_showcase_persistable"),
    OfferBidding("is_bidding_showcased_persistable"),
    OfferPager("offer_showcase_shown_persistable"),
    OfferUiModeBorder("offer_mode_border_shown_persistable"),
    OfferingAcceptButtonModeBorder("offering_accept_button_mode_border_shown_persistable"),
    PopByDriver("pop_by_driver_showcase_persistable"),
    ProfileManageVehicles("profile_manage_vehicles_showcase_persistable"),
    ProfileRequestStatus("profile_request_status_showcase_persistable"),
    RatingDetails("rating_details_showcase_persistable"),
    ReceivedParcel("received_parcels_tooltip_showcased"),
    ScheduledOffers("reserved_showcase_persistable"),
    SelfDeclaration("self_declaration_show_case"),
    SettingsMenuItem("settings_menu_item_showcased_persistable"),
    TerminalItems("terminal_items_showcase_persistable"),
    ThemeBorder("theme_border_shown_persistable");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ShowcaseKey.values());
    /**
     * Changing a string in the constant list changes what getId returns for that constant, while
     * its name and ordinal stay the same.
     */
    private final String id;

    ShowcaseKey(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getId() {
        return id;
    }
}
