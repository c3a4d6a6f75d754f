/*
 * Exposes eight string resource ids about offers and reservations as static, non-final int fields,
 * each copied from the R.string entry of the same name.
 */
package resources;

public abstract class OfferStringIds {
    public static int label_details = R.string.label_details;
    public static int label_offer_list = R.string.label_offer_list;
    public static int label_reserved_items = R.string.label_reserved_items;
    public static int label_scheduled_offers = R.string.label_scheduled_offers;
    public static int label_start_offer = R.string.label_start_offer;
    /**
     * The message ids cover the empty states (no offer, no reserved offer) and the case with
     * offers available.
     */
    public static int message_no_offer_available = R.string.message_no_offer_available;
    public static int message_no_reserved_offer = R.string.message_no_reserved_offer;
    public static int message_you_have_offers = R.string.message_you_have_offers;
}
