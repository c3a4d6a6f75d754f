/*
 * Serializable bundle of per-feature configuration objects. Each object is read from its own JSON
 * key and exposed through a getter. Several getters use names that differ from their fields, for
 * example bankCardTab through getBankCardTabConfig and fakeLocation through getFakeLocationConfig.
 * A feature missing from the payload leaves its field null, so callers must check each getter's
 * result before use.
 */
package com.valdetia.biker.model.response;

import com.dorridex.bikerapp.data.model.response.CheckExpiredToken;
import com.dorridex.bikerapp.data.model.response.CheckPermissionConfigData;
import com.dorridex.bikerapp.data.model.response.CrmConfigData;
import com.dorridex.bikerapp.data.model.response.FetchBalance;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes each non-null feature object, so every feature type needs to be
 * Serializable too.
 */
public class ConfigFeatures implements Serializable {

    private MultiOfferConfig multiOffer;
    private LocationHintConfig locationHint;
    /**
     * Only fetchBalance and checkExpiredToken have an explicit SerializedName, and in both the key
     * equals the field name, as it does for the unannotated fields.
     */
    @SerializedName("fetchBalance")
    private FetchBalance fetchBalance;

    private CrmConfigData crm;

    private EmqxConfig emqx;

    private MockLocationConfig fakeLocation;

    private CheckPermissionConfigData checkPermissionAfterNotDisplay;

    private ReferralConfig referral;

    private BankCardTabConfig bankCardTab;

    private ParvanehConfig parvaneh;

    @SerializedName("checkExpiredToken")
    private CheckExpiredToken checkExpiredToken;

    /**
     * Leaves every feature null until deserialization fills it.
     */
    public ConfigFeatures() {

    }

    public BankCardTabConfig getBankCardTabConfig() {
        return bankCardTab;
    }

    public CheckExpiredToken getCheckExpiredToken() {
        return checkExpiredToken;
    }

    public CheckPermissionConfigData getCheckPermissionAfterNotDisplayConfig() {
        return checkPermissionAfterNotDisplay;
    }

    public CrmConfigData getCrmConfig() {
        return crm;
    }

    public EmqxConfig getEmqx() {
        return emqx;
    }

    public MockLocationConfig getFakeLocationConfig() {
        return fakeLocation;
    }

    public FetchBalance getFetchBalance() {
        return fetchBalance;
    }

    public LocationHintConfig getLocationHintConfig() {
        return locationHint;
    }

    public MultiOfferConfig getMultiOfferConfig() {
        return multiOffer;
    }

    public ParvanehConfig getParvanehConfig() {
        return parvaneh;
    }

    public ReferralConfig getReferral() {
        return referral;
    }

    /**
     * The only mutator, so referral is the one feature that can be replaced after parsing.
     */
    public void setReferral(ReferralConfig referral) {this.referral = referral;}
}
