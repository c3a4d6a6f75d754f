/*
 * Badge settings for an offer: background, icon, key, text, text color and a visibility flag. Gson
 * fills each field from either its full JSON key or a short alternate key, so both payload forms
 * map onto the same object. The two color getters pass the stored value through
 * ViewUtils.getNormalizedColor, while the setters store raw input, so a color read back may differ
 * from the one set.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.util.ViewUtils;

import java.io.Serializable;

public class OfferMeta implements Serializable {
    /**
     * On read Gson accepts either key; on write it uses the first, so serialized output carries
     * the long key names.
     */
    @SerializedName(value = "badgeBackground", alternate = "bg")
    private String badgeBackground;
    @SerializedName(value = "badgeIcon", alternate = "bi")
    private String badgeIcon;
    @SerializedName(value = "badgeKey", alternate = "bk")
    private String badgeKey;
    @SerializedName(value = "badgeText", alternate = "bt")
    private String badgeText;
    @SerializedName(value = "badgeTextColor", alternate = "btc")
    private String badgeTextColor;
    /**
     * A primitive, so it stays false when neither key appears in the JSON.
     */
    @SerializedName(value = "badgeVisibility", alternate = "bv")
    private boolean badgeVisibility;

    public OfferMeta() {
    }

    public String getBadgeBackground() {
        return ViewUtils.getNormalizedColor(badgeBackground);
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public String getBadgeKey() {
        return badgeKey;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getBadgeTextColor() {
        return ViewUtils.getNormalizedColor(badgeTextColor);
    }

    public boolean isBadgeVisibility() {
        return badgeVisibility;
    }

    public void setBadgeBackground(String badgeBackground) {
        this.badgeBackground = badgeBackground;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBadgeKey(String badgeKey) {
        this.badgeKey = badgeKey;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public void setBadgeTextColor(String badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
    }

    public void setBadgeVisibility(boolean badgeVisibility) {
        this.badgeVisibility = badgeVisibility;
    }
}
