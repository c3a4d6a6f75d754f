/*
 * Referral settings: the referral text and an enable flag. enable starts true, so a payload that
 * leaves it out keeps referrals on, while an explicit false turns them off.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralConfig implements Serializable {
    @SerializedName("referralText")
    private String referralText;
    @SerializedName("enable")
    private boolean enable = true;

    public String getReferralText() {
        return referralText;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setReferralText(String referralText) {
        this.referralText = referralText;
    }
}
