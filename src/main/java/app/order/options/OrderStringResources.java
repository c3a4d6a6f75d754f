package app.order.options;

/**
 * Not final, so each id is read at run time rather than copied into callers. Fields are in name
 * order and the ids rise with it, from 2132017377 for hub to 2132018498. Keeping that order makes
 * a swapped id stand out.
 */
public abstract class OrderStringResources {
    public static int hub = 2132017377;
    public static int label_address_house_number = 2132017410;
    public static int label_address_house_number_unit = 2132017411;
    public static int label_address_unit = 2132017412;
    public static int label_cancel_current_delivery = 2132017449;
    public static int label_cancel_delivery = 2132017450;
    public static int label_canceled_delivery = 2132017455;
    public static int label_delivery_items = 2132017509;
    public static int label_delivery_support = 2132017511;
    public static int label_description = 2132017521;
    public static int label_drop_off = 2132017554;
    public static int label_loading_assistance_help = 2132017634;
    public static int label_navigate_to = 2132017662;
    public static int label_navigation = 2132017663;
    public static int label_open_application = 2132017699;
    public static int label_pickup = 2132017740;
    public static int label_price = 2132017764;
    public static int label_return_to_origin = 2132017834;
    public static int label_sender = 2132017856;
    public static int label_show_offer_details = 2132017877;
    public static int label_transferee = 2132017944;
    public static int label_waiting_time = 2132018005;
    public static int message_cargo_details = 2132018190;
    public static int message_offer_assigned_to_you = 2132018253;
    public static int message_order_canceled_by_support_team = 2132018255;
    public static int nth_drop_off = 2132018374;
    public static int nth_pickup = 2132018375;
    public static int nth_station = 2132018376;
    public static int terminal_items_showcase_description = 2132018497;
    public static int terminal_items_showcase_title = 2132018498;
}
