package app.resources.ids;

/**
 * Android string ids for the ticket screens. Each value must match the built resource table, or
 * lookups show the wrong text or fail.
 */
public abstract class StringIds {
    public static int label_active_tickets = 2132017408;
    public static int label_my_tickets = 2132017659;
    public static int label_resolved_tickets = 2132017831;
    public static int label_start_live_chat = 2132017890;
    public static int label_ticket_date = 2132017927;
    public static int label_ticket_details = 2132017929;
    public static int label_related_order_id = 2132017811;
    public static int label_view_related_order = 2132018000;
    public static int label_author_biker = 2132017425;
    public static int label_waiting_for_response = 2132018003;
    public static int label_empty_active_ticket = 2132017565;
    public static int message_empty_active_ticket = 2132018217;
    public static int label_empty_resolved_ticket = 2132017567;
    public static int message_empty_resolved_ticket = 2132018219;
}
