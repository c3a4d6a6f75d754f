package dn;

import com.valdetia.common.presentation.R;

/**
 * String ids of the loading assistance screen, copied from R when the class is initialized.
 */
public abstract class Strings {

    /**
     * Bottom bar title used when the assistance has no header title of its own.
     */
    public static int label_loading_assistant_and_pricing = R.string.label_loading_assistant_and_pricing;

    /**
     * Shown under the price when the assistance price can be negotiated.
     */
    public static int message_negotiable_loading_assistance_price = R.string.message_negotiable_loading_assistance_price;
}
