/*
 * Wraps a configuration payload: a ConfigData object in the data field, next to whatever
 * BaseResponse carries, with a ZoneInfo nested under it. Most ConfigData members are plain
 * accessors, but several derive their answers. Online state and active order come from
 * inventoryStatus, and the traffic and air pollution flags come from matching bikerClass entries
 * against BikerClassification names. Bank card, CRM, Parvaneh, fake location and location hint
 * settings are read through the optional features object, giving null or false when it is absent.
 * ConfigData and ZoneInfo are inner, non-static classes, so each instance belongs to an enclosing
 * ConfigResponse.
 */
package com.valdetia.biker.model.response;

import com.valdetia.biker.model.BikerClassification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

public class ConfigResponse extends BaseResponse implements Serializable {

    private ConfigData data;

    public ConfigData getData() {
        return data;
    }

    /**
     * Inner rather than static nested, so creating one in code needs an enclosing ConfigResponse,
     * and Java serialization writes that enclosing instance along with it.
     */
    public class ConfigData implements Serializable {

        /**
         * Older flat broker settings, each with a getter and setter below; EmqxConfig holds the
         * same kinds of values in one object.
         */
        @Deprecated
        private String emqxBrokerUrl;
        @Deprecated
        private boolean emqxEnabled;
        @Deprecated
        private String emqxUsername;
        @Deprecated
        private String emqxPassword;
        @Deprecated
        private int emqxTimeout;
        @Deprecated
        private String[] emqxTopics;
        private boolean isBikerBan;
        /**
         * Raw status text that isBikerOnline and hasOrder compare against exact literals such as
         * idle, engaged and pre_engaged.
         */
        private String inventoryStatus;
        private String faqUrl;
        /**
         * Boxed Long; hasOrder compares it with zero.
         */
        private Long orderId;
        private String supportNumber;
        private PusherConfig pusherConfigResponse;
        private long serverUTCUnixMillis;
        private long locationTimeThreshold;
        private Set<String> topics;
        private long banThreshold;
        /**
         * Class names scanned by isTrafficEnabled and isAirPollutionEnabled; a null or empty list
         * makes both return false.
         */
        private ArrayList<String> bikerClass;
        /**
         * Exposed as getLocationMinAccuracy and setLocationMinAccuracy rather than under its own
         * field name.
         */
        private long locationAccuracy;
        private ZoneInfo zoneInfo;
        /**
         * Optional feature block; the bank card, CRM, Parvaneh, fake location and location hint
         * accessors all read through it and yield null or false when it is null.
         */
        private ConfigFeatures features;
        /**
         * Initialised to true, unlike the two zone check flags below, which start as false.
         */
        private boolean isBikerActive = true;
        private boolean trafficTarhZoneAppCheck = false;
        private boolean co2ZoneAppCheck = false;
        private long pushTimeThreshold;
        /**
         * Both frequencies are initialised to 60 and exposed only through getters.
         */
        private int locationFrequency = 60;
        private int configFrequency = 60;

        @Deprecated
        private boolean checkPermissionAfterNotDisplay = false;
        @Deprecated
        private boolean bankCardTabEnable = false;
        /**
         * Not read by isEnableCrmInApp, which takes its answer from features instead.
         */
        @Deprecated
        private boolean enableCrmInApp = false;

        public String getEmqxBrokerUrl() {
            return emqxBrokerUrl;
        }

        @Deprecated
        public boolean isEmqxEnabled() {
            return emqxEnabled;
        }

        public String getEmqxUsername() {
            return emqxUsername;
        }

        public String getEmqxPassword() {
            return emqxPassword;
        }

        public int getEmqxTimeout() {
            return emqxTimeout;
        }

        public String[] getEmqxTopics() {
            return emqxTopics;
        }

        public boolean isBikerBan() {
            return isBikerBan;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }

        /**
         * checks to see if the biker status is online
         *
         * @return true if the biker is in one of the states: idle, pre_engaged, or engaged. return false otherwise
         */
        public boolean isBikerOnline() {
            // The null check comes first, so a missing status gives false instead of reaching
            // contentEquals; matching is exact and case-sensitive, so "Idle" gives false.
            return inventoryStatus != null && (
                    inventoryStatus.contentEquals("idle") ||
                            inventoryStatus.contentEquals("engaged") ||
                            inventoryStatus.contentEquals("pre_engaged"));
        }

        public boolean hasOrder() {
            // True only when the status is exactly engaged and orderId is above zero; for example,
            // engaged with orderId 42 gives true, while pre_engaged with 42 or engaged with 0
            // gives false.
            return getInventoryStatus().contentEquals("engaged") && orderId > 0;
        }

        public String getFaqUrl() {
            return faqUrl;
        }

        public Long getOrderId() {
            return orderId;
        }

        public String getSupportNumber() {
            return supportNumber;
        }

        public PusherConfig getPusherConfigResponse() {
            return pusherConfigResponse;
        }

        public long getServerUTCUnixMillis() {
            return serverUTCUnixMillis;
        }

        public long getLocationTimeThreshold() {
            return locationTimeThreshold;
        }

        public long getLocationMinAccuracy() {
            return locationAccuracy;
        }

        public void setLocationMinAccuracy(long locationAccuracy) {
            this.locationAccuracy = locationAccuracy;
        }

        public Set<String> getTopics() {
            return topics;
        }

        @Deprecated
        public boolean isCheckPermissionAfterNotDisplay() {
            return checkPermissionAfterNotDisplay;
        }

        public void setCheckPermissionAfterNotDisplay(boolean checkPermissionAfterNotDisplay) {
            this.checkPermissionAfterNotDisplay = checkPermissionAfterNotDisplay;
        }

        @Deprecated
        public boolean isBankCardTabEnable() {
            return bankCardTabEnable;
        }

        public BankCardTabConfig getBankCardTabConfig() {
            // Null when features is absent, otherwise whatever features returns.
            return features != null ? features.getBankCardTabConfig() : null;
        }

        public boolean isEnableCrmInApp() {
            // Short-circuits so that features and its CRM config are each checked for null before
            // isEnable is read, making a missing block mean false.
            return features != null && features.getCrmConfig() != null && features.getCrmConfig().isEnable();
        }

        public long getBanThreshold() {
            return banThreshold;
        }

        public void setBanThreshold(long banThreshold) {
            this.banThreshold = banThreshold;
        }

        public void setBikerBan(boolean bikerBan) {
            isBikerBan = bikerBan;
        }

        public void setFaqUrl(String faqUrl) {
            this.faqUrl = faqUrl;
        }

        public void setLocationTimeThreshold(long locationTimeThreshold) {
            this.locationTimeThreshold = locationTimeThreshold;
        }

        public void setEmqxBrokerUrl(String emqxBrokerUrl) {
            this.emqxBrokerUrl = emqxBrokerUrl;
        }

        public void setEmqxEnabled(boolean emqxEnabled) {
            this.emqxEnabled = emqxEnabled;
        }

        public void setEmqxUsername(String emqxUsername) {
            this.emqxUsername = emqxUsername;
        }

        public void setEmqxPassword(String emqxPassword) {
            this.emqxPassword = emqxPassword;
        }

        public void setEmqxTimeout(int emqxTimeout) {
            this.emqxTimeout = emqxTimeout;
        }

        public ArrayList<String> getBikerClass() {
            return bikerClass;
        }

        public void setEmqxTopics(String[] emqxTopics) {
            this.emqxTopics = emqxTopics;
        }

        public boolean isTrafficEnabled() {
            // Looks for an exact, case-sensitive match of the TARH_ONE constant name and returns
            // true on the first hit; a null or empty list skips the loop and falls through to
            // false.
            if (bikerClass != null && bikerClass.size() > 0) {
                for (String bikerClass1 : bikerClass) {
                    if (BikerClassification.TARH_ONE.name().contentEquals(bikerClass1))
                        return true;
                }
            }
            return false;
        }

        public boolean isAirPollutionEnabled() {
            if (bikerClass != null && bikerClass.size() > 0) {
                for (String bikerClass1 : bikerClass) {
                    // Same scan as isTrafficEnabled, but matching the TARH_TWO constant name.
                    if (bikerClass1.contentEquals(BikerClassification.TARH_TWO.name()))
                        return true;
                }
            }
            return false;
        }

        public ZoneInfo getZoneInfo() {
            return zoneInfo;
        }

        public boolean isBikerActive() {
            return isBikerActive;
        }

        public boolean isTrafficTarhZoneAppCheck() {
            return trafficTarhZoneAppCheck;
        }

        public boolean isCo2ZoneAppCheck() {
            return co2ZoneAppCheck;
        }

        public void setCo2ZoneAppCheck(boolean co2ZoneAppCheck) {
            this.co2ZoneAppCheck = co2ZoneAppCheck;
        }

        public long getPushTimeThreshold() {
            return pushTimeThreshold;
        }

        public void setPushTimeThreshold(long pushTimeThreshold) {
            this.pushTimeThreshold = pushTimeThreshold;
        }

        public int getLocationFrequency() {
            return locationFrequency;
        }

        public int getConfigFrequency() {
            return configFrequency;
        }

        public ConfigFeatures getFeatures() {
            return features;
        }

        /**
         * This accessor and the two below use the same features null guard as
         * getBankCardTabConfig, returning null when the block is missing.
         */
        public ParvanehConfig getParvanehConfig() {
            return features != null ? features.getParvanehConfig() : null;
        }

        public MockLocationConfig getFakeLocationConfig() {
            return features != null ? features.getFakeLocationConfig() : null;
        }

        public LocationHintConfig getLocationHintConfig() {
            return features != null ? features.getLocationHintConfig() : null;
        }
    }


    /**
     * Also an inner class; its Boolean getters turn a missing value into false, so callers never
     * receive null from them.
     */
    public class ZoneInfo implements Serializable {
        private ArrayList<String> deliveryCategories;
        private Boolean showTrafficTarhToggle;
        private Boolean isTrafficTarhActivated;

        public ArrayList<String> getDeliveryCategories() {
            return deliveryCategories;
        }

        public Boolean getShowTrafficTarhToggle() {
            // For example, a null field gives false and Boolean.TRUE gives true;
            // getTrafficTarhActivated behaves the same way.
            return showTrafficTarhToggle == null ? false : showTrafficTarhToggle;
        }

        public Boolean getTrafficTarhActivated() {
            return isTrafficTarhActivated == null ? false : isTrafficTarhActivated;
        }

        /**
         * Stores null as given, and the getter still reports false for it.
         */
        public void setTrafficTarhActivated(Boolean trafficTarhActivated) {
            isTrafficTarhActivated = trafficTarhActivated;
        }
    }

}
