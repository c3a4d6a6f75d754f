package app.offers;

/**
 * 订单模块，所有的文案内容
 */
public abstract class OfferLabels {
    public static int label_stacked_offers_badge_count = 2132017888;
    public static int label_show_full_offer = 2132017873;
    public static int label_show_map = 2132017875;
    public static int label_go_offline_while_active = 2132017595;
    public static int label_accept_stacked_offers = 2132017399;
    public static int label_show_offer = 2132017876;
    public static int label_new = 2132017666;
    public static int label_going_offline_hint_body = 2132017596;
    public static int label_going_offline_hint_title = 2132017598;
    public static int label_accept_offer = 2132017398;
    public static int label_going_offline_hint_cancel_button_title = 2132017597;
    public static int label_going_offline_hint_turn_off_button_title = 2132017599;
    public static int label_map = 2132017646;
    public static int label_offer_list = 2132017683;

    public static int label_vehicle_equipment_optional = 2132017974;

    public static int label_submit_suggestion = 2132017901;
    public static int label_price_suggestion_title = 2132017765;
    public static int label_your_suggested_price = 2132018025;

    public static int label_mandatory_acceptance = 2132017645;

    public static int message_you_have_another_offer = 2132018288;
    public static int message_undeniable_offer = 2132018277;
    public static int to_view_other_offers = 2132018505;
    public static int message_you_have_force_allocated_offer = 2132018289;
    public static int message_force_allocation_help = 2132018224;
    public static int message_base_price_info = 2132018183;
    public static int swipe_end = 2132018492;
}
