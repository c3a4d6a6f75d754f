/*
 * Holds the app's persisted settings and session state on top of PrefsWrapper. Plain values use
 * preference delegates, and observable ones are MutableLiveData bound to preference delegates.
 * Login and clearAuthData write the session fields as a group. Many read-only getters derive
 * feature flags and limits from the cached config, falling back to defaults when it or a nested
 * field is absent. Derived streams are built from these LiveData fields, and the init block, run
 * on the main dispatcher, attaches forever-observers for banner expiry and for resets of the
 * terminal auto-arrival steps.
 */
package com.dorridex.bikerapp.common.util

import android.content.Context
import android.graphics.Point
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.github.musichin.reactivelivedata.combineLatestWith
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.extensions.alwaysActive
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.refreshWith
import com.dorridex.bikerapp.common.extensions.toMD5
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.data.model.AutoArrivalTerminalInfo
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.dorridex.bikerapp.data.model.response.DistanceRange
import com.dorridex.bikerapp.data.model.response.InRideOffer
import com.dorridex.bikerapp.data.model.response.LocationHintConfigData
import com.dorridex.bikerapp.data.model.response.LoginData
import com.dorridex.bikerapp.data.model.response.MapConfig
import com.dorridex.bikerapp.data.model.response.MultiOfferConfigData
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.NotificationCenterConfig
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.ParvanehConfig
import com.dorridex.bikerapp.data.model.response.ProfileData
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationConfigResponse
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveConfig
import com.dorridex.bikerapp.presentation.dashboard.DashboardSalts
import com.valdetia.module.architecture.util.JsonMapWrapper
import com.valdetia.module.architecture.util.PrefsWrapper
import com.valdetia.module.architecture.util.PrefsWrapper.LinkedHashMapPrefsDelegate
import com.valdetia.module.architecture.util.PrefsWrapper.NonNullLiveDataPrefDelegate
import com.valdetia.module.architecture.util.PrefsWrapper.NullableLiveDataPrefDelegate
import currency.moneyCurrencyPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import places.DesirePlace
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class AppPreferences(
    private val context: Context
) :
    PrefsWrapper(context, "AppPreferencesBase"),
    CoroutineScope {

    companion object {
        const val DEFAULT_SUPPORT_NUMBER = "02100000"
    }

    var job: Job? = null
    /**
     * The getter reads scope only when called, so although scope is declared below, it is set by
     * the time init calls launch; coroutines started from this class therefore run on the main
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * A fixed value with no preference behind it, so it cannot change at runtime.
     */
    val env: String
        get() = "production"
    // Logic Base Url
    var bikerServiceBaseUrl: String? by stringPref("https://biker.courier.example/")

    var orderServiceBaseUrl: String? by stringPref("https://order.courier.example/")

    var trackingServiceBaseUrl: String? by stringPref("https://tracking.courier.example/")

    var walletServiceBaseUrl: String? by stringPref("https://wallet.courier.example/")

    var parvanehServiceBaseUrl: String? by stringPref("https://gateway.courier.example/api/parvaneh/")

    var capacityServiceBaseUrl: String? by stringPref("https://capacity-management.courier.example/")

    var zoneServiceBaseUrl: String? by stringPref("https://gateway.courier.example/api/zone/")


    var proxy: String? by stringPref()

    var token: String? by stringPref()

    var refreshToken: String? by stringPref()

    val fcmToken: MutableLiveData<String> by NullableLiveDataPrefDelegate(stringPref())

    val registeredFcmTokenOnServer: MutableLiveData<String> by NullableLiveDataPrefDelegate(stringPref())

    val config: MutableLiveData<ConfigData> by NullableLiveDataPrefDelegate(pref<ConfigData>())

    val profile: MutableLiveData<ProfileData> by NullableLiveDataPrefDelegate(pref<ProfileData>())

    var openAutoAcceptOnStartUp by booleanPref(true, "OneTimeAutoAcceptEdit")

    val isLoggedInLiveData: MutableLiveData<Boolean> by NonNullLiveDataPrefDelegate(booleanPref(false, "login"))

    val locale: MutableLiveData<String> by NullableLiveDataPrefDelegate(stringPref(null))

    private var _deviceUuid: String? by stringPref(null, "UUID")

    private var _clientMQTTUuid: String? by stringPref(null, "MQTT_UUID")

    val desirePlaces: MutableLiveData<ArrayList<DesirePlace>> by NullableLiveDataPrefDelegate(
        pref(ArrayList<DesirePlace>())
    )

    val bikerId: MutableLiveData<String> by NullableLiveDataPrefDelegate(stringPref())

    /**
     * Parses the stored id; a missing or non-numeric id such as "abc" gives null rather than
     * throwing.
     */
    val bikerIdLong: Long?
        get() = bikerId.value?.toLongOrNull()

    var mobileNumber: String? by stringPref(null, "mobile")

    /**
     * Hashes the salt followed by the profile phone number; with no profile, Kotlin string
     * concatenation appends the text null, so a hash is still returned.
     */
    val getHashedPhone
        get() = (DashboardSalts.hashSalt() + profile.value?.phoneNumber).toMD5()

    val currentBalance: MutableLiveData<Long> by NonNullLiveDataPrefDelegate(moneyCurrencyPref())

    val isBikerOnlineLiveData: MutableLiveData<Boolean> by NonNullLiveDataPrefDelegate(booleanPref())
    /**
     * A null value counts as offline.
     */
    val isBikerOnline get() = isBikerOnlineLiveData.value == true

    private val blockStatus: MutableLiveData<String> by NullableLiveDataPrefDelegate(stringPref("ACTIVE"))
    /**
     * Any value other than ACTIVE, including null, counts as banned or blocked.
     */
    val isBikerBannedOrBlocked get() = blockStatus.value != "ACTIVE"

    val blockStatusEnum: LiveData<BlockStatus> = blockStatus.map(BlockStatusConverter()::apply)

    /**
     * Combines the latest online and logged-in values; distinctUntilChanged drops repeats, so
     * observers fire only when the combined flag actually changes.
     */
    val isLoggedInAndOnline: LiveData<Boolean> = isBikerOnlineLiveData
        .combineLatestWith(isLoggedInLiveData, LoggedInAndOnlineCombiner)
        .distinctUntilChanged()
        .alwaysActive()

    var defaultOfferToneName: String? by stringPref(BoxSounds.OFFER1.name)

    var soundVolume: Float by floatPref(1f)

    var isOfferVibrationEnabled: Boolean by booleanPref(true, "offerVibrationEnabled")

    var isMultiOfferEnabledByBiker: Boolean by booleanPref(true, "multiOfferEnabledByBiker")

    var isOfferDisplayStartRequested: Boolean by booleanPref(true, "offerDisplayStartRequested")

    val bankInfoData: MutableLiveData<BankInfoData> by NullableLiveDataPrefDelegate(pref<BankInfoData>())

    var topics: Set<String>? by stringSetPref()

    val clearFcmTopic: MutableLiveData<Boolean> by NonNullLiveDataPrefDelegate(booleanPref(false))

    var parvanehFormsCompleted by booleanPref(false, "parvanehFormsCompleted")

    var isShowMainMenuShowCase by booleanPref(false, "showMainMenuShowCase")

    var isShowReservationShowCase by booleanPref(false)

    var isShowShiftShowCase by booleanPref(false)

    var isShowReservationOrderflowShowCase by booleanPref(false)

    var isShowInstantCashOutShowCase by booleanPref(false)

    var resetInstantCashOutShowCase by booleanPref(false)

    var isEnableInstantCashout by booleanPref(false)

    var isShowIncentiveShowCase by booleanPref(false)

    var isShowNotificationShowCase by booleanPref(false)

    var isShowPreviousHistoryShowCase by booleanPref(false)

    var isShowEditProfileShowCase by booleanPref(false)

    var isShowScoreChartShowCase by booleanPref(false)

    var driverRate: String? by stringPref()

    var isUpdateBankInfoForce by booleanPref(false)

    var timeDifference by longPref(0L)

    var bikerIdentity: String? by stringPref()


    /**
     * The default puts the button at half the screen width in pixels and y 0; on a 1080-pixel-wide
     * screen that is (540, 0).
     */
    var floatingButtonPosition: Point? by pref(
        Point(
            DpConverter(context).widthPx / 2,
            0
        )
    )

    /**
     * The default is x 0 and y minus a third of the screen height, for example -640 on a
     * 1920-pixel-tall screen.
     */
    var floatingExpandedPosition: Point? by pref(
        Point(
            0,
            -DpConverter(context).heightPx / 3
        )
    )

    val orderIds: MutableLiveData<ArrayList<Long>> by NullableLiveDataPrefDelegate(pref<ArrayList<Long>>())

    /**
     * Generated on the first read when the stored value is null or empty, then saved. Later reads,
     * including after clearAuthData, return the same id.
     */
    val deviceUuid: String
        get() {
            var uuid = _deviceUuid
            if (uuid.isNullOrEmpty()) {
                uuid = UUID.randomUUID().toString()
                _deviceUuid = uuid
            }
            return uuid
        }

    /**
     * Uses the same create-and-store pattern as deviceUuid but keeps its own stored key, so the
     * two ids are independent.
     */
    val clientMQTTUuid: String
        get() {
            var uuid = _clientMQTTUuid
            if (uuid.isNullOrEmpty()) {
                uuid = UUID.randomUUID().toString()
                _clientMQTTUuid = uuid
            }
            return uuid
        }

    /**
     * Resets the session fields to their logged-out values and sets clearFcmTopic to true for its
     * observers. The device and MQTT ids, the settings and the cached order ids are left
     * untouched.
     */
    fun clearAuthData() {
        bikerId.emit(null)
        token = null
        refreshToken = null
        config.emit(null)
        profile.emit(null)
        mobileNumber = null
        isLoggedInLiveData.emit(false)
        registeredFcmTokenOnServer.emit(null)
        clearFcmTopic.emit(true)
    }


    /**
     * Counterpart of clearAuthData. It stores the id and both tokens, then sets the logged-in flag
     * last, so observers of isLoggedInLiveData see the tokens already written.
     */
    @MainThread
    fun login(loginData: LoginData) {
        bikerId.emit(loginData.bikerId)
        token = loginData.token
        refreshToken = loginData.refreshToken
        isLoggedInLiveData.emit(true)
    }

    val isLoggedIn: Boolean
        get() = isLoggedInLiveData.value ?: false

    /**
     * A null note or a note without a version does nothing. Otherwise a flag is stored under a key
     * built from the version, for example note_ignore_5.
     */
    fun ignoreNote(note: Note?) {
        val version = note?.version ?: return
        prefs.edit().putBoolean("note_ignore_$version", true).apply()
    }

    /**
     * Reads the same per-version key that ignoreNote writes; a null note or version returns false.
     */
    fun isNoteIgnored(note: Note?): Boolean {
        val version = note?.version ?: return false
        return prefs.getBoolean("note_ignore_$version", false)
    }


    val distanceToTerminal: MutableLiveData<Float> by NonNullLiveDataPrefDelegate(floatPref())

    /**
     * Falls back to the built-in number when no config or no supportNumber is cached.
     */
    val supportNumber get() = config.value?.supportNumber ?: DEFAULT_SUPPORT_NUMBER

    val banThreshold: Long?
        get() = config.value?.banThresholdInRial

    val mapConfig: MapConfig? get() = config.value?.features?.map

    /**
     * This getter and the config getters below read the cached config on every call. They return a
     * default object or false when any level of the chain is null.
     */
    val incentiveConfig get() = config.value?.features?.incentiveConfig ?: IncentiveConfig()

    val parvanehConfig: ParvanehConfig
        get() = config.value?.features?.parvanehConfig ?: ParvanehConfig()

    val isRefreshOnOrderActionErrorEnabled: Boolean
        get() = config.value?.features?.refreshOnOrderActionError?.enable ?: false

    val isWebEngageEnable: Boolean
        get() = config.value?.features?.webEngage?.enable ?: false

    val hintLocationConfig: LocationHintConfigData
        get() = config.value?.features?.hintLocationConfig ?: LocationHintConfigData()

    val isCheckExpiredTokenEnable: Boolean
        get() = config.value?.features?.checkExpiredToken?.enable ?: false

    val isFetchBalanceEnable: Boolean
        get() = config.value?.features?.fetchBalance?.enable ?: false

    val isReferralEnable: Boolean
        get() = config.value?.features?.referralConfig?.enable ?: false

    val isReferralText: String?
        get() = config.value?.features?.referralConfig?.referralText

    val isBankCardEnabled: Boolean
        get() = config.value?.features?.bankCardConfig?.isEnable ?: false

    /**
     * With in-ride offers enabled, the limit is the configured value or 1; when disabled it is 0,
     * so no concurrent offers are allowed.
     */
    val inRideMaxNumberOfConcurrentOffer: Int
        get() = if (inRideOfferEnabled) {
            inRideOffer?.maxNumberOfConcurrentOffer ?: 1
        } else {
            0
        }

    /**
     * Unlike the offer limit above, the disabled case here yields 1 rather than 0.
     */
    val inRideMaxNumberOfConcurrentOrder: Int
        get() = if (inRideOfferEnabled) {
            inRideOffer?.maxNumberOfConcurrentOrder ?: 1
        } else {
            1
        }

    val inRideOfferEnabled: Boolean
        get() = inRideOffer?.enable ?: false

    val isCrmEnabled: Boolean
        get() = config.value?.features?.crmConfig?.isEnable ?: false

    /**
     * Clamped to at least 1: a configured 0 or negative count becomes 1, 4 stays 4, and a missing
     * value gives 1.
     */
    private val multiOfferMaxCount: Int
        get() = multiOfferConfig?.maxOfferCount?.coerceAtLeast(1) ?: 1

    /**
     * A forced config overrides the biker's own switch; with neither set, only one offer is
     * allowed.
     */
    val offerMaxCount: Int
        get() {
            return if (isMultiOfferForced || isMultiOfferEnabledByBiker) {
                multiOfferMaxCount
            } else {
                1
            }
        }

    val isMultiOfferForced: Boolean
        get() = multiOfferConfig?.isForced ?: false

    val multiOfferConfig: MultiOfferConfigData? get() = config.value?.features?.multiOfferConfig

    /**
     * Only fa and ar count as right-to-left; a null locale gives false.
     */
    val localeIsRtl get() = locale.value == "fa" || locale.value == "ar"

    val needFaNumber get() = locale.value == "fa"

    val inRideOffer: InRideOffer? get() = config.value?.features?.inRide

    /**
     * Only the first stored order id is checked. A null or empty list maps to -1, and an id of -1
     * or 0 means not engaged.
     */
    val prefsIsBikerEngaged: Boolean
        get() {
            val id = orderIds.value?.firstOrNull() ?: -1L
            return id != -1L && id != 0L
        }

    val canUseFakeLocation: Boolean
        get() = config.value?.features?.fakeLocationConfig?.isEnable ?: false

    val notificationCenterConfig: NotificationCenterConfig
        get() = config.value?.features?.notificationCenterConfig ?: NotificationCenterConfig()

    var orderOffline: OrderDetail? by pref(OrderDetail(), "OfflineOrder_")

    var persistExperiments: HashMap<String, Pair<Int, String>>? by pref(HashMap<String, Pair<Int, String>>())

    /**
     * Returns the second value of the stored pair for the name, or null when the map or the entry
     * is absent.
     */
    fun checkExperiment(name: String): String? = persistExperiments?.get(name)?.second

    var showCaseAWTStopWatch by booleanPref(false)

    var showCaseAWTTimer by booleanPref(false)

    /**
     * Starts as true, so the reset source already holds a value before any reset call.
     */
    private val terminalAutoArrivalResetLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Recomputes the steps on each config emission; distinctUntilChanged stops config updates that
     * leave the steps equal from reaching observers.
     */
    val autoArrivalSteps: LiveData<ArrayList<DistanceRange>?> =
        config.map(AutoArrivalStepsExtractor()::apply)
            .distinctUntilChanged()

    /**
     * Emitting here re-triggers, through refreshWith, the terminal auto-arrival observer attached
     * in init.
     */
    fun resetTerminalAutoArrivalInfo() {
        terminalAutoArrivalResetLiveData.emit(true)
    }

    /**
     * The type token describes the stored form as a list of JsonMapWrapper entries rather than a
     * JSON object, so the keys can be DistanceRange values instead of strings.
     */
    val terminalAutoArrivalInfo: LinkedHashMap<DistanceRange, AutoArrivalTerminalInfo> by LinkedHashMapPrefsDelegate<DistanceRange, AutoArrivalTerminalInfo>(
        null,
        TypeToken.getParameterized(
            ArrayList::class.java,
            TypeToken.getParameterized(
                JsonMapWrapper::class.java,
                DistanceRange::class.java,
                AutoArrivalTerminalInfo::class.java
            ).type
        ).type
    )


    val bannerModel: MutableLiveData<BannerModel> by NullableLiveDataPrefDelegate(pref<BannerModel>())

    /**
     * observeForever must be called on the main thread, hence the main dispatcher. After a 10 ms
     * delay this attaches both observers, which are never removed here and so stay attached as
     * long as these LiveData objects exist.
     */
    init {
        launch(Dispatchers.Main) {
            delay(10)
            bannerModel.observeForever(BannerExpiryObserver(this@AppPreferences))

            // refresh when reset live data was emitted
            autoArrivalSteps.refreshWith(terminalAutoArrivalResetLiveData)
                .observeForever(
                    TerminalAutoArrivalObserver(
                        this@AppPreferences
                    )
                )
        }
    }

    var fcmEnable by booleanPref(true)

    var mqttEnable by booleanPref(true)

    var heraledPullingEnable by booleanPref(true)

    val reserveCacheCounter: MutableLiveData<Int> by NonNullLiveDataPrefDelegate(intPref(0))

    /**
     * Increments from the current value, treating null as 0, so the first call stores 1; the shift
     * counter below works the same way.
     */
    fun changeReserveCounter() {
        reserveCacheCounter.emit((reserveCacheCounter.value ?: 0) + 1)
    }

    val shiftCacheCounter: MutableLiveData<Int> by NonNullLiveDataPrefDelegate(intPref(0))

    fun changeShiftCounter() {
        shiftCacheCounter.emit((shiftCacheCounter.value ?: 0) + 1)
    }


    var ignoreBatteryOptimizer by booleanPref(false)

    var isLoggedInToWebEngage by booleanPref(false)

    var isRegisteredToWebEngage by booleanPref(false)

    /**
     * Compares the enum name with the stored string and skips the emit when they match, so
     * observers of blockStatusEnum are not notified for an unchanged status.
     */
    fun updateBlockStatus(status: BlockStatus) {
        if (status.name == blockStatus.value) return
        blockStatus.emit(status.name)
    }

    // No-op overload
    fun updateDesireDestinationConfiguration(response: DesireDestinationConfigResponse) {
    }

    /**
     * Does nothing without a cached config, or when the stored fenvoLio already equals the
     * response. Otherwise it emits a copied config with only fenvoLio replaced; if features is
     * null, the copy keeps it null.
     */
    fun updateDesireDestinationConfiguration(response: DesireDestinationConfigResponse?, force: Boolean? = false) {
        val value = config.value ?: return
        if (value.features?.fenvoLio == response) return
        val updatedConfig = value.copy(
            features = value.features?.copy(
                fenvoLio = response
            )
        )
        config.emit(updatedConfig)
    }

    /**
     * This updates the existing fenvoLio in place, then re-emits the same config
     * instance so observers are notified. A null time or a missing config does nothing.
     */
    fun updateDesireDestinationConfiguration(time: Long?) {
        if (time == null) return
        val value = config.value ?: return
        value.features?.fenvoLio?.validationTime = time
        config.emit(value)
    }
}
