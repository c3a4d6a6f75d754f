/*
 * Literal, consecutive int values for the combined, list and pager offer UI modes.
 */
package app.resources4;

public abstract class OfferIds {
        public static int offer_ui_mode_combined = 2131951621;
        public static int offer_ui_mode_list = 2131951622;
        public static int offer_ui_mode_pager = 2131951623;
}
