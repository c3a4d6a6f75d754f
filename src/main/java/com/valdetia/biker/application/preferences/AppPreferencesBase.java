/*
 * Keeps app settings and cached server objects in one private SharedPreferences file, with has,
 * get, set and delete methods for most keys. Most getters first check whether their key is
 * present, and if it is not they return a value from the AppPreferencesSchema superclass or from a
 * local default method, so a stored value takes priority over the fallback. Simple values are
 * stored as Android primitives. AccountData, BannerModel, ProfileData, ConfigResponse,
 * SnappLocation and the offer list are written as Gson JSON strings and parsed back on read. Every
 * writer, deleter and has method locks this instance and uses apply(), so the in-memory map
 * changes at once and the disk write follows later.
 */
package com.valdetia.biker.application.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdetia.biker.location.SnappLocation;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.ProfileData;

import java.util.ArrayList;

public class AppPreferencesBase extends AppPreferencesSchema {
    /**
     * The one store that every accessor reads and writes. Keys are literal strings repeated in
     * each method, so renaming a key means changing its get, set, has and delete methods together,
     * or the getter will silently fall back.
     */
    private SharedPreferences preferences;
    /**
     * One Gson instance, created in the constructor and shared by all JSON getters and setters
     * instead of being built on each call.
     */
    private Gson gson;

    public AppPreferencesBase(Context context) {
        // Android hands back the same SharedPreferences object for the same name within a process,
        // so several instances of this class share one set of values. MODE_PRIVATE limits the file
        // to this app.
        preferences = context.getSharedPreferences("AppPreferencesBase", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    // Getters fall back to the schema defaults when the key has never been stored.
    boolean containsKey2(String key) {
        // True when the key has an entry of any type. Getters use this to choose between the
        // stored value and their fallback, and delete methods use it to report whether anything
        // was removed.
        return preferences.getAll().containsKey(key);
    }

    public synchronized boolean deleteApiDomain() {
        // Returns true only when the key was present, so a second call returns false. apply()
        // updates the in-memory map at once, which lets the next containsKey2 check see the
        // removal even before the disk write finishes.
        if (containsKey2("apiDomain")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("apiDomain");
            // apply() does not report disk failures, so a true result means the key was present
            // and was removed from memory, not that the file was rewritten.
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteApiEnv() {
        // After removal, getApiEnv returns the schema's getFlavor() again.
        if (containsKey2("apiEnv")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("apiEnv");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteApiPath() {
        // After removal, getApiPath returns getApiVersion() from the schema.
        if (containsKey2("apiPath")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("apiPath");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteApiScheme() {
        // After removal, getApiScheme falls back to getScheme().
        if (containsKey2("apiScheme")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("apiScheme");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteBankAccountData() {
        // Removing the JSON makes getBankAccountData return defaultBankAccountData(), which is
        // null, and makes hasBankAccountData false.
        if (containsKey2("bankAccountData")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("bankAccountData");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteBannerModel() {
        // After removal, getBannerModel returns null through defaultBannerModel().
        if (containsKey2("bannerModel")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("bannerModel");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteBikerBlock() {
        // After removal, isBikerBlock reports the schema's isDebugBuild() instead of the stored
        // flag.
        if (containsKey2("bikerBlock")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("bikerBlock");
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Fallback for getBankAccountData, used both when the key is missing and when parsing throws.
     * It returns null, so callers must handle null. It is package-private, so a subclass in this
     * package can supply another value.
     */
    AccountData defaultBankAccountData() {
        return null;
    }

    /**
     * Null fallback for getBannerModel, used when the key is absent or the stored JSON cannot be
     * turned into a BannerModel.
     */
    BannerModel defaultBannerModel() {
        return null;
    }

    public synchronized boolean deleteBikerId() {
        // After removal, getBikerId falls back to the schema's getRegion().
        if (containsKey2("bikerId")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("bikerId");
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Null fallback for getProfileData, used for a missing key and for unreadable JSON alike.
     */
    ProfileData defaultProfileData() {
        return null;
    }

    public synchronized boolean deleteBikerOnline() {
        // After removal, isBikerOnline reports isCacheEnabled() from the schema.
        if (containsKey2("bikerOnline")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("bikerOnline");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteBikerServiceUrl() {
        // After removal, getBikerServiceUrl returns getBaseUrl().
        if (containsKey2("bikerServiceUrl")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("bikerServiceUrl");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteConfig() {
        // Dropping the stored config makes getConfig return defaultConfig(), which is null.
        if (containsKey2("config")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("config");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteCurrentBalance() {
        // After removal, getCurrentBalance returns getCacheSize() from the schema.
        if (containsKey2("currentBalance")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("currentBalance");
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Null fallback for getConfig, used when the key is absent or the JSON does not parse into
     * ConfigResponse.
     */
    ConfigResponse defaultConfig() {
        return null;
    }

    public synchronized boolean deleteDefaultMapName() {
        // After removal, getDefaultMapName returns getUserAgent().
        if (containsKey2("defaultMapName")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("defaultMapName");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteDefaultOfferingToneId() {
        if (containsKey2("defaultOfferingToneId")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("defaultOfferingToneId");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteDisableNotification() {
        // After removal, isDisableNotification reports isDarkTheme().
        if (containsKey2("disableNotification")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("disableNotification");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteEnvironment() {
        // After removal, getEnvironment returns the superclass value.
        if (containsKey2("environment")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("environment");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteEnvironmentProxy() {
        if (containsKey2("environmentProxy")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("environmentProxy");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteInventoryState() {
        if (containsKey2("inventoryState")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("inventoryState");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteLastFCMSendToServerToken() {
        // After removal, getLastFCMSendToServerToken falls back to getSupportPhone().
        if (containsKey2("lastFCMSendToServerToken")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("lastFCMSendToServerToken");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteLastOffersList() {
        // After removal, getLastOffersList returns null through defaultLastOffersList(), not an
        // empty list.
        if (containsKey2("lastOffersList")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("lastOffersList");
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Null fallback for getLastOffersList, so an absent or unreadable list reaches callers as null
     * rather than as an empty ArrayList.
     */
    ArrayList<Offer> defaultLastOffersList() {
        return null;
    }

    public synchronized boolean deleteLastPosUpdateFixTime() {
        if (containsKey2("lastPosUpdateFixTime")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("lastPosUpdateFixTime");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteLastSavedLocation() {
        // After removal, getLastSavedLocation returns null.
        if (containsKey2("lastSavedLocation")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("lastSavedLocation");
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Null fallback for getLastSavedLocation, used when the key is missing or the JSON does not
     * parse into SnappLocation.
     */
    SnappLocation defaultLastSavedLocation() {
        return null;
    }

    public synchronized boolean deleteLastSavedLocationTime() {
        // The key starts with a capital L, unlike its neighbours. Keys are case-sensitive, so this
        // spelling must match exactly in the get, set, has and delete methods.
        if (containsKey2("LastSavedLocationTime")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("LastSavedLocationTime");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteLastUpdateDialogShowTime() {
        // After removal, getLastUpdateDialogShowTime returns 0 again.
        if (containsKey2("lastUpdateDialogShowTime")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("lastUpdateDialogShowTime");
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Local fallback for getLastUpdateDialogShowTime. Zero stands for a time that has never been
     * stored.
     */
    long defaultLastUpdateDialogShowTime() {
        return 0L;
    }

    public synchronized boolean deleteLocationSendInterval() {
        if (containsKey2("locationSendInterval")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("locationSendInterval");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteLocationSentTime() {
        if (containsKey2("locationSentTime")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("locationSentTime");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteLogin() {
        // After removal, isLogin reports isLegacyMode() from the schema.
        if (containsKey2("login")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("login");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteMobile() {
        if (containsKey2("mobile")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("mobile");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteMultiOfferEnabledByBiker() {
        if (containsKey2("multiOfferEnabledByBiker")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("multiOfferEnabledByBiker");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteNetworkProvider() {
        if (containsKey2("networkProvider")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("networkProvider");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteNightMode() {
        if (containsKey2("nightMode")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("nightMode");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteOfferDisplayStartRequested() {
        if (containsKey2("offerDisplayStartRequested")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("offerDisplayStartRequested");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteOfferVibrationEnabled() {
        if (containsKey2("offerVibrationEnabled")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("offerVibrationEnabled");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteOrderServiceUrl() {
        if (containsKey2("orderServiceUrl")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("orderServiceUrl");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteParvanehFormsCompleted() {
        if (containsKey2("parvanehFormsCompleted")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("parvanehFormsCompleted");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteProfileData() {
        // After removal, getProfileData returns null.
        if (containsKey2("profileData")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("profileData");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteRefreshToken() {
        // After removal, getRefreshToken falls back to getMapStyle().
        if (containsKey2("refreshToken")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("refreshToken");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteShowMainMenuShowCase() {
        if (containsKey2("showMainMenuShowCase")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("showMainMenuShowCase");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteShowOrderHelpShowCase() {
        if (containsKey2("showOrderHelpShowCase")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("showOrderHelpShowCase");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteShowOrderMuteHint() {
        if (containsKey2("showOrderMuteHint")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("showOrderMuteHint");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteSoundVolume() {
        // After removal, getSoundVolume returns getVolumeScale().
        if (containsKey2("soundVolume")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("soundVolume");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteTimeDifference() {
        if (containsKey2("timeDifference")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("timeDifference");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteToken() {
        // After removal, getToken falls back to getDeviceToken().
        if (containsKey2("token")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("token");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteTrackingServiceUrl() {
        if (containsKey2("trackingServiceUrl")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("trackingServiceUrl");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteTrafficTarhZoneFlag() {
        if (containsKey2("trafficTarhZoneFlag")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("trafficTarhZoneFlag");
            editor.apply();
            return true;
        }
        return false;
    }

    public synchronized boolean deleteUUID() {
        // After removal, getUUID returns getLanguage().
        if (containsKey2("UUID")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("UUID");
            editor.apply();
            return true;
        }
        return false;
    }

    public String getApiDomain() {
        // A stored empty string is returned as-is and does not trigger the getHost() fallback. The
        // "" default given to getString applies only if the key is removed between the check and
        // the read.
        if (containsKey2("apiDomain")) {
            return preferences.getString("apiDomain", "");
        }
        return getHost();
    }

    public String getApiEnv() {
        // Stored value if present, otherwise the schema's getFlavor().
        if (containsKey2("apiEnv")) {
            return preferences.getString("apiEnv", "");
        }
        return getFlavor();
    }

    public String getApiPath() {
        // Same pattern in a single expression: a stored apiPath wins, and otherwise
        // getApiVersion() is used.
        return containsKey2("apiPath") ? preferences.getString("apiPath", "") : getApiVersion();
    }

    public String getApiScheme() {
        if (containsKey2("apiScheme")) {
            return preferences.getString("apiScheme", "");
        }
        return getScheme();
    }

    public AccountData getBankAccountData() {
        // JSON read path: getString fetches the text and Gson parses it into AccountData. Any
        // Throwable leads to defaultBankAccountData(), for example malformed JSON, or a
        // ClassCastException when the key holds a non-string. If the stored text is "null", which
        // setBankAccountData(null) writes, the result is null while hasBankAccountData still
        // reports true.
        if (containsKey2("bankAccountData")) {
            try {
                String json = preferences.getString("bankAccountData", null);
                return gson.fromJson(json, AccountData.class);
            } catch (Throwable th) {
                return defaultBankAccountData();
            }
        }
        return defaultBankAccountData();
    }

    public BannerModel getBannerModel() {
        // Same JSON path as getBankAccountData, with BannerModel as the target class.
        if (containsKey2("bannerModel")) {
            try {
                String json = preferences.getString("bannerModel", null);
                return gson.fromJson(json, BannerModel.class);
            } catch (Throwable th) {
                return defaultBannerModel();
            }
        }
        return defaultBannerModel();
    }

    public String getBikerId() {
        // Stored string if the key is present, otherwise getRegion() from the schema.
        return containsKey2("bikerId") ? preferences.getString("bikerId", "") : getRegion();
    }

    public ProfileData getProfileData() {
        // Parses stored JSON into ProfileData. Bad JSON or a value of the wrong type falls back to
        // null instead of throwing.
        if (containsKey2("profileData")) {
            try {
                String json = preferences.getString("profileData", null);
                return gson.fromJson(json, ProfileData.class);
            } catch (Throwable th) {
                return defaultProfileData();
            }
        }
        return defaultProfileData();
    }

    public boolean isBikerBlock() {
        // Example: with nothing stored and isDebugBuild() true, the result is true. After
        // setBikerBlock(false) it is false whatever isDebugBuild() returns. A non-boolean stored
        // under this key makes getBoolean throw, and nothing here catches it.
        return containsKey2("bikerBlock") ? preferences.getBoolean("bikerBlock", isDebugBuild()) : isDebugBuild();
    }

    public boolean isBikerOnline() {
        // Stored flag if present, otherwise isCacheEnabled().
        return containsKey2("bikerOnline")
                ? preferences.getBoolean("bikerOnline", isCacheEnabled()) : isCacheEnabled();
    }

    public String getBikerServiceUrl() {
        return containsKey2("bikerServiceUrl") ? preferences.getString("bikerServiceUrl", "")
                : getBaseUrl();
    }

    public ConfigResponse getConfig() {
        // Parses the stored config JSON on every call. Nothing is cached in memory, so each caller
        // gets a freshly built ConfigResponse.
        if (containsKey2("config")) {
            try {
                String json = preferences.getString("config", null);
                return gson.fromJson(json, ConfigResponse.class);
            } catch (Throwable th) {
                return defaultConfig();
            }
        }
        return defaultConfig();
    }

    public long getCurrentBalance() {
        // Long read: the value must have been written with putLong, which setCurrentBalance does.
        // A value of another type under this key makes getLong throw ClassCastException, and
        // unlike the JSON getters nothing here catches it.
        return containsKey2("currentBalance") ? preferences.getLong("currentBalance", getCacheSize()) :
                getCacheSize();
    }

    public String getDefaultMapName() {
        return containsKey2("defaultMapName") ? preferences.getString("defaultMapName", "")
                : getUserAgent();
    }

    public String getDefaultOfferingToneId() {
        return containsKey2("defaultOfferingToneId") ? preferences.getString("defaultOfferingToneId",
                "") : getOfferSoundId();
    }

    public boolean isDisableNotification() {
        return containsKey2("disableNotification") ? preferences.getBoolean("disableNotification",
                isDarkTheme()) : isDarkTheme();
    }

    public String getEnvironment() {
        // A stored environment overrides the superclass value. The super. prefix is required
        // because this method overrides getEnvironment, and an unqualified call would recurse
        // until the stack overflows.
        if (containsKey2("environment")) {
            return preferences.getString("environment", "");
        }
        return super.getEnvironment();
    }

    public String getEnvironmentProxy() {
        // Stored string if present, otherwise the schema's getCountry().
        return containsKey2("environmentProxy") ? preferences.getString("environmentProxy", "")
                : getCountry();
    }

    public String getInventoryState() {
        // Stored string if present, otherwise getCurrency().
        return containsKey2("inventoryState") ? preferences.getString("inventoryState", "") :
                getCurrency();
    }

    public String getLastFCMSendToServerToken() {
        return containsKey2("lastFCMSendToServerToken") ?
                preferences.getString("lastFCMSendToServerToken", "") : getSupportPhone();
    }

    public ArrayList<Offer> getLastOffersList() {
        // A TypeToken carries the generic type ArrayList<Offer> to Gson. Without it, Gson would
        // not know the element type and could not build Offer objects. Any failure returns null
        // through defaultLastOffersList().
        if (containsKey2("lastOffersList")) {
            try {
                String json = preferences.getString("lastOffersList", null);
                return gson.fromJson(json, new TypeToken<ArrayList<Offer>>() {
                }.getType());
            } catch (Throwable th) {
                return defaultLastOffersList();
            }
        }
        return defaultLastOffersList();
    }

    public long getLastHandledOrderTimestamp() {
        // Uses no presence check: getLong returns its 0 default when the key is unset, so 0 means
        // nothing has been stored. This key has no has or delete method here.
        return preferences.getLong("lastHandledOrderTimestamp", 0);
    }

    public long getLastPosUpdateFixTime() {
        // Stored long if present, otherwise the schema's getLastSync().
        return containsKey2("lastPosUpdateFixTime") ? preferences.getLong("lastPosUpdateFixTime",
                getLastSync()) : getLastSync();
    }

    public SnappLocation getLastSavedLocation() {
        // Parses the stored JSON into SnappLocation, and returns null when it is absent or
        // unreadable.
        if (containsKey2("lastSavedLocation")) {
            try {
                String json = preferences.getString("lastSavedLocation", null);
                return gson.fromJson(json, SnappLocation.class);
            } catch (Throwable th) {
                return defaultLastSavedLocation();
            }
        }
        return defaultLastSavedLocation();
    }

    public long getLastSavedLocationTime() {
        // Reads the capitalised "LastSavedLocationTime" key, the same spelling used by its setter.
        // If nothing is stored, it falls back to getSessionTimeout().
        return containsKey2("LastSavedLocationTime") ? preferences.getLong("LastSavedLocationTime"
                , getSessionTimeout()) : getSessionTimeout();
    }

    public long getLastUpdateDialogShowTime() {
        // The only primitive getter whose fallback comes from a method in this class rather than
        // from the schema: it returns 0 when nothing is stored.
        return containsKey2("lastUpdateDialogShowTime") ? preferences.getLong("lastUpdateDialogShowTime",
                defaultLastUpdateDialogShowTime()) : defaultLastUpdateDialogShowTime();
    }

    public long getLocationSendInterval() {
        // Stored interval if present, otherwise getRefreshIntervalMillis().
        return containsKey2("locationSendInterval") ? preferences.getLong("locationSendInterval",
                getRefreshIntervalMillis()) : getRefreshIntervalMillis();
    }

    public long getLocationSentTime() {
        // Stored long if present, otherwise getStartTime().
        return containsKey2("locationSentTime") ? preferences.getLong("locationSentTime",
                getStartTime()) : getStartTime();
    }

    public boolean isLogin() {
        // Stored flag if present, otherwise isLegacyMode().
        return containsKey2("login") ? preferences.getBoolean("login", isLegacyMode())
                : isLegacyMode();
    }

    public String getMobile() {
        // Stored string if present, otherwise getChannel().
        return containsKey2("mobile") ? preferences.getString("mobile", "") : getChannel();
    }

    public boolean isMultiOfferEnabledByBiker() {
        // Stored flag if present, otherwise isNotificationsEnabled().
        return containsKey2("multiOfferEnabledByBiker") ? preferences.getBoolean("multiOfferEnabledByBiker",
                isNotificationsEnabled()) : isNotificationsEnabled();
    }

    public String getNetworkProvider() {
        // Stored string if present, otherwise getPlatform().
        return containsKey2("networkProvider") ? preferences.getString("networkProvider", "")
                : getPlatform();
    }

    public boolean isNightMode() {
        // Stored flag if present, otherwise isOfflineAllowed().
        return containsKey2("nightMode") ? preferences.getBoolean("nightMode", isOfflineAllowed()) :
                isOfflineAllowed();
    }

    public boolean isOfferDisplayStartRequested() {
        // Stored flag if present, otherwise isTestMode().
        return containsKey2("offerDisplayStartRequested")
                ? preferences.getBoolean("offerDisplayStartRequested", isTestMode()) : isTestMode();
    }

    public boolean isOfferVibrationEnabled() {
        // Stored flag if present, otherwise isAnalyticsEnabled().
        return containsKey2("offerVibrationEnabled")
                ? preferences.getBoolean("offerVibrationEnabled", isAnalyticsEnabled())
                : isAnalyticsEnabled();
    }

    public String getOrderServiceUrl() {
        // Stored URL if present, otherwise the schema's getOrderBaseUrl().
        if (containsKey2("orderServiceUrl")) {
            return preferences.getString("orderServiceUrl", "");
        }
        return getOrderBaseUrl();
    }

    public boolean isParvanehFormsCompleted() {
        // Stored flag if present, otherwise isMockServerEnabled().
        return containsKey2("parvanehFormsCompleted") ? preferences.getBoolean("parvanehFormsCompleted",
                isMockServerEnabled()) : isMockServerEnabled();
    }

    public String getRefreshToken() {
        // Stored string if present, otherwise getMapStyle().
        return containsKey2("refreshToken") ? preferences.getString("refreshToken", "")
                : getMapStyle();
    }

    public SharedPreferences getSharedPreferences() {
        // Exposes the raw store. Writes made through it skip this class's lock and its JSON
        // encoding, so they must use the types the getters expect, for example a JSON String under
        // "config".
        return preferences;
    }

    public boolean isShowMainMenuShowCase() {
        // Stored flag if present, otherwise isPushEnabled().
        return containsKey2("showMainMenuShowCase") ? preferences.getBoolean("showMainMenuShowCase",
                isPushEnabled()) : isPushEnabled();
    }

    public boolean isShowOrderHelpShowCase() {
        // Stored flag if present, otherwise isSoundEnabled().
        return containsKey2("showOrderHelpShowCase") ? preferences.getBoolean("showOrderHelpShowCase",
                isSoundEnabled()) : isSoundEnabled();
    }

    public boolean isShowOrderMuteHint() {
        // Stored flag if present, otherwise isVibrateEnabled().
        return containsKey2("showOrderMuteHint")
                ? preferences.getBoolean("showOrderMuteHint", isVibrateEnabled())
                : isVibrateEnabled();
    }

    public float getSoundVolume() {
        // Float read that pairs with putFloat in setSoundVolume. If nothing is stored, the result
        // is the schema's getVolumeScale().
        return containsKey2("soundVolume") ? preferences.getFloat("soundVolume", getVolumeScale()) :
                getVolumeScale();
    }

    public long getTimeDifference() {
        // Stored long if present, otherwise getRetryDelay().
        return containsKey2("timeDifference") ? preferences.getLong("timeDifference", getRetryDelay())
                : getRetryDelay();
    }

    /**
     * When the courier last asked for a test order; 0 until one is asked.
     */
    public long getTestOrderRequestTimestamp() {
        return preferences.getLong("testOrderRequestTimestamp", 0);
    }

    public String getToken() {
        // Stored string if present, otherwise getDeviceToken().
        return containsKey2("token") ? preferences.getString("token", "") : getDeviceToken();
    }

    public String getTrackingServiceUrl() {
        // super. is needed because this method overrides getTrackingServiceUrl, and an unqualified
        // call would recurse.
        return containsKey2("trackingServiceUrl") ? preferences.getString("trackingServiceUrl", "")
                : super.getTrackingServiceUrl();
    }

    public String getTrafficTarhZoneFlag() {
        // Stored string if present, otherwise getAuthToken().
        return containsKey2("trafficTarhZoneFlag") ? preferences.getString("trafficTarhZoneFlag", "")
                : getAuthToken();
    }

    public String getUUID() {
        // Stored string if present, otherwise getLanguage().
        return containsKey2("UUID") ? preferences.getString("UUID", "") : getLanguage();
    }

    /**
     * Whether the courier acknowledged the home screen's turn-on-wifi notice; false until then.
     */
    public boolean isWifiNoteViewShowed() {
        // Plain read with a false default and no presence check. setWifiNoteViewShowed is the
        // matching writer.
        return preferences.getBoolean("wifiNoteViewShowed", false);
    }

    public synchronized boolean hasApiDomain() {
        // Reports presence only, whatever the value. For example, setApiDomain("") makes this true
        // and getApiDomain then returns "" rather than getHost().
        return containsKey2("apiDomain");
    }

    public synchronized boolean hasApiEnv() {
        return containsKey2("apiEnv");
    }

    public synchronized boolean hasApiPath() {
        return containsKey2("apiPath");
    }

    public synchronized boolean hasApiScheme() {
        return containsKey2("apiScheme");
    }

    public synchronized boolean hasBankAccountData() {
        // True even when the stored JSON no longer parses, so a true result does not promise that
        // getBankAccountData returns non-null.
        return containsKey2("bankAccountData");
    }

    public synchronized boolean hasBannerModel() {
        return containsKey2("bannerModel");
    }

    public synchronized boolean hasBikerBlock() {
        return containsKey2("bikerBlock");
    }

    public synchronized boolean hasBikerId() {
        return containsKey2("bikerId");
    }

    public synchronized boolean hasProfileData() {
        // True whenever profileData holds any entry, including the text "null", so it does not
        // promise a non-null ProfileData.
        return containsKey2("profileData");
    }

    public synchronized boolean hasBikerOnline() {
        return containsKey2("bikerOnline");
    }

    public synchronized boolean hasBikerServiceUrl() {
        return containsKey2("bikerServiceUrl");
    }

    public synchronized boolean hasConfig() {
        // True for any stored config text, even one that getConfig cannot parse.
        return containsKey2("config");
    }

    public synchronized boolean hasCurrentBalance() {
        return containsKey2("currentBalance");
    }

    public synchronized boolean hasDefaultMapName() {
        return containsKey2("defaultMapName");
    }

    public synchronized boolean hasDefaultOfferingToneId() {
        return containsKey2("defaultOfferingToneId");
    }

    public synchronized boolean hasDisableNotification() {
        return containsKey2("disableNotification");
    }

    public synchronized boolean hasEnvironment() {
        return containsKey2("environment");
    }

    public synchronized boolean hasEnvironmentProxy() {
        return containsKey2("environmentProxy");
    }

    public synchronized boolean hasInventoryState() {
        return containsKey2("inventoryState");
    }

    public synchronized boolean hasLastFCMSendToServerToken() {
        return containsKey2("lastFCMSendToServerToken");
    }

    public synchronized boolean hasLastOffersList() {
        // True for any stored text, including "null", so getLastOffersList may still return null.
        return containsKey2("lastOffersList");
    }

    public synchronized boolean hasLastPosUpdateFixTime() {
        return containsKey2("lastPosUpdateFixTime");
    }

    public synchronized boolean hasLastSavedLocation() {
        return containsKey2("lastSavedLocation");
    }

    public synchronized boolean hasLastSavedLocationTime() {
        // Uses the capitalised key, matching the getter, setter and delete method.
        return containsKey2("LastSavedLocationTime");
    }

    public synchronized boolean hasLastUpdateDialogShowTime() {
        return containsKey2("lastUpdateDialogShowTime");
    }

    public synchronized boolean hasLocationSendInterval() {
        return containsKey2("locationSendInterval");
    }

    public synchronized boolean hasLocationSentTime() {
        return containsKey2("locationSentTime");
    }

    public synchronized boolean hasLogin() {
        return containsKey2("login");
    }

    public synchronized boolean hasMobile() {
        return containsKey2("mobile");
    }

    public synchronized boolean hasMultiOfferEnabledByBiker() {
        return containsKey2("multiOfferEnabledByBiker");
    }

    public synchronized boolean hasNetworkProvider() {
        return containsKey2("networkProvider");
    }

    public synchronized boolean hasNightMode() {
        return containsKey2("nightMode");
    }

    public synchronized boolean hasOfferDisplayStartRequested() {
        return containsKey2("offerDisplayStartRequested");
    }

    public synchronized boolean hasOfferVibrationEnabled() {
        return containsKey2("offerVibrationEnabled");
    }

    public synchronized boolean hasOrderServiceUrl() {
        return containsKey2("orderServiceUrl");
    }

    public synchronized boolean hasParvanehFormsCompleted() {
        return containsKey2("parvanehFormsCompleted");
    }

    public synchronized boolean hasRefreshToken() {
        return containsKey2("refreshToken");
    }

    public synchronized boolean hasShowMainMenuShowCase() {
        return containsKey2("showMainMenuShowCase");
    }

    public synchronized boolean hasShowOrderHelpShowCase() {
        return containsKey2("showOrderHelpShowCase");
    }

    public synchronized boolean hasShowOrderMuteHint() {
        return containsKey2("showOrderMuteHint");
    }

    public synchronized boolean hasSoundVolume() {
        return containsKey2("soundVolume");
    }

    public synchronized boolean hasTimeDifference() {
        return containsKey2("timeDifference");
    }

    public synchronized boolean hasToken() {
        return containsKey2("token");
    }

    public synchronized boolean hasTrackingServiceUrl() {
        return containsKey2("trackingServiceUrl");
    }

    public synchronized boolean hasTrafficTarhZoneFlag() {
        return containsKey2("trafficTarhZoneFlag");
    }

    public synchronized boolean hasUUID() {
        return containsKey2("UUID");
    }

    public synchronized void setApiDomain(String value) {
        // putString with a null value acts as removal on Android, so setApiDomain(null) clears the
        // key and getApiDomain falls back to getHost().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("apiDomain", value);
        edit.apply();
    }

    public synchronized void setApiEnv(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("apiEnv", value);
        edit.apply();
    }

    public synchronized void setApiPath(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("apiPath", value);
        edit.apply();
    }

    public synchronized void setApiScheme(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("apiScheme", value);
        edit.apply();
    }

    public synchronized void setBankAccountData(AccountData accountData) {
        // toJson runs inside the try. If it throws, nothing is put, apply() commits an empty edit,
        // and the previous JSON stays in place. A null argument is stored as the text "null".
        SharedPreferences.Editor edit = preferences.edit();
        try {
            edit.putString("bankAccountData", gson.toJson(accountData));
        } catch (Throwable th) {
        }
        edit.apply();
    }

    public synchronized void setBannerModel(BannerModel bannerModel) {
        // Same encoding as setBankAccountData. A serialisation failure leaves the old bannerModel
        // JSON untouched.
        SharedPreferences.Editor edit = preferences.edit();
        try {
            edit.putString("bannerModel", gson.toJson(bannerModel));
        } catch (Throwable th) {
        }
        edit.apply();
    }

    public synchronized void setBikerBlock(boolean value) {
        // Once written, isBikerBlock returns this value instead of isDebugBuild().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("bikerBlock", value);
        edit.apply();
    }

    public synchronized void setBikerId(String value) {
        // A null value removes bikerId, so getBikerId falls back to getRegion().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("bikerId", value);
        edit.apply();
    }

    public synchronized void setProfileData(ProfileData profileData) {
        // The ProfileData is stored as JSON. A serialisation failure keeps the previous value.
        SharedPreferences.Editor edit = preferences.edit();
        try {
            edit.putString("profileData", gson.toJson(profileData));
        } catch (Throwable th) {
        }
        edit.apply();
    }

    public synchronized void setBikerOnline(boolean value) {
        // Once written, isBikerOnline returns this value instead of isCacheEnabled().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("bikerOnline", value);
        edit.apply();
    }

    public synchronized void setBikerServiceUrl(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("bikerServiceUrl", value);
        edit.apply();
    }

    public synchronized void setConfig(ConfigResponse configResponse) {
        // Stores the whole ConfigResponse as one JSON string, which getConfig parses again on
        // every read.
        SharedPreferences.Editor edit = preferences.edit();
        try {
            edit.putString("config", gson.toJson(configResponse));
        } catch (Throwable th) {
        }
        edit.apply();
    }

    public synchronized void setCurrentBalance(long value) {
        // Stored with putLong, which is the type getCurrentBalance reads back.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("currentBalance", value);
        edit.apply();
    }

    public synchronized void setDefaultMapName(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("defaultMapName", value);
        edit.apply();
    }

    public synchronized void setDefaultOfferingToneId(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("defaultOfferingToneId", value);
        edit.apply();
    }

    public synchronized void setDisableNotification(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("disableNotification", value);
        edit.apply();
    }

    public synchronized void setEnvironment(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("environment", value);
        edit.apply();
    }

    public synchronized void setEnvironmentProxy(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("environmentProxy", value);
        edit.apply();
    }

    public synchronized void setInventoryState(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("inventoryState", value);
        edit.apply();
    }

    public synchronized void setLastFCMSendToServerToken(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("lastFCMSendToServerToken", value);
        edit.apply();
    }

    public synchronized void setLastOffersList(ArrayList<Offer> offers) {
        // Elements are written using their runtime classes and read back as Offer through the
        // TypeToken in getLastOffersList. A null list is stored as the text "null".
        SharedPreferences.Editor edit = preferences.edit();
        try {
            edit.putString("lastOffersList", gson.toJson(offers));
        } catch (Throwable th) {
        }
        edit.apply();
    }

    public synchronized void setLastPosUpdateFixTime(long value) {
        // Once written, getLastPosUpdateFixTime returns this value instead of getLastSync().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("lastPosUpdateFixTime", value);
        edit.apply();
    }

    public synchronized void setLastHandledOrderTimestamp(long value) {
        // Pairs with getLastHandledOrderTimestamp, whose 0 default stands for "never stored".
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("lastHandledOrderTimestamp", value);
        edit.apply();
    }

    public synchronized void setLastSavedLocation(SnappLocation location) {
        // The location is stored as JSON. A serialisation failure keeps the earlier location.
        SharedPreferences.Editor edit = preferences.edit();
        try {
            edit.putString("lastSavedLocation", gson.toJson(location));
        } catch (Throwable th) {
        }
        edit.apply();
    }

    public synchronized void setLastSavedLocationTime(long value) {
        // Writes the capitalised "LastSavedLocationTime" key that the getter reads.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("LastSavedLocationTime", value);
        edit.apply();
    }

    public synchronized void setLastUpdateDialogShowTime(long value) {
        // Once written, getLastUpdateDialogShowTime no longer returns its 0 default.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("lastUpdateDialogShowTime", value);
        edit.apply();
    }

    public synchronized void setLocationSendInterval(long value) {
        // Once written, getLocationSendInterval returns this value instead of
        // getRefreshIntervalMillis().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("locationSendInterval", value);
        edit.apply();
    }

    public synchronized void setLocationSentTime(long value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("locationSentTime", value);
        edit.apply();
    }

    public synchronized void setLogin(boolean value) {
        // Once written, isLogin returns this value instead of isLegacyMode().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("login", value);
        edit.apply();
    }

    public synchronized void setMobile(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("mobile", value);
        edit.apply();
    }

    public synchronized void setMultiOfferEnabledByBiker(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("multiOfferEnabledByBiker", value);
        edit.apply();
    }

    public synchronized void setNetworkProvider(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("networkProvider", value);
        edit.apply();
    }

    public synchronized void setNightMode(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("nightMode", value);
        edit.apply();
    }

    public synchronized void setOfferDisplayStartRequested(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("offerDisplayStartRequested", value);
        edit.apply();
    }

    public synchronized void setOfferVibrationEnabled(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("offerVibrationEnabled", value);
        edit.apply();
    }

    public synchronized void setOrderServiceUrl(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("orderServiceUrl", value);
        edit.apply();
    }

    public synchronized void setOrderState(String value) {
        // Writes a plain string under "orderState". This class has no presence-checked getter or
        // delete method for that key.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("orderState", value);
        edit.apply();
    }

    public synchronized void setParvanehFormsCompleted(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("parvanehFormsCompleted", value);
        edit.apply();
    }

    public synchronized void setRefreshToken(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("refreshToken", value);
        edit.apply();
    }

    public synchronized void setShowMainMenuShowCase(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("showMainMenuShowCase", value);
        edit.apply();
    }

    public synchronized void setShowOrderHelpShowCase(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("showOrderHelpShowCase", value);
        edit.apply();
    }

    public synchronized void setShowOrderMuteHint(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("showOrderMuteHint", value);
        edit.apply();
    }

    public synchronized void setSoundVolume(float value) {
        // Stored with putFloat, which matches the getFloat read in getSoundVolume.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putFloat("soundVolume", value);
        edit.apply();
    }

    /**
     * The terminal whose next state TerminalStateManager worked out, and that state.
     */
    public synchronized void setTerminalId(long value) {
        SharedPreferences.Editor edit = preferences.edit();
        // A separate edit from setTerminalState, so a reader between the two calls can see the new
        // id alongside the old state.
        edit.putLong("terminalId", value);
        edit.apply();
    }

    public synchronized void setTerminalState(String value) {
        // Writes "terminalState" in its own apply(). To keep the pair consistent, callers must set
        // both values.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("terminalState", value);
        edit.apply();
    }

    public synchronized void setTimeDifference(long value) {
        // Once written, getTimeDifference returns this value instead of getRetryDelay().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("timeDifference", value);
        edit.apply();
    }

    public synchronized void setToken(String value) {
        // A null value removes the key, after which getToken returns getDeviceToken().
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("token", value);
        edit.apply();
    }

    public synchronized void setTrackingServiceUrl(String value) {
        // Once written, getTrackingServiceUrl returns this value instead of the superclass
        // default.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("trackingServiceUrl", value);
        edit.apply();
    }

    public synchronized void setTrafficTarhZoneFlag(String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("trafficTarhZoneFlag", value);
        edit.apply();
    }

    public synchronized void setUUID(String value) {
        // Once written, getUUID returns this value instead of getLanguage(). A null value removes
        // the key.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("UUID", value);
        edit.apply();
    }

    public synchronized void setWifiNoteViewShowed(boolean value) {
        // Read back by isWifiNoteViewShowed, which treats a missing key as false.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("wifiNoteViewShowed", value);
        edit.apply();
    }
}
