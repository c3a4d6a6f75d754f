/*
 * Maps offer screen texts to string resource ids so callers resolve them without the R class. The
 * groups are stacked-offer and offer display labels, the going-offline hint dialog, and list and
 * map switching. The rest are price suggestion labels and messages about undeniable or
 * force-allocated offers.
 */
package app.offers;

import com.valdetia.biker.R;

/**
 * 订单模块，所有的文案内容
 */
public abstract class OfferLabels {
    public static int label_stacked_offers_badge_count = R.string.label_stacked_offers_badge_count;
    public static int label_show_full_offer = R.string.label_show_full_offer;
    public static int label_show_map = R.string.label_show_map;
    public static int label_go_offline_while_active = R.string.label_go_offline_while_active;
    public static int label_accept_stacked_offers = R.string.label_accept_stacked_offers;
    public static int label_show_offer = R.string.label_show_offer;
    public static int label_new = R.string.label_new;
    /**
     * The going-offline hint has a body and title plus separate cancel and turn-off button titles.
     */
    public static int label_going_offline_hint_body = R.string.label_going_offline_hint_body;
    public static int label_going_offline_hint_title = R.string.label_going_offline_hint_title;
    public static int label_accept_offer = R.string.label_accept_offer;
    public static int label_going_offline_hint_cancel_button_title = R.string.label_going_offline_hint_cancel_button_title;
    public static int label_going_offline_hint_turn_off_button_title = R.string.label_going_offline_hint_turn_off_button_title;
    public static int label_map = R.string.label_map;
    public static int label_offer_list = R.string.label_offer_list;

    public static int label_vehicle_equipment_optional = R.string.label_vehicle_equipment_optional;

    /**
     * Labels for the price suggestion flow: the submit action, its title and the suggested price.
     */
    public static int label_submit_suggestion = R.string.label_submit_suggestion;
    public static int label_price_suggestion_title = R.string.label_price_suggestion_title;
    public static int label_your_suggested_price = R.string.label_your_suggested_price;

    public static int label_mandatory_acceptance = R.string.label_mandatory_acceptance;

    /**
     * Message ids; to_view_other_offers and swipe_end lack the label_ or message_ prefix that the
     * other fields use.
     */
    public static int message_you_have_another_offer = R.string.message_you_have_another_offer;
    public static int message_undeniable_offer = R.string.message_undeniable_offer;
    public static int to_view_other_offers = R.string.to_view_other_offers;
    public static int message_you_have_force_allocated_offer = R.string.message_you_have_force_allocated_offer;
    public static int message_force_allocation_help = R.string.message_force_allocation_help;
    public static int message_base_price_info = R.string.message_base_price_info;
    public static int swipe_end = R.string.swipe_end;
}
