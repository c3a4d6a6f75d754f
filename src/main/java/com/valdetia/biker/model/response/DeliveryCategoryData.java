/*
 * Read-only holder for one delivery category: its identifier, display name and active flag, with
 * getters only.
 */
package com.valdetia.biker.model.response;

public class DeliveryCategoryData {

    private String deliveryCategory;
    private String displayName;
    private boolean active;

    public String getDeliveryCategory() {
        return deliveryCategory;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isActive() {
        return active;
    }
}
