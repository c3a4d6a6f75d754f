package strings;

/**
 * String resource ids of the support screens: the my-tickets entry of the top bar and the action
 * that submits a new ticket.
 */
public abstract class SupportStrings {
    public static int label_my_tickets = R.string.label_my_tickets;
    public static int label_confirm_creating_ticket = R.string.label_confirm_creating_ticket;
}
