/*
 * Holds the biker's pending delivery offers and decides which incoming broadcasts enter the list.
 * processOfferBroadcast passes each push through timing, account, location, expiry, priority and
 * capacity checks before writing to offerList, a RepositoryOfferList whose states feed the
 * latest-offer, offers-state, size and force LiveData through small mapper classes. acceptOffer
 * and reserveOffer lock the chosen offer during their server call, then clear or prune the list. A
 * successful acceptance stamps lastAcceptedOffer, and processOfferBroadcast then drops broadcasts
 * for skipOfferMilis. The selected offer and unseen count are shared with
 * RepositoryOfferList.onListChange, which also writes them.
 */
package com.dorridex.bikerapp.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import liststate.OfferListState
import liststate.OffersSizeChange
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.mapNullable
import com.dorridex.bikerapp.common.extensions.swap
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.OfferProcessMessages
import com.dorridex.bikerapp.common.util.event.reportNotInrideOfferWhileEngaged
import com.dorridex.bikerapp.common.util.event.reportOfferActionDeny
import com.dorridex.bikerapp.common.util.event.reportOfferActionFailedAccept
import com.dorridex.bikerapp.common.util.event.reportOfferActionFailedAcceptPerCustomerType
import com.dorridex.bikerapp.common.util.event.reportOfferActionSuccessAccept
import com.dorridex.bikerapp.common.util.event.reportOfferActionSuccessAcceptPerCustomerType
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipFailedOfferOverride
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipHigherPriorityOffer
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipInvalidOffer
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipMockLocation
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipMultipleCapacityExceed
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipMultipleEngagedCapacityExceed
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipMultipleEngagedOrderExceed
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipMultipleForceOffers
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipOfferExpiration
import com.dorridex.bikerapp.common.util.event.reportOfferProcessSkipPrerequisites
import com.dorridex.bikerapp.common.util.event.reportOfferSuccessProcess
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OfferChange
import com.dorridex.bikerapp.common.util.offer.OfferList
import com.dorridex.bikerapp.common.util.offer.OffersState
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.OfferAcceptRequest
import com.dorridex.bikerapp.data.model.request.OrderDetailRequest
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.OrderApi
import com.dorridex.bikerapp.services.controllers.LocationController
import com.dorridex.bikerapp.services.controllers.NotificationController
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.getJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import kotlin.random.Random

/**
 * The constructor's context is not kept as a property; it is only handed to RepositoryOfferList
 * while offerList initializes. Internal members are reached by RepositoryOfferList, by
 * AddNewOfferToOrderReference and by the notifyOfferAcceptanceFailureDelayed extension.
 */
class OfferRepositoryImpl(
    private val prefs: AppPreferences,
    private val apiDispatcher: ApiDispatcher,
    private val locationController: LocationController,
    private val eventManager: EventManager,
    private val orderApi: OrderApi,
    private val shareRepo: SharedRepository,
    context: Context,
    private val notificationController: NotificationController
) : OfferRepository {
    /**
     * Read once at construction, so later config changes are not seen. It defaults to 10000 ms
     * when the config, its features or the skipOfferPP entry is missing. processOfferBroadcast
     * compares it with the time elapsed since lastAcceptedOffer.
     */
    private val skipOfferMilis: Long =
        (prefs.config.value as? ConfigData)?.features?.skipOfferPP?.time ?: 10000
    /**
     * Wall-clock milliseconds of the last successful acceptance. It stays 0 until then, so the
     * elapsed time is the whole current clock value and the skip window does not apply.
     */
    private var lastAcceptedOffer: Long = 0
    /**
     * Backing offer list and LiveData source. It receives this repository and a callback that
     * forwards order ids to addNewOfferToOrder, so it can write back the unseen count, the
     * selection and receivedNewOrderId.
     */
    private val offerList =
        RepositoryOfferList(
            context,
            this,
            AddNewOfferToOrderReference(this),
            eventManager,
            prefs,
            shareRepo
        ).apply {
            // Starts the list from an empty OfferListState, giving the mappers below a first state
            // to work on.
            emit(OfferListState(emptyList()))
        }
    /**
     * Latest test offer seen by processOfferBroadcast; clearTestOffer pushes null into it.
     */
    private val _testOfferLiveData = MutableLiveData<Offer>()
    /**
     * Currently selected offer, where null means nothing is selected. It is internal so
     * RepositoryOfferList can read it and reset it.
     */
    internal val selectedOffer = MutableLiveData<Offer?>()

    /**
     * Newest offer only while two or more are listed, else null; distinctUntilChanged drops a
     * repeat of an equal value. Example: list [A] gives null and [A, B] gives B.
     */
    override val latestMultipleOffer: LiveData<Offer?> = offerList.mapNullable(LatestMultipleOfferSelector)
        .distinctUntilChanged()

    /**
     * Like latestMultipleOffer but from one offer up: [A] gives A and [] gives null.
     */
    override val latestOffer: LiveData<Offer?> =
        offerList.mapNullable(LatestOfferSelector).distinctUntilChanged()
    /**
     * Items plus change type of each list state, delivered as OffersState.
     */
    override val offersLiveData: LiveData<OffersState> =
        offerList.map(OfferListToOffersState()::apply).distinctUntilChanged()
    /**
     * Old and new sizes of each state; for example, growing from one offer to two emits (1, 2).
     */
    override val offersSizeChange: LiveData<OffersSizeChange> =
        offerList.map(OfferListToSizeChange()::apply).distinctUntilChanged()
    /**
     * Read from the list at call time, not from any LiveData.
     */
    override val offersCount: Int
        get() = offerList.size
    /**
     * Only the new size out of offersSizeChange. Consecutive changes that end at the same size,
     * such as (2, 3) then (3, 3), emit 3 once.
     */
    override val offersCountLiveData: LiveData<Int> =
        offersSizeChange.map(SizeChangeToNewSize()::apply).distinctUntilChanged()
    override val selectedOfferLiveData: LiveData<Offer?>
        get() = selectedOffer
    /**
     * First locked offer, if any. acceptOffer refuses to start while one exists, and accept and
     * reserve set the lock around their server calls.
     */
    override val lockedOffer: Offer?
        get() = offerList.firstOrNull { it.isLocked }
    /**
     * Written by setOfferSeen and by RepositoryOfferList on list changes; exposed read-only
     * through unseenOffersCountLiveData.
     */
    internal val unseenOffersCount = MutableLiveData<Int>()
    override val unseenOffersCountLiveData: LiveData<Int> =
        unseenOffersCount.distinctUntilChanged()
    /**
     * Recomputed for each OffersState via switchMap; true when any listed offer has either
     * force-allocation flag.
     */
    override val hasForce: LiveData<Boolean> = offersLiveData.switchMap(ForceAllocatedSwitchMap()::apply)
    override val testOfferLiveData: LiveData<Offer>
        get() = _testOfferLiveData
    /**
     * Set to an order id by addNewOfferToOrder. It is public and mutable, so observers may also
     * reset it.
     */
    override val receivedNewOrderId: MutableLiveData<Long?> = MutableLiveData()

    /**
     * Fetches order detail for a broadcast offer, with bikerId falling back to 0 when unknown.
     * Every non-Success Resource becomes null, so a failed call and a missing order look the same
     * to the caller.
     */
    private suspend fun getOrderDetail(orderId: Long, isTestOrder: Boolean): OrderDetailServerModel? {
        return when (
            val resource = apiDispatcher.suspend({
                orderApi.getOrderDetail(
                    OrderDetailRequest(
                        bikerId = prefs.bikerIdLong ?: 0,
                        orderId = orderId,
                        testOrder = isTestOrder
                    ),
                    trackingSource = OrderDetailSource.Offer.identifier
                )
            })
        ) {
            is Resource.Success -> resource.data
            else -> null
        }
    }

    /**
     * Checks login, then online state, then ban or block status, and stops at the first failure.
     * Skip reasons are reported only for non-test orders, and a null isTestOrder counts as
     * non-test. Test orders still fail these checks, just without a report.
     */
    private fun hasOfferPrerequisites(notification: NotificationRaw): Boolean {
        val isTestOrder = notification.isTestOrder == true

        if (!prefs.isLoggedIn) {
            if (!isTestOrder) {
                eventManager.reportOfferProcessSkipPrerequisites(OfferProcessMessages.OFFER_PROCESS_SKIPPED_PREREQUISITES_NOT_LOGGED_IN)
            }
            return false
        }

        if (!prefs.isBikerOnline) {
            if (!isTestOrder) {
                eventManager.reportOfferProcessSkipPrerequisites(OfferProcessMessages.OFFER_PROCESS_SKIPPED_PREREQUISITES_NOT_ONLINE)
            }
            return false
        }

        if (prefs.isBikerBannedOrBlocked) {
            if (!isTestOrder) {
                // The reported reason follows blockStatusEnum; any other status reports nothing
                // but still rejects the offer.
                when (prefs.blockStatusEnum.value) {
                    BlockStatus.BANNED -> {
                        eventManager.reportOfferProcessSkipPrerequisites(OfferProcessMessages.OFFER_PROCESS_SKIPPED_PREREQUISITES_BANNED)
                    }
                    BlockStatus.BLOCKED -> {
                        eventManager.reportOfferProcessSkipPrerequisites(OfferProcessMessages.OFFER_PROCESS_SKIPPED_PREREQUISITES_BLOCKED)
                    }
                    BlockStatus.NA -> {
                        eventManager.reportOfferProcessSkipPrerequisites(OfferProcessMessages.OFFER_PROCESS_SKIPPED_PREREQUISITES_BANNED_OR_BLOCKED)
                    }
                    else -> {}
                }
            }
            return false
        }

        return true
    }

    /**
     * Reports the general and the per-customer-type failure events, then removes the offer from
     * the list. It is reached from acceptOffer's catch block and, after a delay, from
     * notifyOfferAcceptanceFailureDelayed.
     */
    internal fun onOfferAcceptanceFailure(offer: Offer, e: Exception) {
        eventManager.reportOfferActionFailedAccept(offer, e)

        eventManager.reportOfferActionFailedAcceptPerCustomerType(offer, e)

        offerList.remove(offer)
    }

    /**
     * The whole acceptance runs in a block given to apiDispatcher.suspend, whose result is
     * returned as the Resource; anything thrown in the block, including the locked-offer error,
     * goes to that call. offer and context are asserted non-null. On success the response note
     * goes to addedOreserExtarNote, every pending offer is cleared, and the order id goes to
     * addOrderToOrderRepository.
     */
    override suspend fun acceptOffer(
        offer: Offer?,
        acceptSource: OfferAcceptSource?,
        context: Context?,
        addedOreserExtarNote: (Note) -> Unit,
        addOrderToOrderRepository: (Long) -> Unit
    ): Resource<Unit, Error> {
        return apiDispatcher.suspend({
            // Allows one acceptance at a time: if any listed offer is locked, error() throws
            // IllegalStateException with a localized message before this offer is touched.
            if (lockedOffer != null) {
                error(context!!.getString(R.string.multiple_offer_acceptance_error))
            }

            // Locking makes this offer the lockedOffer seen by concurrent callers; the finally
            // block unlocks it.
            offer!!.lock()
            try {
                // Calls the overload further down, which builds the request from prefs and the
                // last known location.
                val response = acceptOffer(
                    orderApi = orderApi,
                    orderId = offer.orderId,
                    isTestOrder = offer.isTestOffer,
                    context = context,
                    order = offer.order
                )

                // A note in the response is forwarded to the caller before the list is cleared.
                response.note?.let { note ->
                    addedOreserExtarNote?.invoke(note)
                }

                response.data
                // Opens processOfferBroadcast's skip window. Example: with skipOfferMilis 10000, a
                // broadcast 4000 ms later is dropped and one 12000 ms later is processed.
                lastAcceptedOffer = System.currentTimeMillis()
                // Once one offer is accepted, all pending offers go; clearing happens before the
                // order callback and the success report.
                clearOffers()
                addOrderToOrderRepository?.invoke(offer.orderId)
                onOfferAcceptanceSuccess(offer, acceptSource)
            } catch (e: Exception) {
                // Failure bookkeeping runs on the main thread; the error is still propagated.
                val scope = CoroutineScope(Dispatchers.Main)
                // The launched block is posted to the main dispatcher, so the rethrow and the
                // finally block below do not wait for the report and removal.
                scope.launch {
                    onOfferAcceptanceFailure(offer, e)
                }
                // Rethrowing passes the failure on to apiDispatcher.suspend rather than ending it
                // here.
                throw e
            } finally {
                // Runs after success and failure alike, so a failed acceptance still releases the
                // lock. Expired offers are then pruned from the list.
                offer.unlock()
                offerList.clearExpiredOffers()
            }
        })
    }

    /**
     * Builds a fake ORDER_BROADCAST push around one of six built-in order payloads and hands it to
     * notificationController as an FCM message. Each call uses a new random order id and the next
     * payload in rotation.
     */
    override fun addTestInRideOffer() {
        // Random id in [0, 123456789123), shared by the payload's id and the envelope's orderId.
        val orderId = random.nextLong(0, 123456789123)

        // Six payloads in fixed order. In some of them the bdf field is nextLong(9, 100) * 5000,
        // which gives 45000 to 495000 in steps of 5000.
        val sampleOffer = listOf(
            """
            {
            	"id": ${orderId},
                "rp":"<b><big>85,000</big></b> <small><font size=\"2\">ریال</font></small>",
            	"cId": 2,
            	"bdf": 11111111111,
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 900,
            	"dc": "bike",
            	"isr": true,
            	"wt": 300,
            	"ira": false,
            	"isres": false,
                "ispp":false,
                "isdd":true,
            	"sdd": "2021-09-25T16:00:00.000+04:30",
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، خیابان نمونه، کوچه یکم، پلاک ۱، واحد ۱ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING",
                    "nt":null 
            	}, {
            		"lat": 35.730534,
            		"lon": 51.495770,
            		"ad": "محدوده احمد آباد",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": null
            	}],
            	"it": false,
            	"om": [{
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m2",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#0048D9",
            		"bt": "قبول درخواست فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m3",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#DA0084",
            		"bt": "فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m4",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": "پیشنهاد دیگری دارید.",
            		"bv": false
            	}, {
            		"bk": "m5",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#FFFFFF",
            		"bt": "m4",
            		"bv": true
            	}, {
            		"bk": "m6",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#00D170",
            		"bt": "بدون کمیسیون",
            		"bv": true
            	},
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#232832",
                       "bg": "#edf0f2",
                       "bt": "جعبه الزامی",
                       "bv": true
                },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#242933",
                       "bg": "#edf0f2",
                       "bt": "شامل ۲۰۰۰ت کرایه تا مبدا",
                       "bv": true
                 },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#f5f6f7",
                       "bg": "#0048D9",
                       "bt": "۲.۵ تا ۳ Km",
                       "bv": true
                 },
                 {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#f5f6f7",
                       "bg": "#242933",
                       "bt": "۲.۵ تا ۳ Km",
                       "bv": true
                 }],
            	"sa": 500,
            	"ad": ${56.0},
            	"la": true,
            	"lau": null
            }
        """.trimIndent(),
            """
            {
            	"id": ${orderId},
                "rp":"<b><a>از </a>222<del>  ریال</del></b>",
            	"cId": 2,
            	"bdf": ${random.nextLong(9, 100) * 5000},
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 900,
            	"dc": "bike",
            	"isr": true,
            	"wt": 30,
            	"ira": true,
            	"isres": true,
            	"sdd": "2021-09-25T16:00:00.000+04:30",
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، خیابان نمونه، کوچه یکم، پلاک ۱، واحد ۱ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING",
                    "nt":null
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":"<b>ادرس دقیق را از ارکیده بگیرید</b>",
                          "bc": null
                    }
            	}, {
            		"lat": 35.784568,
            		"lon": 51.338954,
            		"ad": "عبدل آباد",
            		"sn": 3,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":null,
                          "bc":null
                    }
            	}],
            	"it": false,
            	"om": [{
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m2",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#0048D9",
            		"bt": "قبول درخواست فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m3",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#DA0084",
            		"bt": "فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m4",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": "پیشنهاد دیگری دارید.",
            		"bv": false
            	}, {
            		"bk": "m5",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#FFFFFF",
            		"bt": "m4",
            		"bv": true
            	}, {
            		"bk": "m6",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#00D170",
            		"bt": "بدون کمیسیون",
            		"bv": true
            	},
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#232832",
                       "bg": "#edf0f2",
                       "bt": "جعبه الزامی",
                       "bv": true
                },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#242933",
                       "bg": "#edf0f2",
                       "bt": "شامل ۲۰۰۰ت کرایه تا مبدا",
                       "bv": true
                 },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#f5f6f7",
                       "bg": "#0048D9",
                       "bt": "۲.۵ تا ۳ Km",
                       "bv": true
                 },
                 {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#f5f6f7",
                       "bg": "#242933",
                       "bt": "۲.۵ تا ۳ Km",
                       "bv": true
                 }],
            	"sa": 500,
            	"ad": ${56.0},
            	"la": true,
            	"lau": null
            }
        """.trimIndent(),
            """
            {
            	"id": ${orderId},
                "rp":"<b><a>از </a>457,000<small>  ریال</small></b>",
            	"cId": 2,
            	"bdf": 333333333333,
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 3000,
            	"dc": "bike",
            	"isr": true,
            	"wt": 30,
            	"ira": true,
            	"isres": false,
            	"sdd": "2021-09-25T16:00:00.000+04:30",
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، خیابان نمونه، کوچه یکم، پلاک ۱، واحد ۱ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING",
                    "nt":null
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده ارتش",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":"<b>ادرس دقیق را از ارکیده بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784568,
            		"lon": 51.338954,
            		"ad": "محدوده بلوار دانشجو",
            		"sn": 3,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":"<b>ادرس دقیق را از باغ گیلاس بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}],
            	"it": false,
            	"om": [{
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m2",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#0048D9",
            		"bt": "قبول درخواست فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m3",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#DA0084",
            		"bt": "فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m4",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": "پیشنهاد دیگری دارید.",
            		"bv": false
            	}, {
            		"bk": "m5",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#FFFFFF",
            		"bt": "m4",
            		"bv": true
            	}, {
            		"bk": "m6",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#00D170",
            		"bt": "بدون کمیسیون",
            		"bv": true
            	},
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#232832",
                       "bg": "#edf0f2",
                       "bt": "جعبه الزامی",
                       "bv": true
                },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#242933",
                       "bg": "#edf0f2",
                       "bt": "شامل ۲۰۰۰ت کرایه تا مبدا",
                       "bv": true
                 },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#f5f6f7",
                       "bg": "#0048D9",
                       "bt": "۲.۵ تا ۳ Km",
                       "bv": true
                 },
                 {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#f5f6f7",
                       "bg": "#242933",
                       "bt": "۲.۵ تا ۳ Km",
                       "bv": true
                 }],
            	"sa": 1619870344766,
            	"ad": ${56.0},
            	"la": true,
            	"lau": null
            }
        """.trimIndent(),
            """
            {
            	"id": ${orderId},
                "rp":"<b><a>از </a>120,000<small>  ریال</small></b>",
            	"cId": 2,
            	"bdf": 44444444444,
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 30,
            	"dc": "bike",
            	"isr": true,
            	"wt": 30,
            	"sdd": "2021-09-25T16:00:00.000+04:30",
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، خیابان نمونه، کوچه یکم، پلاک ۱، واحد ۱ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING",
                    "nt":null
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، خیابان نمونه، کوچه یکم، پلاک ۱، واحد ۱",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":null
            	}],
            	"it": false,
            	"om": [{
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m2",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#0048D9",
            		"bt": "قبول درخواست فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m4",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": "پیشنهاد دیگری دارید.",
            		"bv": false
            	}, {
            		"bk": "m5",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#FFFFFF",
            		"bt": "m4",
            		"bv": true
            	},
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#D1C800",
                       "bg": "#00D1CC",
                       "bt": "بدون کمیسیون",
                       "bv": true
                },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#000000",
                       "bg": "#D1001C",
                       "bt": "بدون کمیسیون",
                       "bv": true
                },
                {
                       "bk": "m12",
                       "bi": null,
                       "btc": "#ffffff",
                       "bg": "#00D170",
                       "bt": "بدون کمیسیون",
                       "bv": true
                 }],
            	"sa": 1619870344766,
            	"ad": ${56.0},
            	"la": false,
            	"lau": null
            }
        """.trimIndent(),
            """
            {
            	"id": ${orderId},
                "rp":"<b><a>از </a>2,345,000<small>  ریال</small></b>",
            	"cId": 2,
            	"bdf": ${random.nextLong(9, 100) * 5000},
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 3000,
            	"dc": "bike",
            	"isr": false,
            	"wt": 0,
                "ira": false,
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، خیابان نمونه، کوچه یکم، پلاک ۱، واحد ۱ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING",
                    "nt":null
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۱",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۱ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۲",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۲ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۳",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۳ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۴",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۴ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۵",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه۵  بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۶ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۷",
            		"sn": 3,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۷ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۸",
            		"sn": 4,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۸ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۹",
            		"sn": 5,
            		"t": "drop",
            		"s": "PENDING",
                    "nt": {
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۹ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۱۰",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۱۰ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "محدوده منطقه ۱۱",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
                    "nt":{
                          "tx":"<b>آدرس دقیق را از رستوران منطقه ۱۱ بگیرید</b>",
                          "bc":"#E7720A"
                    }
            	}],
            	"it": false,
            	"om": [{
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m2",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#0048D9",
            		"bt": "قبول درخواست فروشگاه نمونه",
            		"bv": true
            	}, {
            		"bk": "m4",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#FF00A6",
            		"bt": "پیشنهاد دیگری دارید.",
            		"bv": false
            	}, {
            		"bk": "m5",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#FFFFFF",
            		"bt": "m4",
            		"bv": true
            	}],
            	"sa": 1619870344766,
            	"ad": ${56.0},
            	"la": false,
            	"lau": null
            }
        """.trimIndent(),
            """
            {
            	"id": ${orderId},
            	"cId": 12,
            	"bdf": ${random.nextLong(9, 100) * 5000},
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "prepaid",
            	"isd": true,
            	"at": ${30},
            	"dc": "bike",
            	"isr": false,
            	"ira": false,
                "ispp": true,
                "isres": false,
            	"wt": 0,
            	"b": false,
            	"bi": 0,
            	"ts": [{
            		"lat": 35.77423686364941,
            		"lon": 51.418475210666664,
            		"ad": "بلوار نمونه، خیابان یکم، ساختمان نمونه",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING",
            		"zi": null,
            		"zv": null,
            		"nt": {
            			"tx": null,
            			"bc": null
            		}
            	}, {
            		"lat": 35.77416722688418,
            		"lon": 51.41777783632279,
            		"ad": "خیابان نمونه - پارک نمونه، خیابان یکم",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING",
            		"zi": null,
            		"zv": null,
            		"nt": {
            			"tx": null,
            			"bc": null
            		}
            	}],
            	"it": false,
            	"om": [{
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#061C3F",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m2",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#0048D9",
            		"bt": "قبول درخواست",
            		"bv": true
            	}, {
            		"bk": "m3",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#41526C",
            		"bt": "جعبه الزامی",
            		"bv": true
            	}, {
            		"bk": "m4",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#22A958",
            		"bt": "پیشنهاد دیگر دارید",
            		"bv": false
            	}, {
            		"bk": "m1",
            		"bi": null,
            		"btc": "#FFFFFF",
            		"bg": "#061C3F",
            		"bt": null,
            		"bv": true
            	}, {
            		"bk": "m6",
            		"bi": null,
            		"btc": "#000000",
            		"bg": "#00D170",
            		"bt": null,
            		"bv": false
            	}, {
            		"bk": "m11",
            		"bi": null,
            		"btc": null,
            		"bg": null,
            		"bt": null,
            		"bv": false
            	}],
            	"sa": 1690611549341,
            	"ad": null,
            	"la": false,
            	"lau": null,
            	"cru": "https://feedback-stg.example/feedback/predefined-feedback/cancellation-reasons?groupName\u003dbikerapp-default",
            	"sdd": null,
            	"bp": false,
            	"rp": "<b><a>از </a>52,000<small>  ریال</small></b>",
            	"ot": "PACKAGE_POOLING"
            }
        """.trimIndent(),
        )

        // sampleOrderCount is file-level and post-incremented, so successive calls use payloads 0
        // to 5 and then wrap; the seventh call reuses payload 0.
        val message = sampleOffer[sampleOrderCount++ % sampleOffer.size].getJson()
        // Envelope fields other than data are quoted strings; testOrder is the string false and
        // both timestamps come from the current clock.
        val json = """
            {
            	"notificationSource": "FCM",
            	"orderId": "$orderId",
            	"testOrder": "false",
            	"sentAt": "${System.currentTimeMillis()}",
            	"data": $message,
            	"type": "ORDER_BROADCAST",
            	"uuid": "${random.nextLong()}",
            	"timeStamp": "${System.currentTimeMillis()}",
            	"requiredAck": "true",
            	"notificationId": "${random.nextLong()}"
            }
        """

        // Delivered as an FCM-sourced message. If parsing fails, the stack trace is printed and an
        // empty HashMap is sent instead.
        notificationController.onMessageReceived(
            source = NotificationSource.FCM,
            data = try {
                // The TypeToken subclass supplies the generic Map<String, String> type that Gson
                // needs at runtime, since generic arguments are erased.
                val type = TestInRideOfferTypeToken().type
                Gson().fromJson<Map<String, String>>(/* json = */ json, /* typeOfT = */ type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: HashMap()
        )
    }

    /**
     * Removes each listed offer with this id that is real-force-allocated, each through
     * removeOffer so a deny event is reported. A null id removes nothing, and offers flagged only
     * isForceAllocated stay.
     */
    override fun cleanForceOffer(orderId: Long?) {
        offerList.forEach {
            if (orderId != null && it.orderId == orderId && it.isRealForceAllocated) {
                removeOffer(it)
            }
        }
    }

    /**
     * Pushes null into testOfferLiveData so its observers see no current test offer.
     */
    override fun clearTestOffer() {
        _testOfferLiveData.emit(null)
    }

    /**
     * Clears the selection and reports an analytics event that carries the biker id.
     */
    override fun deselectOffer() {
        selectedOffer.emit(null)
        eventManager.newEvent("Page_Offering")
            .append("Tap_on_multi_offer_fab")
            .append("offer_detail")
            .append("bikerId= ${prefs.bikerIdLong}")
            .report()
    }

    /**
     * Returns null when no listed offer has this id at call time, which includes an empty list.
     * Otherwise it returns a LiveData that follows that order through later list states. The
     * result does not turn null if the offer later leaves; it only stops emitting for states
     * without it.
     */
    override fun findOffer(orderId: Long): LiveData<OfferChange>? {
        return if (offerList.all { it.orderId != orderId }) {
            null
        } else {
            offerList.switchMap(OfferByOrderIdSwitchMap(orderId)::apply).distinctUntilChanged()
        }
    }

    /**
     * Both arguments are asserted non-null; reports the general and the per-customer-type success
     * events.
     */
    override fun onOfferAcceptanceSuccess(offer: Offer?, source: OfferAcceptSource?) {
        eventManager.reportOfferActionSuccessAccept(offer!!, source!!)
        eventManager.reportOfferActionSuccessAcceptPerCustomerType(offer)
    }

    /**
     * Decides whether one push becomes a listed offer. Checks run in a fixed order and each
     * failure returns early, most after reporting a skip event: type, post-acceptance window,
     * prerequisites, parsing, mock location, expiry, then priority and capacity rules under a
     * lock. notification is asserted non-null; a null engaged flag counts as not engaged and a
     * null orderIdsSize counts as 0.
     */
    override suspend fun processOfferBroadcast(
        notification: NotificationRaw?,
        isBikerEngagedLiveData: Boolean?,
        orderIdsSize: Int?
    ) {
        // Non-broadcast notifications are dropped without a report.
        if (notification!!.type != NotificationType.ORDER_BROADCAST) {
            return
        }

        // Offers arriving shortly after an acceptance are skipped unless the feature is disabled in config.
        if ((prefs.config.value as? ConfigData)?.features?.skipOfferPP?.enable.let { it == null || it == true }
            && System.currentTimeMillis() - lastAcceptedOffer < skipOfferMilis) {
            return
        }
        // Prerequisite failures return here; hasOfferPrerequisites has already reported them.
        if (!hasOfferPrerequisites(notification)) {
            return
        }

        // Parses the push into an Offer, passing prefs.timeDifference. The lambda fetches order
        // detail on demand and always passes true as the test-order flag.
        val offer = notification.toOffer(prefs.timeDifference) { orderId -> getOrderDetail(orderId, true) }
        if (offer == null) {
            // An invalid offer is reported only when isTestOrder is explicitly false; null and
            // true stay silent.
            if (notification.isTestOrder == false) {
                eventManager.reportOfferProcessSkipInvalidOffer(notification)
            }
            return
        }

        // Test offers are published here, before the mock-location, expiry and list checks, so one
        // can appear on testOfferLiveData even if it is skipped below.
        if (offer.isTestOffer) {
            _testOfferLiveData.emit(offer)
        }

        // Rejected only when fake locations are not allowed and the location controller reports a
        // mock location.
        if (!prefs.canUseFakeLocation && locationController.isMockLocation()) {
            eventManager.reportOfferProcessSkipMockLocation(notification)
            return
        }

        if (offer.isExpired) {
            eventManager.reportOfferProcessSkipOfferExpiration(notification)
            return
        }

        // Serializes the list checks and writes of concurrent broadcasts on this repository, so
        // two broadcasts cannot both pass a capacity check against the same size. Nothing inside
        // the block suspends.
        synchronized(this) {
            // Any listed offer with a higher priority blocks this one. Example: with listed
            // priorities [2, 1], an incoming priority 1 is skipped because 2 > 1.
            if (offerList.any { it.priority > offer.priority }) {
                eventManager.reportOfferProcessSkipHigherPriorityOffer()
                return
            }

            // Offers with a lower priority are dropped by keeping only the same-priority ones.
            val sameOffers = offerList.filter { it.priority == offer.priority }.toMutableList()

            // If the same order is already listed at this priority, swap exchanges it for the new
            // offer when override is allowed; otherwise the new offer is rejected. In both cases
            // processing ends here.
            try {
                sameOffers.firstOrNull { it.orderId == offer.orderId }
                    ?.let { existingOffer ->
                        if (existingOffer.isOverrideAllowed) {
                            sameOffers.swap(existingOffer, offer)
                            offerList.replaceAll(sameOffers)
                            eventManager.reportOfferSuccessProcess(offer, true)
                        } else {
                            eventManager.reportOfferProcessSkipFailedOfferOverride()
                        }

                        return
                    }
            } catch (e: Exception) {
                eventManager.reportOfferProcessSkipFailedOfferOverride()
                return
            }


            // True whenever a same-priority offer is already listed, since sameOffers holds only
            // that priority. With an empty sameOffers, both checks below are skipped.
            if (sameOffers.any { it.priority == offer.priority }) {
                // Joining existing same-priority offers needs the offer's multiple-allowed flag.
                if (!offer.isMultipleWithSamePriorityAllowed) {
                    eventManager.reportOfferProcessSkipMultipleForceOffers()
                    return
                }

                // The cap for a biker who is not engaged counts the whole current list, including
                // lower-priority offers left out of sameOffers. Example: offerMaxCount 3 with
                // three listed offers skips; with two it continues.
                if (isBikerEngagedLiveData != true) {
                    if (prefs.offerMaxCount <= offerList.size) {
                        eventManager.reportOfferProcessSkipMultipleCapacityExceed()
                        return
                    }
                }
            }

            // An engaged biker only takes in-ride, reservable or package-pooling offers.
            if (isBikerEngagedLiveData == true && !offer.order.isInrideOffer &&
                !offer.order.isReservable && !offer.order.isPackagePooling
            ) {
                eventManager.reportNotInrideOfferWhileEngaged(offer.orderId)
                return
            }

            // Cap on concurrent offers for an engaged biker, waived for package-pooling and
            // force-allocated orders. Example: inRideMaxNumberOfConcurrentOffer 2 with two listed
            // offers skips a normal offer.
            if (!offer.order.isPackagePooling && isBikerEngagedLiveData == true &&
                prefs.inRideMaxNumberOfConcurrentOffer <= offerList.size &&
                !offer.order.isForceAllocated
                ) {
                eventManager.reportOfferProcessSkipMultipleEngagedCapacityExceed()
                return
            }

            // Cap on orders for in-ride offers to an engaged biker, checked against the caller's
            // orderIdsSize. Example: max 2 with orderIdsSize 2 skips; a null orderIdsSize counts
            // as 0 and passes any max above 0.
            if (offer.order.isInrideOffer && isBikerEngagedLiveData == true &&
                prefs.inRideMaxNumberOfConcurrentOrder <= (orderIdsSize ?: 0)) {
                eventManager.reportOfferProcessSkipMultipleEngagedOrderExceed()
                return
            }

            // The new offer is placed last in the list handed to replaceAll, after the kept
            // same-priority offers.
            sameOffers.add(offer)
            offerList.replaceAll(sameOffers)
            eventManager.reportOfferSuccessProcess(offer, false)
        }
    }

    /**
     * Every removal through here reports a deny event, including those from cleanForceOffer and
     * removeOfferById; it returns the list's remove result.
     */
    override fun removeOffer(offer: Offer?): Boolean {
        eventManager.reportOfferActionDeny(offer!!)
        return offerList.remove(offer)
    }

    /**
     * Removes each listed offer with this id through removeOffer; a null id removes nothing.
     */
    override fun removeOfferById(orderId: Long?) {
        offerList.forEach {
            if (orderId != null && it.orderId == orderId) {
                removeOffer(it)
            }
        }
    }

    /**
     * Locks the offer during the reserve call, then removes it from the list whatever the Resource
     * outcome, unlocks it and prunes expired offers. Both arguments are asserted non-null. It does
     * not check lockedOffer before locking.
     */
    override suspend fun reserveOffer(
        offer: Offer?,
        reserveOrderRepository: ReserveOrderRepository?
    ): Resource<BaseResponse<Unit>, Error> {
        offer!!.lock()
        val result = reserveOrderRepository!!.reserveOffer(offer.orderId)
        offerList.remove(offer)
        offer.unlock()
        offerList.clearExpiredOffers()
        return result
    }

    /**
     * Passing null clears the selection, as deselectOffer does, but without its analytics event.
     */
    override fun selectOffer(offer: Offer?) {
        selectedOffer.emit(offer)
    }

    /**
     * Marks an offer seen only once and only while it is listed; the unseen count then drops by
     * one, floored at 0. Example: a count of 1 becomes 0, and a missing count reads as 0 and stays
     * 0.
     */
    override fun setOfferSeen(offer: Offer?) {
        if (offer!! in offerList && !offer.isSeen) {
            offer.isSeen = true

            val unseenCount = (unseenOffersCount.value ?: 0).minus(1).coerceAtLeast(0)
            unseenOffersCount.emit(unseenCount)
        }
    }

    /**
     * Posts the acceptance for one order. The customer type comes from the order, the biker phone
     * and id from prefs (id 0 when unknown), and the location from the last known fix. orderApi,
     * order and context are asserted non-null.
     */
    override suspend fun acceptOffer(
        orderApi: OrderApi?,
        orderId: Long,
        isTestOrder: Boolean,
        context: Context?,
        order: OrderDetail?
    ): BaseResponse<Unit> = orderApi!!.acceptOffer(
        order!!.customerType,
        OfferAcceptRequest(
            orderId = orderId,
            bikerPhoneNumber = prefs.mobileNumber,
            bikerId = prefs.bikerIdLong ?: 0,
            customerId = order.customerId,
            testOrder = isTestOrder,
            location = locationController.getLastLocation().appLocationNotNull(context!!)
        )
    )

    /**
     * Reached through AddNewOfferToOrderReference, which RepositoryOfferList receives. It uses the
     * value setter, which LiveData allows only on the main thread.
     */
    internal fun addNewOfferToOrder(orderId: Long) {
        receivedNewOrderId.value = orderId
    }

    /**
     * Empties the whole list; acceptOffer calls it after a successful acceptance.
     */
    override fun clearOffers() {
        offerList.clear()
    }
}

/**
 * File-level rotation counter for addTestInRideOffer, shared by every instance and never reset.
 */
private var sampleOrderCount = 0
/**
 * Shared random source seeded with the clock at load time, so ids and random fields differ between
 * runs.
 */
private val random = Random(System.currentTimeMillis())
