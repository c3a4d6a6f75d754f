/*
 * Copies string resource IDs from R.string into public static int fields, each reading the entry
 * whose name it shares when the class is first initialized. The class is abstract and has no
 * methods, so code uses it only through these fields. Because the fields are not final, an
 * assignment anywhere changes the value every later reader sees. Renaming or removing a resource
 * makes this class fail to compile until the matching field is updated.
 */
package dormetix;

public abstract class LabelStringIds {

    /**
     * The only field here whose name lacks the label_ prefix, and it sits apart from the label_
     * blocks.
     */
    public static int order_x_number = R.string.order_x_number;

    /**
     * First block: terminal, parcel and barcode-scan labels. label_terminal_id and
     * label_pickup_terminal_id are distinct resources, so each can carry its own wording.
     */
    public static int label_terminal_id = R.string.label_terminal_id;
    public static int label_pickup_terminal_id = R.string.label_pickup_terminal_id;
    public static int label_parcel = R.string.label_parcel;
    public static int label_parcel_code = R.string.label_parcel_code;
    public static int label_not_received_reasons = R.string.label_not_received_reasons;
    public static int label_from = R.string.label_from;
    public static int label_barcode_scan_prompt = R.string.label_barcode_scan_prompt;
    public static int label_main_order_barcode = R.string.label_main_order_barcode;
    public static int label_customer_ref_id_barcode = R.string.label_customer_ref_id_barcode;
    public static int label_barcode_scan_invalid = R.string.label_barcode_scan_invalid;
    public static int label_terminal_items_pickup_code = R.string.label_terminal_items_pickup_code;
    public static int label_terminal_parcels = R.string.label_terminal_parcels;

    public static int label_final_order_confirm = R.string.label_final_order_confirm;
    /**
     * Success texts for pickup (here) and dropoff (label_parcel_verification_success_dropoff) are
     * separate resources, so editing one leaves the other unchanged.
     */
    public static int label_parcel_verification_success_pickup = R.string.label_parcel_verification_success_pickup;
    public static int label_unregister_items = R.string.label_unregister_items;
    public static int label_finish_pickup_title = R.string.label_finish_pickup_title;
    public static int label_finish_delivery_title = R.string.label_finish_delivery_title;
    public static int label_count = R.string.label_count;
    public static int label_parcel_verification_success_dropoff = R.string.label_parcel_verification_success_dropoff;
    public static int label_order_id = R.string.label_order_id;
    public static int label_total_delivered_parcels = R.string.label_total_delivered_parcels;
    public static int label_received_parcels = R.string.label_received_parcels;
    /**
     * Received and delivered variants appear side by side throughout this class. Each points at
     * its own resource, so a text change must be made to both sides where both should match.
     */
    public static int label_no_packages_received = R.string.label_no_packages_received;
    public static int label_no_packages_delivered = R.string.label_no_packages_delivered;
    public static int label_total_received_parcels = R.string.label_total_received_parcels;
    public static int label_accepted_count = R.string.label_accepted_count;
    public static int label_deny = R.string.label_deny;
    /**
     * Three input-error resources that differ only by suffix (order, verified, unknown), each
     * referenced independently.
     */
    public static int label_input_error_invalid_order = R.string.label_input_error_invalid_order;
    public static int label_input_error_invalid_verified = R.string.label_input_error_invalid_verified;
    public static int label_input_error_invalid_unknown = R.string.label_input_error_invalid_unknown;
    public static int label_show_order_barcode = R.string.label_show_order_barcode;
    /**
     * One title field but separate pickup and delivery description fields for denying an item.
     */
    public static int label_deny_item_title = R.string.label_deny_item_title;
    public static int label_deny_item_description_pickup = R.string.label_deny_item_description_pickup;
    public static int label_deny_item_description_delivery = R.string.label_deny_item_description_delivery;
    public static int label_select_deny_reason = R.string.label_select_deny_reason;
    public static int label_item_denied_success = R.string.label_item_denied_success;
    public static int label_pop_fail_pick_up = R.string.label_pop_fail_pick_up;
    public static int label_problem_title = R.string.label_problem_title;
    public static int label_problem_description = R.string.label_problem_description;
    public static int label_retry = R.string.label_retry;
    /**
     * Deliver and receive variants again sit as adjacent pairs; the same holds for the
     * partial-packages title and description fields below.
     */
    public static int label_end_deliver_process = R.string.label_end_deliver_process;
    public static int label_end_receive_process = R.string.label_end_receive_process;
    public static int label_partial_packages_received = R.string.label_partial_packages_received;
    public static int label_partial_packages_received_description = R.string.label_partial_packages_received_description;
    public static int label_partial_packages_delivered = R.string.label_partial_packages_delivered;
    public static int label_partial_packages_delivered_description = R.string.label_partial_packages_delivered_description;
    /**
     * Six confirmation prompts, mostly received before delivered, except that
     * label_confirm_finish_pickup sits before label_confirm_no_more_packages_delivered. Field
     * order has no effect on values.
     */
    public static int label_confirm_no_packages_received = R.string.label_confirm_no_packages_received;
    public static int label_confirm_no_more_packages_received = R.string.label_confirm_no_more_packages_received;
    public static int label_confirm_finish_pickup = R.string.label_confirm_finish_pickup;
    public static int label_confirm_no_more_packages_delivered = R.string.label_confirm_no_more_packages_delivered;
    public static int label_confirm_no_packages_delivered = R.string.label_confirm_no_packages_delivered;
    public static int label_confirm_finish_delivery = R.string.label_confirm_finish_delivery;
    public static int label_pop_verified = R.string.label_pop_verified;
    /**
     * Non-express input labels come as parcels and description pairs, first for received, then for
     * delivered.
     */
    public static int label_nonexpress_input_received_parcels = R.string.label_nonexpress_input_received_parcels;
    public static int label_nonexpress_input_received_description = R.string.label_nonexpress_input_received_description;
    public static int label_nonexpress_input_delivered_parcels = R.string.label_nonexpress_input_delivered_parcels;
    public static int label_nonexpress_input_delivered_description = R.string.label_nonexpress_input_delivered_description;
    public static int label_order_confirm = R.string.label_order_confirm;
    /**
     * Showcase entries are title and description pairs, one pair for pickup and one for delivery.
     * The QR and intro entries that follow use the same base-name plus _desc pattern.
     */
    public static int label_deny_item_showcase_pickup_title = R.string.label_deny_item_showcase_pickup_title;
    public static int label_deny_item_showcase_pickup_desc = R.string.label_deny_item_showcase_pickup_desc;
    public static int label_deny_item_showcase_delivery_title = R.string.label_deny_item_showcase_delivery_title;
    public static int label_deny_item_showcase_delivery_desc = R.string.label_deny_item_showcase_delivery_desc;
    public static int label_order_item_qr_barcode = R.string.label_order_item_qr_barcode;
    public static int label_order_item_qr_barcode_desc = R.string.label_order_item_qr_barcode_desc;
    public static int label_order_item_approve_by_biker_intro = R.string.label_order_item_approve_by_biker_intro;
    public static int label_order_item_approve_by_biker_intro_desc = R.string.label_order_item_approve_by_biker_intro_desc;
    public static int label_order_barcode_title = R.string.label_order_barcode_title;
    /**
     * The no-items-found entries end the class as another title and description pair.
     */
    public static int label_pop_no_items_found_title = R.string.label_pop_no_items_found_title;
    public static int label_pop_no_items_found_desc = R.string.label_pop_no_items_found_desc;

}
