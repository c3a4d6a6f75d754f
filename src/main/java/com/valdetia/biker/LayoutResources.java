/*
 * Exposes the offer notification layout identifier as a reassignable static int.
 */
package com.valdetia.biker;

public abstract class LayoutResources {
    public static int view_offer_notification = R.layout.view_offer_notification;
}
