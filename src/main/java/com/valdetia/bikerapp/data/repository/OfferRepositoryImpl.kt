/*
 * Holds the biker's current delivery offers in one list that emits snapshots, and derives every
 * public offer stream from that list through LiveData transformations. An incoming ORDER_BROADCAST
 * notification goes through processOfferBroadcast in order: preference gates, conversion to an
 * Offer (fetching order details from the API), then checks on expiry, priority, duplicates and
 * count limits. Each rejection is logged through the event manager and leaves the list untouched.
 * An accepted offer replaces the whole list in one step. Test offers never enter the list and go
 * to their own LiveData. Acceptance calls the order API and drops the offer from the list when the
 * call throws.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdetia.baraneh.analytics.AnalyticsEvent
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.enums.NotificationSource
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.extensions.distinct
import com.valdetia.bikerapp.common.extensions.emit
import com.valdetia.bikerapp.common.extensions.replace
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.util.event.EventMessages
import com.valdetia.bikerapp.common.util.event.logDuplicateOffer
import com.valdetia.bikerapp.common.util.event.logHigherPriorityOfferExists
import com.valdetia.bikerapp.common.util.event.logInvalidOffer
import com.valdetia.bikerapp.common.util.event.logMaxEngagedOfferCountReached
import com.valdetia.bikerapp.common.util.event.logMaxInrideOrderCountReached
import com.valdetia.bikerapp.common.util.event.logMaxOfferCountReached
import com.valdetia.bikerapp.common.util.event.logMultipleOffersNotAllowed
import com.valdetia.bikerapp.common.util.event.logNotInrideOffer
import com.valdetia.bikerapp.common.util.event.logOfferAcceptanceFailure
import com.valdetia.bikerapp.common.util.event.logOfferAcceptanceSuccess
import com.valdetia.bikerapp.common.util.event.logOfferAdded
import com.valdetia.bikerapp.common.util.event.logOfferExpired
import com.valdetia.bikerapp.common.util.event.logOfferIgnored
import com.valdetia.bikerapp.common.util.event.logOfferRemoved
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offer.OfferLiveDataHolder
import com.valdetia.bikerapp.common.util.offer.OffersState
import com.valdetia.bikerapp.common.util.offerlist.MutableOfferList
import com.valdetia.bikerapp.common.util.offerlist.OfferListSnapshot
import com.valdetia.bikerapp.common.util.offerlist.OffersSizeChange
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.request.AppLocation
import com.valdetia.bikerapp.data.model.request.OfferAcceptRequest
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.bikerapp.data.network.api.OrderApi
import com.valdetia.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.services.controllers.NotificationBroadcaster
import com.valdetia.module.architecture.extensions.getJson
import java.util.concurrent.TimeUnit

/**
 * As a Kotlin object there is exactly one instance, so the offer list, the selection and the
 * counters are shared by every caller in the process.
 */
object OfferRepositoryImpl : OfferRepository {

    /**
     * Collaborators come through the inject delegate rather than the constructor, which an object
     * cannot take parameters for.
     */
    private val prefs by inject<AppPreferences>()
    private val orderRepository by inject<OrderRepository>()
    private val apiDispatcher by inject<ApiDispatcher>()
    private val locationController by inject<LocationController>()
    private val eventManager by inject<EventManager>()

    /**
     * Used both as a LiveData of OfferListSnapshot (map, switchMap and distinct are called on it)
     * and as a collection (find, count, filter, forEach, remove, replaceAll). Every change
     * therefore reaches all the derived streams below.
     */
    private val offerList = object : MutableOfferList() {}

    /**
     * Seeds a snapshot with four empty lists so the derived streams have a value before the first
     * offer arrives. Property initializers and init blocks run top to bottom, so this block must
     * stay below the offerList declaration or it would touch an uninitialized field.
     */
    init {
        offerList.emit(OfferListSnapshot(emptyList(), emptyList(), emptyList(), emptyList()))
    }

    private val _testOfferLiveData = MutableLiveData<Offer?>()
    private val selectedOffer = MutableLiveData<Offer?>()

    /**
     * Takes the last entry of addedOffers from each snapshot. distinctUntilChanged keeps a
     * snapshot that re-adds nothing new from notifying observers with the same offer again.
     */
    override val latestMultipleOffer: LiveData<Offer> =
        offerList
            .distinct { it.addedOffers.lastOrNull() }
            .distinctUntilChanged()

    /**
     * Pairs the snapshot's updatedOffers with its offers minus any test offers. Observers are only
     * notified when the resulting OffersState differs from the previous one.
     */
    override val offersLiveData =
        offerList
            .map { OffersState(it.updatedOffers, it.offers.filterNot { offer -> offer.isTestOffer }) }
            .distinctUntilChanged()

    /**
     * Reports the added and removed offers of each snapshot. offersCountLiveData derives its count
     * from this stream, so both change together.
     */
    override val offersSizeChange =
        offerList
            .map { OffersSizeChange(it.addedOffers, it.removedOffers) }
            .distinctUntilChanged()

    override val offersCountLiveData =
        offersSizeChange
            .map { it.count }
            .distinctUntilChanged()

    /**
     * Computed on every read by scanning the current list, so it returns the first locked offer,
     * or null if none is locked.
     */
    override val lockedOffer: Offer?
        get() = offerList.find { it.isLocked }

    /**
     * Recomputed as the number of unseen offers after each successful add, and decremented by
     * setOfferSeen in between.
     */
    private val unseenOffersCount = MutableLiveData<Int>()

    override val unseenOffersCountLiveData = unseenOffersCount.distinctUntilChanged()

    /**
     * For every OffersState, switches to a fresh LiveData holding whether any listed offer has
     * either force flag set. For example, offers [normal, isRealForceAllocated] give true; an
     * empty list gives false.
     */
    override val hasForce: LiveData<Boolean> =
        offersLiveData.switchMap { list ->
            MutableLiveData<Boolean>().apply {
                emit(list.offers.any { it.isForceAllocated || it.isRealForceAllocated })
            }
        }

    override val testOfferLiveData: LiveData<Offer?>
        get() = _testOfferLiveData

    override fun getSelectedOfferLiveData(): LiveData<Offer?> = selectedOffer

    override val offersCount: Int
        get() = offerList.size

    /**
     * Only offers still in the list and not yet seen count. This means a second call for the same
     * offer, or a call for a removed offer, leaves the counter alone.
     */
    override fun setOfferSeen(offer: Offer) {
        if (offerList.contains(offer) && !offer.isSeen) {
            offer.isSeen = true
            // A missing counter is read as 0, and the result is floored at 0: with no value yet, 0
            // - 1 = -1 becomes 0.
            unseenOffersCount.emit(((unseenOffersCount.value ?: 0) - 1).coerceAtLeast(0))
        }
    }

    override fun clearOffers() {
        offerList.clear()
    }

    override fun clearTestOffer() {
        _testOfferLiveData.emit(null)
    }

    override fun selectOffer(offer: Offer) {
        selectedOffer.emit(offer)
    }

    /**
     * Clearing the selection also sends one Page_Offering analytics event carrying three track
     * entries, the last containing the biker id from preferences.
     */
    override fun deselectOffer() {
        selectedOffer.emit(null)
        AnalyticsEvent("Page_Offering")
            .apply {
                track("Tap_on_multi_offer_fab")
                track("offer_detail")
                track("bikerId= ${prefs.bikerId}")
            }
            .send()
    }

    /**
     * Removes only offers matching orderId that are also really force allocated. A null orderId
     * matches nothing. Each removal goes through removeOffer and is logged.
     */
    override fun cleanForceOffer(orderId: Long?) {
        offerList.forEach {
            if (orderId != null && it.orderId == orderId && it.isRealForceAllocated) {
                removeOffer(it)
            }
        }
    }

    /**
     * Returns null when no offer currently has this order id. Otherwise it returns a LiveData that
     * re-resolves the offer on every snapshot and follows that offer's own liveData wrapped in a
     * holder. Once the offer leaves the list, it falls back to a LiveData holding null.
     */
    override fun findOffer(orderId: Long): LiveData<OfferLiveDataHolder>? {
        return offerList
            .find { it.orderId == orderId }
            ?.let {
                offerList
                    .switchMap { snapshot ->
                        snapshot.offers
                            .firstOrNull { offer -> offer.orderId == orderId }
                            ?.liveData
                            ?.map { holder ->
                                OfferLiveDataHolder(holder.value)
                            }
                            ?: MutableLiveData(null)
                    }
                    .distinctUntilChanged()
            }
    }

    /**
     * Simulates an incoming FCM order broadcast. Three sample order payloads share one random
     * order id. One is picked in rotation, wrapped in a notification envelope, and handed to a new
     * NotificationBroadcaster as if it came from FCM. From there it should reach
     * processOfferBroadcast like a real offer.
     */
    override fun addTestInRideOffer() {
        val testOrderId = random.nextLong(0, 123456789123)
        val notificationBroadcaster = NotificationBroadcaster()
        // The three payloads differ mainly in flags, badges and how many terminals they list. Each
        // bdf value is nextLong(9, 100) times 5000, so it ranges from 45000 to 495000 in steps of
        // 5000.
        val orders = arrayListOf(
            """
            {
            	"id": $testOrderId,
            	"cId": 2,
            	"bdf": ${random.nextLong(9, 100) * 5000L},
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 3000,
            	"dc": "bike",
            	"isr": true,
            	"wt": 30,
            	"ira": true,
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، تهران، سازمان آب، بلوار آیت الله کاشانی - بلوار جوانمرد، پلاک ۳، واحد ۴ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784568,
            		"lon": 51.338954,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 3,
            		"t": "drop",
            		"s": "PENDING"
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
                       "bg": "#0048d9",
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
            	"ad": 56.0,
            	"la": true,
            	"lau": null
            }
        """.trimIndent(),

            """
            {
            	"id": $testOrderId,
            	"cId": 2,
            	"bdf": ${random.nextLong(9, 100) * 5000L},
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 3000,
            	"dc": "bike",
            	"isr": false,
            	"wt": 0,
                "ira": true,
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، تهران، سازمان آب، بلوار آیت الله کاشانی - بلوار جوانمرد، پلاک ۳، واحد ۴ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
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
            	"ad": 56.0,
            	"la": false,
            	"lau": null
            }
        """.trimIndent(),

            """
            {
            	"id": $testOrderId,
            	"cId": 2,
            	"bdf": ${random.nextLong(9, 100) * 5000L},
            	"isfa": false,
            	"isffa": false,
            	"dfpt": "cod",
            	"isd": true,
            	"at": 3000,
            	"dc": "bike",
            	"isr": false,
            	"wt": 0,
                "ira": true,
            	"b": false,
            	"bi": 5000,
            	"ts": [{
            		"lat": 35.725313,
            		"lon": 51.485642,
            		"ad": "تهران، تهران، سازمان آب، بلوار آیت الله کاشانی - بلوار جوانمرد، پلاک ۳، واحد ۴ ",
            		"sn": 1,
            		"t": "pickup",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 3,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 4,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 5,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
            	}, {
            		"lat": 35.784578,
            		"lon": 51.338964,
            		"ad": "تهران، تهران، شهرک آزمایش، بزرگراه شیخ فضل الله نوری، پلاک ۵، واحد ۶",
            		"sn": 2,
            		"t": "drop",
            		"s": "PENDING"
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
            	"ad": 56.0,
            	"la": false,
            	"lau": null
            }
        """.trimIndent()
        )

        // Rotates through the payloads: the counter is read and then incremented, so counts 0, 1,
        // 2, 3 pick payloads 0, 1, 2, 0. For example, a count of 4 picks 4 % 3 = 1, the second
        // payload.
        val orderFromFCM = orders[sampleOrderCount++ % orders.size]

        // The envelope marks the broadcast as type ORDER_BROADCAST with testOrder "false", and
        // embeds the chosen order payload as its data field.
        notificationBroadcaster.handleNotification(
            NotificationSource.FCM,
            try {
                // The anonymous TypeToken subclass keeps the generic Map<String, Any?> type, which
                // Gson needs to build a map rather than an untyped object.
                Gson().fromJson<Map<String, Any?>>(
                    """
            {
            	"notificationSource": "FCM",
            	"orderId": "$testOrderId",
            	"testOrder": "false",
            	"sentAt": "${System.currentTimeMillis()}",
            	"data": ${orderFromFCM.getJson()},
            	"type": "ORDER_BROADCAST",
            	"uuid": "${random.nextLong()}",
            	"timeStamp": "${System.currentTimeMillis()}",
            	"requiredAck": "true",
            	"notificationId": "${random.nextLong()}"
            }
        """, object : TypeToken<Map<String, Any?>>() {}.type
                )
            } catch (ex: Exception) {
                // A parse failure yields null, and the elvis then passes an empty map. As a
                // result, the broadcaster is called even when the envelope could not be parsed.
                null
            } ?: hashMapOf()
        )
    }

    /**
     * Removes every offer with this order id whatever its allocation flags, in contrast to
     * cleanForceOffer. A null id removes nothing.
     */
    override fun removeOfferById(orderId: Long?) {
        offerList.forEach {
            if (orderId != null && it.orderId == orderId) {
                removeOffer(it)
            }
        }
    }

    /**
     * Runs the gates in a fixed order, and the first failing one returns without touching the
     * list. Only the detail fetch inside toOffer suspends, and it runs before the lock is taken.
     */
    override suspend fun processOfferBroadcast(notification: NotificationRaw) {
        // Any other notification type is ignored silently, without an event.
        if (notification.type != NotificationType.ORDER_BROADCAST) return

        if (!hasOfferPrerequisites(notification)) return

        // toOffer receives a lambda that fetches order details by id. A null result means the
        // notification could not become an offer.
        val offer = notification.toOffer { orderId, isTestOrder ->
            getOrderDetail(orderId, isTestOrder)
        } ?: run {
            // Comparing with false means a null test flag is handled like a test order here:
            // nothing is logged.
            if (notification.isTestOrder == false) {
                eventManager.logInvalidOffer(notification)
            }
            return
        }

        // Locks on the repository object so concurrent broadcasts check and replace the list one
        // at a time. The suspending fetch stays above because Kotlin does not allow a suspension
        // point inside a synchronized block.
        synchronized(this) {
            try {
                // Failures while sorting terminals are swallowed, so a malformed terminal list
                // does not stop the offer from being processed.
                notification.order?.sortTerminals()
            } catch (e: Exception) {
            }

            // Test offers are published only to testOfferLiveData. They skip every rule below and
            // never affect the list, counts or unseen counter.
            if (offer.isTestOffer) {
                _testOfferLiveData.emit(offer)
                return
            }

            // offer timing details, built but not used
            "now: ${System.currentTimeMillis()}"
            "offer received: ${offer.sendTime}"
            "offer expiration: ${offer.expirationTime}"
            "offer ttl: ${offer.acceptTtlMillis}"
            "order ttl: ${TimeUnit.SECONDS.toMillis(offer.order.acceptTtl)}"
            "offer is expired?: ${offer.isExpired}"
            "${offer.orderId} -> ${offer.order.bikerDeliveryFareAndIncentive} Rials"
            "now: ${System.currentTimeMillis()}"
            "offer received: ${offer.sendTime}"
            "offer expiration: ${offer.expirationTime}"
            "offer ttl: ${offer.acceptTtlMillis}"
            "order ttl: ${TimeUnit.SECONDS.toMillis(offer.order.acceptTtl)}"
            "offer remaining: ${offer.remainingTimeMillis}"

            // if offer is expired -> ignore
            if (offer.isExpired) {
                eventManager.logOfferExpired(notification)
                return
            }

            // if there is any offer with higher priority -> ignore
            if (offerList.any { it.priority > offer.priority }) {
                // Because every strictly higher priority is rejected here, anything that survives
                // this point has the highest priority among the listed offers or ties with it.
                eventManager.logHigherPriorityOfferExists()
                "another offer found with a priority higher than ${offer.priority}, offer ignored."
                return
            }

            // offers with a lower priority are dropped when the list is replaced
            val lowerPriorityCount = offerList.count { it.priority < offer.priority }
            // The lower-priority offers are only counted here; nothing is removed until replaceAll
            // runs.
            if (lowerPriorityCount > 0) {
                "$lowerPriorityCount offer(s) removed because had a lower priority than ${offer.priority}"
            }

            // Keeps only offers with the incoming priority, so lower ones vanish when this list
            // replaces offerList. For example, listed priorities [1, 1, 2] with an incoming 2
            // leave just the one priority-2 offer. If a later check rejects the offer, replaceAll
            // is never called and the original list stays intact.
            val newOfferList = offerList.filter { it.priority == offer.priority }.toMutableList()

            try {
                // if an offer with the same order id is in the list -> replace it
                newOfferList
                    .find { it.orderId == offer.orderId }
                    ?.let {
                        // An override swaps the old offer for the new one at the same position and
                        // publishes the list. The unseen counter is not recomputed on this path.
                        if (it.isOverrideAllowed) {
                            newOfferList.replace(it, offer)
                            offerList.replaceAll(newOfferList)
                            eventManager.logOfferAdded(offer, true)
                        } else {
                            eventManager.logDuplicateOffer()
                        }

                        // This return leaves processOfferBroadcast entirely, since let is inline.
                        // So a matching order id ends processing whether or not the override
                        // happened.
                        return
                    }
            } catch (e: Exception) {
                // Any exception while finding or replacing the duplicate is treated as a
                // duplicate: it is logged and the offer is dropped.
                eventManager.logDuplicateOffer()
                return
            }

            // if an offer with the same priority is existing in the list
            newOfferList
                .find { it.priority == offer.priority }
                ?.let {
                    // newOfferList holds only same-priority offers, so this block runs exactly
                    // when at least one offer with this priority is already listed.
                    if (!offer.isMultipleWithSamePriorityAllowed) {
                        "multiple offers with ${offer.priority} priority is not allowed, offer is ignored."
                        eventManager.logMultipleOffersNotAllowed()
                        return
                    }

                    // if max offer count is reached to specified pref -> ignore
                    if (orderRepository.isBikerEngaged.value != true && prefs.maxOfferCount <= offerList.size) {
                        // This limit applies only when the biker is not engaged, where a null
                        // engagement value counts as not engaged. It compares against the full
                        // current list, including lower-priority offers about to be dropped. For
                        // example, with maxOfferCount 3 and three listed offers, the new one is
                        // rejected.
                        eventManager.logMaxOfferCountReached()
                        "can't add more offers, reached max offer count(${prefs.maxOfferCount})"
                        return
                    }
                }

            // if the biker is engaged and the offer is not an in-ride offer -> ignore
            if (orderRepository.isBikerEngaged.value == true && !offer.order.isInrideOffer) {
                // While engaged, only offers whose order is marked as in-ride get past this point.
                eventManager.logNotInrideOffer(offer.orderId)
                return
            }

            // if max offer count for biker engaged state is reached to specified pref -> ignore
            if (orderRepository.isBikerEngaged.value == true && prefs.maxOfferCountEngaged <= offerList.size && !offer.order.isForceAllocated) {
                // Force-allocated orders are exempt from the engaged limit. For example, with
                // maxOfferCountEngaged 1 and one listed offer, a normal in-ride offer is rejected
                // but a force-allocated one continues.
                eventManager.logMaxEngagedOfferCountReached()
                "can't add more offers, reached max offer count engaged (${prefs.maxOfferCountEngaged})"
                return
            }

            //if max inride order count for biker engaged state is reached to specified pref -> ignore
            if (orderRepository.isBikerEngaged.value == true && prefs.maxInrideOrderCount <= (orderRepository.getOrderIds().value?.size
                    ?: 0)
            ) {
                // Counts the biker's current order ids, where a missing list counts as 0. For
                // example, maxInrideOrderCount 2 with two orders rejects the offer.
                eventManager.logMaxInrideOrderCountReached()
                return
            }

            // first add, then remove (normal operation)
            newOfferList.add(offer)
            // The new offer goes to the end of the same-priority list. Publishing this list in one
            // replaceAll is also where lower-priority offers are removed.
            offerList.replaceAll(newOfferList)
            // Recounts unseen offers over the whole new list, rather than adding one to the
            // previous value.
            unseenOffersCount.emit(offerList.count { !it.isSeen })

            eventManager.logOfferAdded(offer, false)
            "offer added successfully, size: ${offerList.size}"
        }
    }

    /**
     * Logs the removal before attempting it, so the event is recorded even when the offer was not
     * in the list. The return value tells whether anything was removed.
     */
    override infix fun removeOffer(offer: Offer): Boolean {
        "removing $offer ..."
        eventManager.logOfferRemoved(offer)
        return offerList.remove(offer)
    }

    /**
     * Checks three gates in order: online, able to receive offers, not marked unable to receive
     * offers. The first failure returns false. Rejections are logged only for non-test orders.
     */
    private fun hasOfferPrerequisites(notification: NotificationRaw): Boolean {
        // Comparing with true makes a null flag count as not a test order, so such orders are
        // logged like real ones.
        val isTestOrder = @Suppress("SENSELESS_COMPARISON") (notification.isTestOrder == true)

        // if isOnline is false -> ignore
        if (!prefs.isOnline) {
            if (!isTestOrder) {
                eventManager.logOfferIgnored(EventMessages.offlineReason())
            }
            return false
        }

        // if isAbleToReceiveOffer is false -> ignore
        if (!prefs.isAbleToReceiveOffer) {
            if (!isTestOrder) {
                eventManager.logOfferIgnored(EventMessages.notAbleToReceiveOfferReason())
            }
            return false
        }

        // if isUnableToReceiveOffer is true -> ignore
        if (prefs.isUnableToReceiveOffer.value == true) {
            if (!isTestOrder) {
                // A block status other than the three listed returns false straight away without
                // logging, through a non-local return from the when branch.
                val errorMessage = when (SharedRepositoryImpl.blockStatus.value) {
                    BlockStatus.BANNED -> EventMessages.bannedReason()
                    BlockStatus.BLOCKED -> EventMessages.blockedReason()
                    BlockStatus.NA -> EventMessages.naBlockStatusReason()
                    else -> return false
                }

                eventManager.logOfferIgnored(errorMessage)
            }

            return false
        }

        return true
    }

    /**
     * Runs the accept call through the dispatcher. Success is logged. A failure is logged, the
     * offer is dropped from the list, and the exception is rethrown so the caller still sees it. A
     * successful accept does not remove the offer here.
     */
    override suspend fun acceptOffer(offer: Offer, acceptSource: OfferAcceptSource) =
        apiDispatcher.suspend { orderApi ->
            try {
                acceptOffer(orderApi, offer.orderId, offer.isTestOffer).also {
                    onOfferAcceptanceSuccess(offer, acceptSource)
                }
            } catch (e: Exception) {
                onOfferAcceptanceFailure(offer, e)
                throw e
            }
        }

    /**
     * Any Resource other than Success, including errors, becomes null.
     */
    private suspend fun getOrderDetail(orderId: Long, isTestOrder: Boolean): OrderDetail? =
        when (val resource = apiDispatcher.suspend { orderApi -> orderApi.getOrderDetail(orderId, isTestOrder) }) {
            is Resource.Success -> resource.data
            else -> null
        }

    override fun onOfferAcceptanceSuccess(offer: Offer, source: OfferAcceptSource) {
        "$offer acceptance was successful."
        eventManager.logOfferAcceptanceSuccess(offer, source)
    }

    /**
     * Removes the offer directly from the list, not through removeOffer, so no removal event is
     * logged for it.
     */
    private fun onOfferAcceptanceFailure(offer: Offer, ex: Exception) {
        "$offer acceptance and will be removed: $ex"
        eventManager.logOfferAcceptanceFailure(offer, ex)
        offerList.remove(offer)
    }

    /**
     * Sends the acceptance request with the client id and biker id from preferences. A missing
     * biker id is sent as 0. Without a last known location, the coordinates go out as 0.0, 0.0.
     */
    override suspend fun acceptOffer(orderApi: OrderApi, orderId: Long, isTestOrder: Boolean) =
        orderApi.acceptOffer(
            OfferAcceptRequest(
                orderId,
                prefs.clientId,
                prefs.bikerId ?: 0L,
                isTestOrder,

                AppLocation(
                    locationController.lastLocation?.latitude ?: 0.0,
                    locationController.lastLocation?.longitude ?: 0.0
                )
            )
        )

}
