/*
 * Banner definition that Gson maps from JSON using explicit SerializedName keys, with a getter and
 * a setter for each field. isExpired compares the stored expiry with the current time from
 * TimeUtil, so its result changes as time passes without any field changing.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.util.TimeUtil;

public class BannerModel {
    @SerializedName("id")
    private long id;
    @SerializedName("uri")
    private String uri;
    @SerializedName("dismissAfterClick")
    private boolean dismissAfterClick;
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so a missing key leaves it null and isNeedsPopup may then return null. The setter
     * takes a primitive, so once set it is never null.
     */
    @SerializedName("needsPopup")
    private Boolean needsPopup;
    /**
     * Compared directly with TimeUtil.getCurrentMillis, so it must be in the same unit as that
     * value.
     */
    @SerializedName("expireDate")
    private long expireDate;
    @SerializedName("type")
    private Constants.BannerType type;

    public BannerModel() {
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public Constants.BannerType getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public boolean isDismissAfterClick() {
        return dismissAfterClick;
    }

    public boolean isExpired() {
        // The comparison is strict, so a banner whose expiry equals the current time is not yet
        // expired. With expireDate left at 0, any positive current time makes the banner expired.
        return getExpireDate() < TimeUtil.getCurrentMillis();
    }

    public Boolean isNeedsPopup() {
        return needsPopup;
    }

    public void setDismissAfterClick(boolean dismissAfterClick) {
        this.dismissAfterClick = dismissAfterClick;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeedsPopup(boolean needsPopup) {
        this.needsPopup = needsPopup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Constants.BannerType type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
