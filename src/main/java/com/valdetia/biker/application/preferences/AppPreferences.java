/*
 * Wraps the preference store inherited from the base class with accessors derived from the stored
 * ConfigResponse, and with process-wide LiveData holders that mirror selected stored values. The
 * constructor posts the current stored values into those holders. Each overridden setter writes to
 * the base store first and then posts the new value, so observers see the change once the main
 * thread handles the post. Most getters re-read the stored config on every call and return a fixed
 * default when any link in the config chain is null. The banner holder schedules its own re-check
 * on the main thread, so an expired banner clears without a new write.
 */
package com.valdetia.biker.application.preferences;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.model.response.ConfigFeatures;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.EmqxConfig;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.ParvanehConfig;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.model.response.PusherConfig;
import com.valdetia.biker.util.AppConstants;
import com.valdetia.biker.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AppPreferences extends AppPreferencesBase {

    /**
     * The holders are static, so every instance of this class shares them; building another
     * instance re-posts its stored values into the same holders.
     */
    private final static MutableLiveData<Boolean> bikerOnlineData = new MutableLiveData<>();
    private final static MutableLiveData<ProfileData> userData = new MutableLiveData<>();
    private final static MutableLiveData<ConfigResponse> configData = new MutableLiveData<>();
    private final static MutableLiveData<Boolean> showOrderMuteHintData = new MutableLiveData<>();
    /**
     * Overrides setValue, which postValue also ends in on the main thread, so every banner update
     * cancels any pending expiry check and, for a banner that has not expired, schedules a new
     * one.
     */
    private final static MutableLiveData<BannerModel> bannerModelData = new MutableLiveData<BannerModel>() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void setValue(BannerModel value) {
            super.setValue(value);
            // Passing null removes every pending runnable on this handler, so only the latest
            // banner's expiry check can run.
            handler.removeCallbacksAndMessages(null);
            // The delay is expiry minus now plus 5000 ms, with 5000 ms as the minimum: a banner
            // expiring in 60000 ms is re-checked after 65000 ms, and a difference of -10000 gives
            // max(-5000, 5000) = 5000 ms.
            if (value != null && !value.isExpired()) {
                // Re-evaluate the stored banner shortly after it expires
                handler.postDelayed(() -> {
                    // Once the banner has expired, getBannerModel returns null, so setBannerModel
                    // stores and posts null, and because the value is then null no further check
                    // is scheduled.
                    AppPreferences prefs = new Injectable().prefs;
                    prefs.setBannerModel(prefs.getBannerModel());
                }, Math.max(value.getExpireDate() - TimeUtil.getCurrentMillis() + 5000, 5000));
            }
        }
    };

    public AppPreferences(Context context, AppEventBus eventBus) {
        super(context);
        // postValue may be called from any thread, so the holders are seeded here whichever thread
        // builds this object.
        postCurrentValues();
        // The banner is seeded on a later main-loop turn, after the constructor has returned.
        new Handler(Looper.getMainLooper()).post(this::postBannerModel);
    }

    private void postCurrentValues() {
        bikerOnlineData.postValue(isBikerOnline());
        userData.postValue(getProfileData());
        configData.postValue(getConfig());
        showOrderMuteHintData.postValue(isShowOrderMuteHint());
    }

    @Override
    public boolean isNightMode() {
        // Returns false whatever value the base store holds.
        return false;
    }

    private void postBannerModel() {
        bannerModelData.postValue(getBannerModel());
    }

    /**
     * Returns null when config or its data is missing; every caller below null-checks the result
     * before reading a feature entry.
     */
    private ConfigFeatures getConfigFeatures() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().getFeatures() : null;
    }

    public static LiveData<BannerModel> bannerModelLiveData() {
        return bannerModelData;
    }

    /**
     * Builds a new mapped LiveData on each call; a null config or null data maps to false.
     */
    public static LiveData<Boolean> getBikerBanLiveData() {
        return Transformations.map(configData, value -> value != null && value.getData() != null && value.getData().isBikerBan());
    }

    /**
     * Hands out the mutable holder itself, so a value set through it is seen by observers but is
     * not persisted the way setConfig persists it.
     */
    public static MutableLiveData<ConfigResponse> getConfigLiveData() {
        return configData;
    }

    public static MutableLiveData<ProfileData> getUserLiveData() {
        return userData;
    }

    public static LiveData<Boolean> isBikerOnlineLiveData() {
        return bikerOnlineData;
    }

    public static LiveData<Boolean> isShowOrderMuteHintLiveData() {
        return showOrderMuteHintData;
    }


    /**
     * Changes the stored config's data in place and writes it back through setConfig, which also
     * posts it to the config holder; does nothing when config or data is null.
     */
    public void changeBikerBanState(boolean b) {
        if (getConfig() != null && getConfig().getData() != null) {
            ConfigResponse config = getConfig();
            config.getData().setBikerBan(b);
            setConfig(config);
        }
    }

    public boolean checkPermissionAfterNotDisplay() {
        return getConfigFeatures() != null && getConfigFeatures().getCheckPermissionAfterNotDisplayConfig() != null
                && getConfigFeatures().getCheckPermissionAfterNotDisplayConfig().isEnable();
    }

    /**
     * Stores an empty set under "topics" instead of removing the key.
     */
    public void clearFcmSubscribeTopics() {
        getSharedPreferences().edit().putStringSet("topics", new HashSet<>()).apply();
    }

    public void commit() {
        getSharedPreferences().edit().commit();
    }

    /**
     * "fcm" is always first. "emqx" is added when the data's emqx flag is set, and "pusher"
     * whenever a pusher config object exists, whatever its enabled flag: both present gives [fcm,
     * emqx, pusher].
     */
    public List<String> getActivePushChannels() {
        List<String> channels = new ArrayList<>();
        channels.add("fcm");

        ConfigResponse configResponse = getConfig();
        if (configResponse != null && configResponse.getData() != null) {
            if (configResponse.getData().isEmqxEnabled()) {
                channels.add("emqx");
            }
            if (configResponse.getData().getPusherConfigResponse() != null) {
                channels.add("pusher");
            }
        }
        return channels;
    }

    /**
     * Returns 0 when config or data is missing; the other numeric threshold getters below use the
     * same fallback.
     */
    public long getBanThreshold() {
        ConfigResponse configResponse = getConfig();
        return configResponse != null && configResponse.getData() != null ? configResponse.getData().getBanThreshold() : 0;
    }

    @Override
    public BannerModel getBannerModel() {
        // Expired banners are filtered on read as well as on write, so a stored banner that has
        // aged out reads as null while it is still in storage.
        BannerModel bannerModel = super.getBannerModel();
        return bannerModel != null && bannerModel.isExpired() ? null : bannerModel;
    }

    public List<String> getDeliveryCategories() {
        ConfigResponse configResponse = getConfig();
        return configResponse != null && configResponse.getData() != null && configResponse.getData().getZoneInfo() != null
                ? configResponse.getData().getZoneInfo().getDeliveryCategories() : null;
    }

    /**
     * On the first call with a null or empty stored id, generates a random UUID and persists it;
     * later calls return the stored value.
     */
    public String getDeviceUUID() {
        if (TextUtils.isEmpty(getUUID())) {
            String uid = UUID.randomUUID().toString();
            setUUID(uid);
            return uid;
        } else {
            return getUUID();
        }
    }

    /**
     * Returns null when config, data or features is missing; the Mqtt getters below call this and
     * use their own defaults on null.
     */
    public EmqxConfig getEMQXConfig() {
        if (getConfig() != null) {
            ConfigResponse.ConfigData data = getConfig().getData();
            if (data != null) {
                ConfigFeatures features = data.getFeatures();
                if (features != null) {
                    return features.getEmqx();
                }
            }
        }
        return null;
    }

    /**
     * Uses the fixed fallback URL when config, data or the FAQ url is null or empty.
     */
    public String getFAQUrl() {
        if (getConfig() != null) {
            ConfigResponse.ConfigData data = getConfig().getData();
            if (data != null) {
                String url = data.getFaqUrl();
                if (url != null && !TextUtils.isEmpty(url)) {
                    return url;
                }
            }
        }
        return "https://help.example/faq/";
    }

    public Set<String> getFcmSubscribeTopics() {
        return getSharedPreferences().getStringSet("topics", new HashSet<>());
    }

    @NonNull
    public Set<String> getFcmTopics() {
        // Never returns null: a missing config, data or topics set yields a new empty set.
        Set<String> topics = getConfig() != null && getConfig().getData() != null ? getConfig().getData().getTopics() : null;
        return topics == null ? new HashSet<>() : topics;
    }

    @Override
    public ArrayList<Offer> getLastOffersList() {
        // Passes the stored list through Offer.normalize and returns the first component of the
        // result, cast to ArrayList.
        return (ArrayList<Offer>) Offer.normalize(super.getLastOffersList()).first;
    }

    public int getLocationFrequency() {
        ConfigResponse configResponse = getConfig();
        return configResponse != null && configResponse.getData() != null ? configResponse.getData().getLocationFrequency() : 0;
    }

    public long getLocationMinAccuracy() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().getLocationMinAccuracy() : 0;
    }

    /**
     * Starts from the default constant and replaces it only when the hint config's interval, read
     * as seconds, is positive: 15 gives 15000 ms, while 0 or a negative value keeps the default.
     */
    public long getLocationRequestTimeoutMillis() {
        long timeout = AppConstants.DEFAULT_LOCATION_REQUEST_TIMEOUT;
        ConfigResponse configResponse = getConfig();
        if (configResponse != null && configResponse.getData() != null && configResponse.getData().getLocationHintConfig() != null) {
            int interval = configResponse.getData().getLocationHintConfig().getInterval();
            if (interval > 0) {
                timeout = TimeUnit.SECONDS.toMillis(interval);
            }
        }
        return timeout;
    }

    public long getLocationTimeThreshold() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().getLocationTimeThreshold() : 0;
    }

    /**
     * Any parse failure, including a null or non-numeric id, yields 0.
     */
    public long getLongBikerId() {
        try {
            return Long.parseLong(getBikerId());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns an empty string when the emqx config is missing or its password is null or empty;
     * the url and username getters below follow the same rule.
     */
    public String getMqttBrokerPassword() {
        if (getEMQXConfig() != null) {
            String password = getEMQXConfig().getPassword();
            if (password != null && !TextUtils.isEmpty(password)) {
                return password;
            }
        }
        return "";
    }

    /**
     * Returns a new empty array when the topic array is missing or empty.
     */
    public String[] getMqttBrokerTopics() {
        if (getEMQXConfig() != null) {
            String[] topics = getEMQXConfig().getTopic();
            if (topics != null && topics.length > 0) {
                return topics;
            }
        }
        return new String[0];
    }

    public String getMqttBrokerUrl() {
        if (getEMQXConfig() != null) {
            String url = getEMQXConfig().getBrokerUrl();
            if (url != null && !TextUtils.isEmpty(url)) {
                return getEMQXConfig().getBrokerUrl();
            }
        }
        return "";
    }

    public String getMqttBrokerUsername() {
        if (getEMQXConfig() != null) {
            String username = getEMQXConfig().getUsername();
            if (username != null && !TextUtils.isEmpty(username)) {
                return username;
            }
        }
        return "";
    }

    /**
     * A keep-alive below 1, or a missing emqx config, falls back to 20.
     */
    public int getMqttKeepAlive() {
        if (getEMQXConfig() != null) {
            int keepAlive = getEMQXConfig().getKeepAlive();
            if (keepAlive >= 1) {
                return keepAlive;
            }
        }
        return 20;
    }

    /**
     * A timeout below 1, or a missing emqx config, falls back to 10.
     */
    public int getMqttTimeout() {
        if (getEMQXConfig() != null) {
            int timeout = getEMQXConfig().getTimeout();
            if (timeout >= 1) {
                return timeout;
            }
        }
        return 10;
    }

    /**
     * Returns 1 unless config forces multi-offer or the biker enabled it. Otherwise returns the
     * config's max count with a floor of 1: 3 gives 3, 0 gives 1, and a missing multi-offer config
     * gives 1.
     */
    public int getMultiOfferMaxOfferCount() {
        if (!isMultiOfferForce() && !isMultiOfferEnabledByBiker()) {
            return 1;
        }
        ConfigFeatures configFeatures = getConfigFeatures();
        return configFeatures != null && configFeatures.getMultiOfferConfig() != null
                ? Math.max(1, configFeatures.getMultiOfferConfig().getMaxOfferCount()) : 1;
    }

    /**
     * Never returns null: a missing link or a missing entry yields a new default ParvanehConfig.
     */
    public ParvanehConfig getParvanehConfig() {
        if (getConfig() != null) {
            ConfigResponse.ConfigData data = getConfig().getData();
            if (data != null) {
                ConfigFeatures features = data.getFeatures();
                if (features != null) {
                    if (features.getParvanehConfig() != null) {
                        return features.getParvanehConfig();
                    }
                    return new ParvanehConfig();
                }
            }
        }
        return new ParvanehConfig();
    }

    public long getPushTimeThreshold() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().getPushTimeThreshold() : 0;
    }

    @Nullable
    public PusherConfig getPusherConfig() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().getPusherConfigResponse() : null;
    }

    /**
     * Returns an empty string when features, referral or its text is missing.
     */
    public String getReferralText() {
        return getConfigFeatures() != null && getConfigFeatures().getReferral() != null &&
                getConfigFeatures().getReferral().getReferralText() != null
                ? getConfigFeatures().getReferral().getReferralText() : "";
    }

    /**
     * Uses the note's version string itself as a boolean key in the same store as the other keys,
     * so ignoring is tracked per version; isNoteIgnored reads that key back. A null note or
     * version does nothing.
     */
    public void ignoreNote(Note note) {
        if (note != null && note.getVersion() != null) {
            getSharedPreferences().edit().putBoolean(note.getVersion(), true).apply();
        }
    }

    public boolean isAirPollutionEnabled() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().isAirPollutionEnabled() : false;
    }

    public boolean isBankCardTabEnable() {
        return getConfigFeatures() != null && getConfigFeatures().getBankCardTabConfig() != null &&
                getConfigFeatures().getBankCardTabConfig().isEnable();
    }

    public boolean isBikerBan() {
        if (getConfig() != null) {
            ConfigResponse.ConfigData data = getConfig().getData();
            if (data != null) {
                return data.isBikerBan();
            }
        }
        return false;
    }

    /**
     * Defaults to true when the feature entry is missing, unlike the other feature flags here,
     * which default to false.
     */
    public boolean isCheckExpiredTokenEnable() {
        return getConfigFeatures() != null && getConfigFeatures().getCheckExpiredToken() != null ?
                getConfigFeatures().getCheckExpiredToken().getEnable() : true;
    }

    public boolean isCrmEnabled() {
        return getConfigFeatures() != null && getConfigFeatures().getCrmConfig() != null && getConfigFeatures().getCrmConfig().isEnable();
    }

    public boolean isFetchBalanceEnable() {
        return getConfigFeatures() != null && getConfigFeatures().getFetchBalance() != null &&
                getConfigFeatures().getFetchBalance().getEnable();
    }

    public boolean isLocationHintEnable() {
        ConfigResponse configResponse = getConfig();
        return configResponse != null && configResponse.getData() != null && configResponse.getData().getLocationHintConfig() != null &&
                configResponse.getData().getLocationHintConfig().isEnable();
    }

    public boolean isMockLocationAcceptable() {
        ConfigResponse configResponse = getConfig();
        return configResponse != null && configResponse.getData() != null && configResponse.getData().getFakeLocationConfig() != null ?
                configResponse.getData().getFakeLocationConfig().isEnable() : false;
    }

    public boolean isMqttEnabled() {
        return getEMQXConfig() != null ? getEMQXConfig().isEnable() : false;
    }

    /**
     * Reads config only; getMultiOfferMaxOfferCount combines it with the biker's own setting.
     */
    public boolean isMultiOfferForce() {
        return getConfigFeatures() != null && getConfigFeatures().getMultiOfferConfig() != null &&
                getConfigFeatures().getMultiOfferConfig().isEnable();
    }

    public boolean isNoteIgnored(Note note) {
        return note != null && note.getVersion() != null ? getSharedPreferences().getBoolean(note.getVersion(), false) : false;
    }

    /**
     * Unlike getActivePushChannels, this checks the pusher config's enabled flag.
     */
    public boolean isPusherEnabled() {
        PusherConfig config = getPusherConfig();
        return config != null ? config.isEnabled() : false;
    }

    public boolean isReferralEnable() {
        return getConfigFeatures() != null && getConfigFeatures().getReferral() != null &&
                getConfigFeatures().getReferral().isEnable();
    }

    public boolean isTrafficEnabled() {
        return getConfig() != null && getConfig().getData() != null ? getConfig().getData().isTrafficEnabled() : false;
    }

    /**
     * Null or empty sets are ignored, so emptying the stored topics needs clearFcmSubscribeTopics.
     */
    public void putFcmSubscribeTopics(Set<String> topics) {
        if (topics != null && !topics.isEmpty()) {
            getSharedPreferences().edit().putStringSet("topics", topics).apply();
        }
    }

    /**
     * An expired banner is stored and posted as null, so storage and holder clear together.
     * Posting lets this run off the main thread, and the holder's setValue override then
     * reschedules the expiry check.
     */
    @Override
    public synchronized void setBannerModel(BannerModel bannerModel) {
        if (bannerModel != null && bannerModel.isExpired()) {
            super.setBannerModel(null);
            bannerModelData.postValue(null);
        } else {
            super.setBannerModel(bannerModel);
            bannerModelData.postValue(bannerModel);
        }
    }

    /**
     * Has the same effect as changeBikerBanState.
     */
    public void setBikerBan(boolean bikerBan) {
        ConfigResponse configResponse = getConfig();
        if (configResponse != null && configResponse.getData() != null) {
            configResponse.getData().setBikerBan(bikerBan);
            setConfig(configResponse);
        }
    }

    /**
     * This setter and the ones below write to the base store before posting. postValue keeps only
     * the latest pending value, so observers may miss some of several rapid updates.
     */
    @Override
    public synchronized void setBikerOnline(boolean online) {
        super.setBikerOnline(online);
        bikerOnlineData.postValue(online);
    }

    @Override
    public synchronized void setConfig(ConfigResponse config) {
        super.setConfig(config);
        configData.postValue(config);
    }

    @Override
    public synchronized void setProfileData(ProfileData profileData) {
        super.setProfileData(profileData);
        userData.postValue(profileData);
    }

    @Override
    public synchronized void setShowOrderMuteHint(boolean showHint) {
        super.setShowOrderMuteHint(showHint);
        showOrderMuteHintData.postValue(showHint);
    }
}
