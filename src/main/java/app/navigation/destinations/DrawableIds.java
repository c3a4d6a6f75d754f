/*
 * Exposes eight drawable resource ids from com.valdetia.biker.R as static int fields, so callers
 * can refer to them through this class. The fields are not final: each value is copied from R when
 * the class initializes, and any code can reassign it.
 */
package app.navigation.destinations;

import com.valdetia.biker.R;

/**
 * Drawable ids for wallet and IBAN screens, taken from the app's R.
 */
public abstract class DrawableIds {
    public static int ic_bank = R.drawable.ic_bank;
    public static int snapp_messages_received = R.drawable.snapp_messages_received;
    public static int payment_failure = R.drawable.payment_failure;
    public static int not_found = R.drawable.not_found;
    public static int user_verification = R.drawable.user_verification;
    public static int user_account_found = R.drawable.user_account_found;
    public static int danger_red_circle = R.drawable.danger_red_circle;
    public static int cancel_red_circle = R.drawable.cancel_red_circle;
}
