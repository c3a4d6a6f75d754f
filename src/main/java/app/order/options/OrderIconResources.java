/*
 * Holds two drawable ids as literal static int values.
 */
package app.order.options;

public abstract class OrderIconResources {
    public static int ic_barcode  = 2131230978 ;
    public static int ic_customer_service  = 2131231004 ;
}
