/*
 * Supplies fixed default values through package-private getters. The three URL getters return
 * constants from BuildConfiguration, and getOfferSoundId returns the id of BoxSounds.Offer1. Every
 * other getter returns a literal such as true, false, 0, an empty string or a short fixed string.
 * The class is abstract yet declares no abstract methods, so it cannot be instantiated directly,
 * and only code in this package can call or override its members.
 */
package com.valdetia.biker.application.preferences;

import com.valdetia.biker.media.BoxSounds;
import com.valdetia.bikerapp.BuildConfiguration;

public abstract class AppPreferencesSchema {

    String getEnvironment() {
        return "production";
    }

    boolean isSoundEnabled() {
        return true;
    }


    boolean isPushEnabled() {
        return true;
    }

    boolean isVibrateEnabled() {
        return true;
    }

    boolean isNotificationsEnabled() {
        return true;
    }


    String getMapStyle() {
        return "";
    }

    String getOrderBaseUrl() {
        return BuildConfiguration.ORDER_BASE_URL;
    }


    String getTrackingServiceUrl() {
        return BuildConfiguration.TRACKING_SERVICE_URL;
    }


    String getBaseUrl() {
        return BuildConfiguration.BASE_URL;
    }


    /**
     * Returns the id of the Offer1 entry rather than a literal, so it follows whatever id that
     * entry defines.
     */
    String getOfferSoundId() {
        return BoxSounds.Offer1.getId();
    }

    /**
     * Offline use defaults to disallowed, unlike the sound, push, vibrate and notification flags,
     * which default to true.
     */
    boolean isOfflineAllowed() {
        return false;
    }

    float getVolumeScale() {
        return 1;
    }


    long getRetryDelay() {
        return 0;
    }

    String getSupportPhone() {
        return "";
    }

    String getLanguage() {
        return "";
    }

    long getSessionTimeout() {
        return 0;
    }

    String getAuthToken() {
        return "";
    }

    String getDeviceToken() {
        return "";
    }

    String getCountry() {
        return "";
    }

    String getUserAgent() {
        return "";
    }

    String getRegion() {
        return "";
    }

    String getCurrency() {
        return "";
    }

    boolean isDarkTheme() {
        return false;
    }


    String getFlavor() {
        return "lab-box";
    }

    String getHost() {
        return "services.example";
    }

    String getApiVersion() {
        return "v1";
    }


    String getScheme() {
        return "https";
    }

    boolean isDebugBuild() {
        return false;
    }

    boolean isTestMode() {
        return false;
    }


    boolean isMockServerEnabled() {
        return false;
    }


    boolean isCacheEnabled() {
        return false;
    }

    long getCacheSize() {
        return 0;
    }

    boolean isAnalyticsEnabled() {
        return true;
    }

    boolean isLegacyMode() {
        return false;
    }

    String getChannel() {
        return "";
    }

    long getLastSync() {
        return 0;
    }

    /**
     * 180000, read as milliseconds as the name states, is three minutes.
     */
    long getRefreshIntervalMillis() {
        return 180000;
    }

    long getStartTime() {
        return 0;
    }

    String getPlatform() {
        return "";
    }
}
