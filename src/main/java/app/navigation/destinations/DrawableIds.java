package app.navigation.destinations;

/**
 * Drawable ids for wallet and IBAN screens; values must match the built resources.
 */
public abstract class DrawableIds {
    public static int ic_bank = 2131230977;
    public static int snapp_messages_received = 2131231196;
    public static int payment_failure = 2131231188;
    public static int not_found = 2131231174;
    public static int user_verification = 2131231241;
    public static int user_account_found = 2131231240;
    public static int danger_red_circle = 2131230883;
    public static int cancel_red_circle = 2131230857;
}
