/*
 * Copies fourteen string resource ids from com.valdetia.biker.R into non-final static int fields
 * when the class first initializes. Its simple name matches app.navigation.destinations.StringIds,
 * so code that uses both must qualify one of them.
 */
package app.resources.ids;

import com.valdetia.biker.R;

/**
 * Android string ids for the ticket screens, taken from the app's R.
 */
public abstract class StringIds {
    public static int label_active_tickets = R.string.label_active_tickets;
    public static int label_my_tickets = R.string.label_my_tickets;
    public static int label_resolved_tickets = R.string.label_resolved_tickets;
    public static int label_start_live_chat = R.string.label_start_live_chat;
    public static int label_ticket_date = R.string.label_ticket_date;
    public static int label_ticket_details = R.string.label_ticket_details;
    public static int label_related_order_id = R.string.label_related_order_id;
    public static int label_view_related_order = R.string.label_view_related_order;
    public static int label_author_biker = R.string.label_author_biker;
    public static int label_waiting_for_response = R.string.label_waiting_for_response;
    /**
     * These four ids form label and message pairs, one pair for active tickets and one for
     * resolved tickets.
     */
    public static int label_empty_active_ticket = R.string.label_empty_active_ticket;
    public static int message_empty_active_ticket = R.string.message_empty_active_ticket;
    public static int label_empty_resolved_ticket = R.string.label_empty_resolved_ticket;
    public static int message_empty_resolved_ticket = R.string.message_empty_resolved_ticket;
}
