/*
 * Boxed enable flag and maximum offer count with getters and setters; both start as null, so
 * isEnable can return null rather than false.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class MultiOfferConfig implements Serializable {

    private Boolean enable;
    private Integer maxOfferCount;

    public Integer getMaxOfferCount() {
        return maxOfferCount;
    }

    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setMaxOfferCount(Integer maxOfferCount) {
        this.maxOfferCount = maxOfferCount;
    }
}
