/*
 * Copies order-screen string resource ids from R.string into static int fields of the same names,
 * so code can refer to them through this class. Each field is set once, when the class is
 * initialised, and holds the id rather than the text. The fields are not final, so a reassignment
 * anywhere would change what later readers see.
 */
package app.order.options;

import com.valdetia.biker.R;

public abstract class OrderStringResources {
    /**
     * hub is the only id here without a label_, message_, nth_ or terminal_ prefix.
     */
    public static int hub = R.string.hub;
    /**
     * The three address ids come in the order house number, house number with unit, and unit.
     */
    public static int label_address_house_number = R.string.label_address_house_number;
    public static int label_address_house_number_unit = R.string.label_address_house_number_unit;
    public static int label_address_unit = R.string.label_address_unit;
    /**
     * Three cancel-related ids follow: cancel current delivery, cancel delivery and canceled
     * delivery.
     */
    public static int label_cancel_current_delivery = R.string.label_cancel_current_delivery;
    public static int label_cancel_delivery = R.string.label_cancel_delivery;
    public static int label_canceled_delivery = R.string.label_canceled_delivery;
    public static int label_delivery_items = R.string.label_delivery_items;
    public static int label_delivery_support = R.string.label_delivery_support;
    public static int label_description = R.string.label_description;
    public static int label_drop_off = R.string.label_drop_off;
    public static int label_loading_assistance_help = R.string.label_loading_assistance_help;
    public static int label_navigate_to = R.string.label_navigate_to;
    public static int label_navigation = R.string.label_navigation;
    public static int label_open_application = R.string.label_open_application;
    public static int label_pickup = R.string.label_pickup;
    public static int label_price = R.string.label_price;
    public static int label_return_to_origin = R.string.label_return_to_origin;
    public static int label_sender = R.string.label_sender;
    public static int label_show_offer_details = R.string.label_show_offer_details;
    public static int label_transferee = R.string.label_transferee;
    public static int label_waiting_time = R.string.label_waiting_time;
    /**
     * The message_ ids are kept in their own group, separate from the label_ ids above.
     */
    public static int message_cargo_details = R.string.message_cargo_details;
    public static int message_offer_assigned_to_you = R.string.message_offer_assigned_to_you;
    public static int message_order_canceled_by_support_team = R.string.message_order_canceled_by_support_team;
    /**
     * The nth_ ids cover drop-off, pickup and station and sit together, apart from the plain
     * label_pickup and label_drop_off ids.
     */
    public static int nth_drop_off = R.string.nth_drop_off;
    public static int nth_pickup = R.string.nth_pickup;
    public static int nth_station = R.string.nth_station;
    /**
     * The two terminal_items_showcase ids are a description and a title for the same showcase.
     */
    public static int terminal_items_showcase_description = R.string.terminal_items_showcase_description;
    public static int terminal_items_showcase_title = R.string.terminal_items_showcase_title;
}
