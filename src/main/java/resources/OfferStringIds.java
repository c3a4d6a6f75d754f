package resources;

/**
 * String resource identifiers for offer screens. The fields are non-final, so callers read them at
 * runtime rather than inlining the numbers.
 */
public abstract class OfferStringIds {
    public static int label_details = 2132017537;
    public static int label_offer_list = 2132017683;
    public static int label_reserved_items = 2132017830;
    public static int label_scheduled_offers = 2132017843;
    public static int label_start_offer = 2132017891;
    public static int message_no_offer_available = 2132018248;
    public static int message_no_reserved_offer = 2132018249;
    public static int message_you_have_offers = 2132018292;
}
