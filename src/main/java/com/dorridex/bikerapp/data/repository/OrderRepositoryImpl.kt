/*
 * Keeps the biker's ongoing orders in memory as LiveData built from the persisted order id list.
 * Details come from the server, and the offline cache is used when that load fails. From the
 * loaded orders it derives the selected order, its current terminal, the waiting-time estimate,
 * merchandise info and distance text. Observers registered forever in init blocks combine live
 * location with the current terminal and write distance and auto-arrival data into preferences.
 * Terminal actions go through proceedToNextStepInternal, which picks an API call from the terminal
 * type and status, runs it through the dispatcher, applies the returned note, updates the local
 * order and cache, and reports progress through runningAction.
 */
package com.dorridex.bikerapp.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filterNotNull
import com.google.gson.Gson
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.common.enums.TerminalType
import com.dorridex.bikerapp.common.extensions.alwaysActive
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.isResponse40XType
import com.dorridex.bikerapp.common.extensions.liveDataSwitchMap
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportArriveToDestination
import com.dorridex.bikerapp.common.util.event.reportArriveToSource
import com.dorridex.bikerapp.common.util.event.reportArrivedAtDropOff
import com.dorridex.bikerapp.common.util.event.reportPickupButton
import com.dorridex.bikerapp.common.util.event.reportRefreshOrderIsChangeData
import com.dorridex.bikerapp.common.util.location.GpsLiveData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.ApiGeoFenceData
import com.dorridex.bikerapp.data.model.AutoArrivalTerminalInfo
import com.dorridex.bikerapp.data.model.ResourceString
import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.ArrivedAtDropOffRequest
import com.dorridex.bikerapp.data.model.request.ArrivedAtPickUpRequest
import com.dorridex.bikerapp.data.model.request.CancelOrderRequest
import com.dorridex.bikerapp.data.model.request.OrderDetailRequest
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.request.OrderReturnRequest
import com.dorridex.bikerapp.data.model.request.PickedUpRequest
import com.dorridex.bikerapp.data.model.request.appLocation
import com.dorridex.bikerapp.data.model.request.getLocation
import com.dorridex.bikerapp.data.model.response.AutoArrivalDetection
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.CancelReasonItem
import com.dorridex.bikerapp.data.model.response.DistanceRange
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.NoteHolderModel
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.TerminalMerchandiseInvoiceModel
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.dorridex.bikerapp.data.model.response.convertToUIOrderDetail
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.OrderApi
import com.dorridex.bikerapp.data.repository.base.GeneralPagingSource
import com.dorridex.bikerapp.data.repository.base.updateCacheCounter
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.changed
import com.valdetia.module.architecture.extensions.getJson
import com.valdetia.support.util.SingleLiveEvent
import resources.StringResourceProvider
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.jvm.internal.Ref

class OrderRepositoryImpl(
    internal val prefs: AppPreferences,
    internal val apiDispatcher: ApiDispatcher,
    internal val orderApi: OrderApi,
    internal val eventManager: EventManager,
    private val context: Context,
    private val stringResourceProvider: StringResourceProvider,
    gpsLiveData: GpsLiveData,
    locationController: LocationController
) : OrderRepository, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Delegated to prefs::orderIds, so every write here lands in the preferences' live data, which
     * the location observer below reads directly as prefs.orderIds.
     */
    override val orderIds: MutableLiveData<ArrayList<Long>> by prefs::orderIds

    /**
     * Engaged exactly while the id list is non-empty. A null list maps to nothing, since map skips
     * nothing but `it` would be null there.
     */
    override val isBikerEngagedLiveData: LiveData<Boolean> =
        orderIds.map { it.isNotEmpty() }.alwaysActive()

    init {
        // keeps the GPS state live data active
        gpsLiveData.observeForever { }
    }

    /**
     * Handoff slot filled by orders when the server returns the orders in a different order than
     * requested. The next switch-map run compares against it to reuse the answer instead of
     * fetching again.
     */
    var lastSortedIdsFromOrders: List<Long>? =
        null

    /**
     * The successful answer paired with lastSortedIdsFromOrders. Both are cleared on every
     * switch-map run, so the shortcut can be taken at most once per handoff.
     */
    var lastAnsFromOrders: Resource<ArrayList<OrderDetail>, Error>? =
        null

    override val note = object : MutableLiveData<Note>() {
        // Every note set here is also pushed into noteEvent, so one-shot observers see each note.
        // postValue also ends in setValue, so posted notes are mirrored too.
        override fun setValue(value: Note?) {
            super.setValue(value)
            noteEvent.value = value
        }
    }

    /**
     * Held until applyExternalNote publishes it and attaches a copy to the matching loaded order.
     */
    override var externalNote: Note? = null

    override val noteEvent: SingleLiveEvent<Note> = SingleLiveEvent()

    /**
     * Reloads all order details whenever the id list changes. Example: ids [5, 3] come back from
     * the server as orders 3 then 5. sortedIds [3, 5] differs, so it is stored with the answer and
     * posted. The rerun with [3, 5] then matches and re-emits the stored answer with no second
     * request.
     */
    override val orders: LiveData<Resource<ArrayList<OrderDetail>, Error>> =
        orderIds.liveDataSwitchMap<ArrayList<Long>, Resource<ArrayList<OrderDetail>, Error>?> { ids ->
            val lastSortedIds = lastSortedIdsFromOrders
            val lastAns = lastAnsFromOrders
            if (lastSortedIds != null && ids == lastSortedIds && lastAns != null && lastAns is Resource.Success) {
                emit(lastAns)
                lastSortedIdsFromOrders = null
                lastAnsFromOrders = null
                return@liveDataSwitchMap
            }
            lastSortedIdsFromOrders = null
            lastAnsFromOrders = null
            // Null or empty ids give a null value rather than Loading, so observers see "no
            // orders" instead of a spinner.
            if (ids.isNullOrEmpty()) {
                emit(null)
                return@liveDataSwitchMap
            }
            emit(
                Resource.Loading
            )
            val loadedOrders = getOrderDetails(ids)
            // The dispatcher's result is passed through unchanged when it is still Loading.
            if (loadedOrders is Resource.Loading) {
                emit(loadedOrders)
            }
            if (loadedOrders is Resource.Success) {
                val data = loadedOrders.data
                if (data != null) {
                    val sortedIds = data.map { it.id }
                    // Compares the server order with the live id list, not with the ids this run
                    // started from.
                    if (sortedIds != orderIds.value) {
                        lastSortedIdsFromOrders = sortedIds
                        lastAnsFromOrders = loadedOrders
                        orderIds.postValue(ArrayList(sortedIds))
                    }
                }
                (data?.firstOrNull { it.id == selectedOrderId } ?: data?.getOrNull(0))?.let { newOrder ->
                    selectedOrder.emit(Resource.Success(newOrder))
                }
                emit(loadedOrders)
            }
            // On failure the selected order also turns into the failure, and the cached orders for
            // the same ids are loaded. The failure is emitted from inside the cache callback, so
            // it reaches observers only after the cache lookup has run.
            if (loadedOrders is Resource.Failure) {
                selectedOrder.emit(Resource.Failure(loadedOrders.failure))
                checkAndLoadCachedOrder(ids) {
                    emit(loadedOrders)
                }
            }
        }.alwaysActive() as LiveData<Resource<ArrayList<OrderDetail>, Error>>

    /**
     * The four derived values below follow orders through their mapper classes and are cast to the
     * declared types. Only totalBikerDeliveryFare and inRideOrderIds are wrapped with
     * alwaysActive.
     */
    override val totalBikerDeliveryFare: LiveData<Long> =
        orders.map { NonInrideRidePriceSumMapper().apply(it) as Long }.alwaysActive()

    override val inRideOrders: LiveData<List<OrderDetail>> =
        orders.map { InrideOfferFilter().apply(it) as List<OrderDetail> }

    override val inRideOrderIds = inRideOrders.map { OrderIdsMapper().apply(it) as List<Long> }.alwaysActive()

    override val packagePoolingSize: LiveData<Int> = orders.map { InsideOfferCountMapper().apply(it) as Int }

    /**
     * Starts at -10L and is reset to the same value when the selection is cleared. It is otherwise
     * written only by selectedOrder's setter.
     */
    override var selectedOrderId: Long = -10L
        get() = field
        set(value) {
            field = value
        }

    override val selectedOrder = object : MutableLiveData<Resource<OrderDetail, Error>>() {
        // Each successful value with data copies its id into selectedOrderId, so the next orders
        // reload keeps this order selected. Failures and null leave the id unchanged.
        override fun setValue(value: Resource<OrderDetail, Error>?) {
            super.setValue(value)
            if (value is Resource.Success) {
                value.data?.let {
                    selectedOrderId = it.id
                }
            }
        }
    }

    /**
     * Recomputed on every selectedOrder change, including failures and null, through
     * CurrentTerminalMapper.
     */
    private val selectedTerminal = selectedOrder.map { CurrentTerminalMapper().apply(it) }

    override val currentTerminal = selectedTerminal as LiveData<Terminal>

    /**
     * Setting any value re-triggers the estimate request for the same terminal, because it is
     * combined with the terminal below.
     */
    val currentTerminalEstimateReload = MutableLiveData(true)

    /**
     * Each new non-null terminal or reload signal starts a fresh request block on IO. switchMap
     * drops the previous block's source, so only the newest request's results are delivered.
     */
    override val currentTerminalEstimate: LiveData<Resource<WaitingTimeResponse, Error>> =
        selectedTerminal.filterNotNull().combineLatestWith(currentTerminalEstimateReload)
            .switchMap { pair ->
                liveData<Resource<WaitingTimeResponse, Error>?>(IO) {
                    emitTerminalEstimate(this, pair)
                }
            } as LiveData<Resource<WaitingTimeResponse, Error>>

    /**
     * Holds the coroutine scheduled from the latest estimate. It is cancelled whenever a newer
     * estimate arrives.
     */
    var awtJob: Job? = null
    var lastAwtSuccessResponse: Resource<WaitingTimeResponse, Error>? = null
    var awtReloadRequested: Boolean = false

    /**
     * Lets refreshOrder cancel a running server refresh before starting another, so at most one
     * launched refresh is active.
     */
    var refreshOrderJob: Job? = null

    init {
        // Each estimate emission cancels the pending reload and schedules a new one on Main from
        // that value. Without the cancel, older estimates would keep scheduling their own reloads.
        currentTerminalEstimate.observeForever {
            awtJob?.cancel()
            awtJob = launch(Main) {
                awtReloadAfterDelay(it)
            }
        }
    }

    /**
     * Pairs the orderId argument as passed, which may be null, with Loading before an action and
     * with its result afterwards.
     */
    override val runningAction = MutableLiveData<Pair<Long?, Resource<Any, Error>>>()

    /**
     * Fired when a drop-off needs proof of delivery and no signature was given. The caller then
     * retries through proceedToNextStepWithSignature.
     */
    override val requestSignatureEvent = SingleLiveEvent<Unit>()

    /**
     * Loads merchandise info on IO for each non-null terminal, and a new terminal replaces the
     * previous load.
     */
    override val currentTerminalMerchandiseInfo: LiveData<TerminalMerchandiseInvoiceModel> =
        selectedTerminal.filterNotNull().switchMap { terminal ->
            liveData<TerminalMerchandiseInvoiceModel?>(IO) {
                currentTerminalMerchandiseInfoBlock(terminal, this@OrderRepositoryImpl)
            }
        } as LiveData<TerminalMerchandiseInvoiceModel>

    /**
     * Only PENDING terminals get distance and auto-arrival tracking. Once the biker has arrived,
     * location changes no longer touch these preferences.
     */
    private val computableTerminals = arrayListOf(TerminalStatus.PENDING)

    init {
        // Fires on every location or terminal change. It stores the straight-line distance in
        // meters to a pending terminal while at least one order exists.
        locationController.getLiveLocationLiveData().combineLatestWith(
            currentTerminal
        ).observeForever { pair ->
            if (prefs.orderIds.value.isNullOrEmpty()) return@observeForever // do not compute for empty orders
            pair ?: return@observeForever
            val (location, terminal) = pair
            terminal ?: return@observeForever
            if (computableTerminals.contains(terminal.status)) {
                val distance = location!!.distanceTo(terminal.toLocation())
                prefs.distanceToTerminal.value = distance
            }
        }
    }

    init {
        // Records, per configured distance step, where the biker was first seen inside that step
        // for the current terminal. Example: with steps 0–50 and 50–200 meters, a reading at 120 m
        // fills 50–200 once. Later readings in that step for the same terminal are ignored, while
        // a different terminal overwrites the entry.
        locationController.getLiveLocationLiveData().combineLatestWith(
            currentTerminal
        ).observeForever { pair ->
            if (prefs.config.value?.features?.autoArrivalDetection?.enable != true)
                return@observeForever
            pair ?: return@observeForever
            val (location, terminal) = pair
            terminal ?: return@observeForever
            if (computableTerminals.contains(terminal.status)) {
                val distance = location!!.distanceTo(terminal.toLocation())
                // The first step containing the distance wins. When no step contains it, or no
                // steps are configured, nothing is recorded.
                val range = prefs.autoArrivalSteps.value?.firstOrNull { it.contains(distance) }
                if (range == null) {
                    return@observeForever
                }
                prefs.terminalAutoArrivalInfo[range]?.let { info ->
                    if (info.terminal?.id == terminal.id) {
                        return@observeForever
                    }
                }
                prefs.terminalAutoArrivalInfo[range] = AutoArrivalTerminalInfo(
                    terminal, range,
                    location.appLocation(
                        context
                    )
                )
            }
        }
    }

    /**
     * Null when either the location or the terminal is missing.
     */
    override val distanceToCurrentTerminal =
        locationController.getLiveLocationLiveData().combineLatestWith(currentTerminal) { location, terminal ->
            terminal?.let { location?.distanceTo(it.toLocation()) }
        } as LiveData<Float>

    /**
     * Builds the distance line only for a successfully loaded order with a known distance and the
     * showDistanceBelowButton flag on. Example: 1234.6 m gives meters "1,235" and km "1.2". A
     * configured format is used only if it is longer than 10 characters, otherwise the string
     * resource, and the result is rendered as HTML.
     */
    override val distanceToCurrentTerminalText =
        selectedOrder.combineLatestWith(distanceToCurrentTerminal) { order, distance ->
            val orderDetail = (order as? Resource.Success)?.data
            val showDistance =
                prefs.config.value?.features?.autoArrivalDetection?.showDistanceBelowButton == true
            if (orderDetail != null && distance != null && showDistance) {
                val args = hashMapOf(
                    "currentTerminalTitle" to orderDetail.currentTerminalTitle,
                    "distanceToTerminalMeters" to DecimalFormat("#,###").format(distance.roundToInt()),
                    "distanceToTerminalKm" to DecimalFormat("#,###.#").format(distance / 1000)
                )
                (prefs.config.value?.features?.autoArrivalDetection?.distanceBelowButtonTextFormat
                    ?.takeIf { it.length > 10 }
                    ?.let { ResourceString.namedArgs(it, args) }
                    ?: ResourceString.namedArgs(R.string.autoArrival_distanceToTerminal, args))
                    .apply { treatAsHtml = true }
            } else null
        } as LiveData<ResourceString>

    /**
     * Seeded from the clock, so the numbers embedded in noteJson differ between runs.
     */
    val random: Random = Random(System.currentTimeMillis())

    /**
     * Parsed once at construction from noteJson. Gson maps the JSON fields onto Note.
     */
    val testNote: Note = Gson().fromJson(noteJson, Note::class.java)

    val noteJson: String
        get() = """ 
        {
		"orderStatus": null,
		"title": "سرویس آزمایشی \"هم مسیر\"",
		"content": [
			"<font color='#242933'>موقتا و به طور ${random.nextLong()} آزمایشی ممکن است سفارشی هم مسیر با سفارشی که هم اینک پذیرفتید به شما پیشنهاد شود. این کار با هدف افزایش درآمد شماست، ولی باید دقت کنید که در اسرع وقت و با حداکثر سرعت تمام سفارشها را تحویل دهید که رضایت مشتریان جلب شود.</font>"
		],
		"version": "note-pool-1",
		"severity": "Warning",
		"actions": [{
				"label": "متوجه شدم",
				"type": "NOTHING",
				"action": null,
				"value": null,
				"buttonBackground": "#0048d9",
				"buttonForeground": "#ffffff",
				"note": null
			},
			{
				"label": "دیگر نشان نده",
				"type": "DISAPPEAR",
				"action": null,
				"value": null,
				"buttonBackground": "#edf0f2",
				"buttonForeground": "#0048D9",
				"note": null
			}
		],
		"city": null,
		"deliverCategory": null
	} 
    """.trimIndent()

    /**
     * Clearing runs later in a launched Main coroutine, and the resource is returned at once.
     * Example: holders with notes a, b, c keep a, while b and c become null once the coroutine
     * runs. Failures and Loading are untouched.
     */
    fun <S : List<NoteHolderModel>, E : Error> Resource<S, E>.applyFirstNote(): Resource<S, E> {
        launch(Main) {
            // only the first note of the list stays on its holder
            (this@applyFirstNote as? Resource.Success)?.data
                ?.filter { it.note != null }
                ?.drop(1)
                ?.forEach { it.note = null }
        }
        return this
    }

    fun <S : NoteHolderModel, E : Error> Resource<S, E>.applyNote(oId: Long): Resource<S, E> {
        // Writes note.value directly, so it must run on the main thread. Success publishes the
        // data's note, a failure publishes its error response's note, and any other state clears
        // the note.
        note.value = when (this) {
            is Resource.Success -> {
                val newNote = (this as? Resource.Success)?.data?.note
                data?.note = newNote
                newNote
            }
            is Resource.Failure -> failure.errorResponse?.note
            else -> null
        }
        return this
    }

    private suspend fun proceedToNextStepInternal(
        currentLocation: AppLocation,
        signature: MultipartBody.Part?,
        packageHandlerName: String?,
        packageHandlerMobile: String?,
        actionResponse: Long?,
        orderId: Long?,
    ) {
        // Falls back to the selected order when no id is given. It returns without touching
        // runningAction if the order isn't in the loaded list or has no current terminal.
        val order = orderFromOrders(orderId ?: selectedOrderId) ?: return
        val id = order.id
        val bikerId = prefs.bikerIdLong ?: 0L
        val bikerPhone = prefs.mobileNumber ?: ""
        val currentTerminal = order.currentTerminal ?: return
        var newTerminalStatus: TerminalStatus? = null
        // Shared with the auto-arrival provider. It is read after a successful response to decide
        // whether the detection logging runs.
        val detected = Ref.BooleanRef()
        var runner: (suspend (ApiDispatcher).() -> BaseResponse<OrderDetailServerModel>)? = null

        // create clone of current map
        val cloneMap = LinkedHashMap<DistanceRange, AutoArrivalTerminalInfo>(prefs.terminalAutoArrivalInfo.size)
        prefs.terminalAutoArrivalInfo.forEach { (range, info) ->
            if (info?.terminal?.id == currentTerminal.id) {
                cloneMap[range] = info
            } else { // Terminal changed final decision is false
                cloneMap[range] = AutoArrivalTerminalInfo(distanceRange = range)
            }
        }
        val terminalAutoArrivalInfoProvider = TerminalAutoArrivalInfoProvider(detected, this, cloneMap)

        // PICKUP: ARRIVED_AT_PICKUP calls pickedUp and moves to PICKED_UP, RETURN calls
        // orderReturn and moves to DELIVERED, and PENDING calls arrivedAtPickup with geo-fence
        // info and moves to ARRIVED_AT_PICKUP. DROP: ARRIVED_AT_DROP_OFF delivers, and PENDING
        // calls arrivedAtDropOff. Any other combination leaves runner null.
        when (currentTerminal.type) {
            TerminalType.PICKUP -> when (currentTerminal.status) {
                TerminalStatus.ARRIVED_AT_PICKUP -> {
                    runner = {
                        orderApi.pickedUp(
                            PickedUpRequest(
                                currentTerminal.id, currentLocation, bikerId,
                                bikerPhone, id, actionResponse
                            )
                        )
                    }
                    newTerminalStatus = TerminalStatus.PICKED_UP
                }
                TerminalStatus.RETURN -> {
                    runner = {
                        orderApi.orderReturn(
                            OrderReturnRequest(
                                currentLocation, bikerId,
                                bikerPhone, id, actionResponse
                            )
                        )
                    }
                    newTerminalStatus = TerminalStatus.DELIVERED
                }
                TerminalStatus.PENDING -> {
                    runner = {
                        orderApi.arrivedAtPickup(
                            ArrivedAtPickUpRequest(
                                currentTerminal.id, currentLocation, bikerId,
                                bikerPhone, id, actionResponse,
                                terminalAutoArrivalInfoProvider()
                            )
                        )
                    }
                    newTerminalStatus = TerminalStatus.ARRIVED_AT_PICKUP
                }
                else -> {
                    runner = null
                }
            }

            TerminalType.DROP -> when (currentTerminal.status) {

                TerminalStatus.ARRIVED_AT_DROP_OFF -> {
                    // Without a signature on a proof-of-delivery order, only the signature event
                    // fires and no request is sent.
                    if (order.isPodRequired && signature == null) {
                        requestSignatureEvent.changed()
                        runner = null
                    } else {
                        // The delivery request is built by the proceedToNextStep helper on
                        // ApiDispatcher, which gets the repository, handler details and signature.
                        runner = {
                            proceedToNextStep(
                                this@OrderRepositoryImpl, currentLocation, bikerId,
                                packageHandlerName, currentTerminal,
                                packageHandlerMobile, id, actionResponse, signature
                            )
                        }
                        newTerminalStatus = TerminalStatus.DELIVERED
                    }
                }
                TerminalStatus.PENDING -> {
                    runner = {
                        orderApi.arrivedAtDropOff(
                            ArrivedAtDropOffRequest(
                                currentTerminal.id, currentLocation, bikerId,
                                bikerPhone, id, actionResponse,
                                terminalAutoArrivalInfoProvider()
                            )
                        ).also {
                            // Reported inside the runner after the call returns, so an exception
                            // from the call skips the event.
                            eventManager.reportArrivedAtDropOff(id)
                        }
                    }
                    newTerminalStatus = TerminalStatus.ARRIVED_AT_DROP_OFF
                    // the geo-fence data is also built once here, before the request runs
                    "distanceIs ${terminalAutoArrivalInfoProvider().getJson()}\n \n "
                }
                else -> runner = null
            }

            else -> runner = null
        }

        // Skipped states send nothing and leave runningAction unchanged, so the caller sees no
        // Loading.
        if (runner == null) return

        runningAction.value = orderId to Resource.Loading
        // The dispatcher turns the runner into a Resource, and applyNote publishes any note from
        // the response or error before the result is handled.
        apiDispatcher.suspend(runner).applyNote(id).let { ans ->
            if (ans is Resource.Success) {
                // True only when the server returned a convertible detail that updateOrder found
                // in the loaded list. updateOrder also saves that copy offline.
                val updatedCopySaved = ans.data?.data?.convertToUIOrderDetail()?.let {
                    updateOrder(it)
                } == true
                // The offline copy loses its offline timestamp once the server has accepted the
                // action, and is saved again below unless the server's updated copy replaced it.
                if (order.itIsOfflineCache) order.offlineUpdateTime = null
                val config = prefs.config.value
                val autoArrivalDetection = config?.features?.autoArrivalDetection
                if (detected.element &&
                    autoArrivalDetection?.safeMode?.shouldLog == true
                ) {
                    fun logEvent(
                        rangeInfo: Map<DistanceRange, AutoArrivalTerminalInfo?>,
                        detection: AutoArrivalDetection,
                        cumulative: Boolean,
                    ) {
                        for ((range, info) in rangeInfo) {
                            val event = eventManager.newEvent()
                            event.append(if (cumulative) "AutoArrival_Cumulative" else "AutoArrival_Normal")
                            event.append(detection.getLogConfigTitle())
                            event.append("Detect Within: ${if (cumulative) range.cumulativeTitle else range.title}")
                            val detectedLocation = info?.detectedLocation
                            val locationKind = when (detectedLocation?.isMock) {
                                true -> "FAKE_"
                                false -> "real_"
                                null -> "NULL_"
                            }
                            if (info != null && info.detected) {
                                val timeRange = info.passedMillis?.let { passedMillis ->
                                    prefs.config.value?.features?.autoArrivalDetection?.getTimeRange(passedMillis)
                                }
                                event.append("\u2705 $locationKind${info.timeRangeTitle(timeRange)} Before")
                            } else {
                                event.append("\u274c ${locationKind}NotDetected")
                                if (detectedLocation != null) {
                                    event.append("LastLocation ${detection.getTimeRange(detectedLocation.getPassedMillis()).title} Ago")
                                    detectedLocation.getLocation()?.let { location ->
                                        event.append(
                                            "Distance " + detection.getDistanceRange(
                                                currentTerminal.toLocation().distanceTo(location)
                                            ).title
                                        )
                                    }
                                } else {
                                    event.append("LastLocation Empty")
                                }
                            }
                            event.report()
                        }
                    }

                    var currentRangeInfo = AutoArrivalTerminalInfo()
                    val rangedByValue =
                        (prefs.autoArrivalSteps.value?.reversed() ?: arrayListOf()).associate {
                            val info = cloneMap[it]
                            if (info?.detected == true) {
                                currentRangeInfo = info
                                it to info.copy()
                            } else {
                                it to currentRangeInfo.copy(distanceRange = it)
                            }
                        }
                }
                // After a successful action, the recorded auto-arrival data is cleared so the next
                // terminal starts with empty ranges.
                prefs.resetTerminalAutoArrivalInfo()
                // Updates the local copy right away so the UI advances even when the server copy
                // wasn't applied. If the order then has no current terminal, it is marked
                // DELIVERED.
                newTerminalStatus?.let { newStatus ->
                    currentTerminal.status = newStatus
                    if (order.currentTerminal == null) {
                        order.status = OrderStatus.DELIVERED
                    }
                    selectedOrder.changed()
                }
                // Saves the locally updated order only when the server's copy wasn't already saved
                // by updateOrder.
                if (!updatedCopySaved) saveOffLineOrder(order)
                (orders as? MutableLiveData<*>)?.changed()
            }
            // For error codes matching isResponse40XType(0, 4, 3), and only with the preference
            // enabled, the order is refreshed from the server.
            if (ans is Resource.Failure && ans.failure.errorCode.isResponse40XType(0, 4, 3)
                && prefs.isRefreshOnOrderActionErrorEnabled
            ) {
                refreshOrder(id, null, false)
            }
            // Final state for this action, success or failure, paired with the orderId argument.
            runningAction.value = orderId to ans
        }
    }

    override suspend fun proceedToNextStep(
        currentLocation: AppLocation,
        actionResponse: Long?,
        orderId: Long?,
    ) {
        proceedToNextStepInternal(
            currentLocation, null,
            null, null, actionResponse, orderId
        )
    }

    override suspend fun proceedToNextStepWithSignature(
        currentLocation: AppLocation,
        signature: MultipartBody.Part?,
        packageHandlerName: String?,
        packageHandlerMobile: String?,
        actionResponse: Long?,
        orderId: Long?,
    ) {
        proceedToNextStepInternal(
            currentLocation, signature,
            packageHandlerName, packageHandlerMobile, actionResponse, orderId
        )
    }

    /**
     * Runs the cache write on IO.
     */
    override suspend fun saveOffLineOrder(
        currentOrder: OrderDetail?,
        onLoaded: (suspend (OrderDetail?) -> Unit)?,
    ): Unit = withContext(IO) {
        storeOfflineOrder(currentOrder, onLoaded)
    }

    override suspend fun getAutomatedWaitingTime(orderId: Long, terminalId: Long) =
        apiDispatcher.suspend({ orderApi.getWaitingTime(orderId, terminalId) })

    // region order cache
    override fun orderFromOrders(orderId: Long): OrderDetail? =
        (orders.value as? Resource.Success)?.data?.firstOrNull { it.id == orderId }

    override fun isOngoingOrder(orderId: Long): Boolean =
        orderFromOrders(orderId) != null

    /**
     * Replaces the order in place in the loaded list, starts an asynchronous offline save and
     * notifies observers. It returns false when orders aren't loaded or the id isn't among them.
     */
    override fun updateOrder(updatedOrder: OrderDetail): Boolean {
        (orders.value as? Resource.Success)?.data?.let {
            val orderIndex = it.indexOfFirst { order -> order.id == updatedOrder.id }
            if (orderIndex < 0 || orderIndex >= it.size) return false
            launch { saveOffLineOrder(updatedOrder) }
            it[orderIndex] = updatedOrder
            (orders as? MutableLiveData<*>)?.changed()
            return true
        }
        return false
    }

    override fun changeOngoingOrder(order: OrderDetail) {
        selectedOrder.emit(Resource.Success(order))
    }

    /**
     * A null id does nothing. Any other id cancels the running refresh first, even -1L, which then
     * stops there. A loaded order is refreshed alone. Otherwise the id list is re-published so
     * orders reloads every order, and the event is reported.
     */
    override fun refreshOrder(
        orderId: Long?,
        updateNotification: NotificationRaw?,
        fromRefresh: Boolean,
    ) {
        if (orderId == null) return
        refreshOrderJob?.cancel()
        if (orderId == -1L) return
        val currentOrder = (orders.value as? Resource.Success)?.data?.firstOrNull { it.id == orderId }
        if (currentOrder != null) {
            refreshOrderJob = launch {
                refreshOrderFromServer(
                    orderId,
                    fromRefresh, currentOrder, updateNotification
                )
            }
            return
        }
        orderIds.changed()
        eventManager.reportRefreshOrderIsChangeData(true, orderId)
    }

    /**
     * Ignores null, 0 and -1. Main.immediate runs at once when already on the main thread. If the
     * removed order was selected, the selection is cleared to -10L and null.
     */
    override fun cleanUpOrder(orderId: Long?) {
        if (orderId == null || orderId == 0L || orderId == -1L) return
        launch(Main.immediate) {
            orderIds.value = (orderIds.value ?: ArrayList()).apply { remove(orderId) }
            if (selectedOrderId == orderId) {
                selectedOrderId = -10L
                selectedOrder.value = null
            }
        }
    }

    /**
     * Clears ids, the stored distance and the selection together on the main thread.
     */
    override fun cleanUpAllOrders() {
        launch(Main.immediate) {
            orderIds.value = ArrayList()
            prefs.distanceToTerminal.value = 0f
            selectedOrderId = -10L
            selectedOrder.value = null
        }
    }

    /**
     * Adds the id once. A duplicate leaves the list as it is but still re-sets it, which notifies
     * observers.
     */
    override fun addOrder(orderId: Long) {
        launch(Main.immediate) {
            orderIds.value = (orderIds.value ?: ArrayList()).apply {
                if (!this.contains(orderId)) add(orderId)
            }
        }
    }

    override val bikerHasOrder: Boolean
        get() = (orderIds.value?.size ?: 0) > 0

    /**
     * Publishes the external note, attaches a copy to the loaded order whose id equals its
     * orderRefId, and clears it so it is applied only once.
     */
    override fun applyExternalNote() {
        if (externalNote == null) return
        note.emit(externalNote)
        ((orders.value as? Resource.Success)?.data?.firstOrNull { it.id == externalNote?.orderRefId })?.note =
            externalNote?.copy()
        externalNote = null
    }

    override val shouldAskGpsToTurnOn: Boolean
        get() = (currentTerminal.value?.let {
            when (it.type) {
                TerminalType.DROP -> {
                    when (it.status) {
                        TerminalStatus.PENDING -> {
                            eventManager.reportArriveToDestination(selectedOrderId)
                            false
                        }
                        else -> false
                    }
                }
                TerminalType.PICKUP -> {
                    when (it.status) {
                        TerminalStatus.PENDING -> {
                            eventManager.reportArriveToSource(selectedOrderId)
                            false
                        }
                        TerminalStatus.ARRIVED_AT_PICKUP -> {
                            eventManager.reportPickupButton(selectedOrderId)
                            false
                        }
                        else -> false
                    }
                }
                else -> false
            }
        } ?: false)
    // endregion order cache

    override suspend fun fillTerminalMerchandiseInfo(
        orderId: Long,
        terminal: Terminal,
    ) = apiDispatcher.suspend({
        // The response is mapped through convertOrderDetailOrNull, and a null data result throws
        // inside the dispatcher call.
        orderApi.fillTerminalMerchandiseInfo(orderId, terminal.id, terminal)
            .map { item -> convertOrderDetailOrNull(item) }.data!!
    })

    override suspend fun getTerminalMerchandiseInvoice(invoiceLink: String) =
        apiDispatcher.suspend({
            orderApi.getTerminalMerchandiseInvoice(invoiceLink)
        })

    override val orderHistoryListFlow: Flow<PagingData<OrderDetail>> get() {
        // Each read builds a new paging source starting at page 1, so collectors of different
        // reads don't share pages.
        return GeneralPagingSource(1) { pageNum, pageSize ->
            apiDispatcher.suspend({ orderHistoryList(this@OrderRepositoryImpl, pageNum, pageSize) })
        }.toPager(30).flow
    }

    override suspend fun getInvoiceItems(orderId: Long) =
        apiDispatcher.suspend({ orderApi.getInvoiceItems(orderId = orderId) })

    override suspend fun getReasonItems(cancellationReasonUrl: String) =
        apiDispatcher.suspend({ orderApi.getCancellationReason(cancellationReasonUrl) })

    override suspend fun getOrderItems(orderId: Long, terminalId: Long) =
        apiDispatcher.suspend({ getOrderItems(this@OrderRepositoryImpl, orderId, terminalId) })

    override suspend fun cancelOrder(
        orderId: Long?,
        location: AppLocation,
        selectedReasons: CancelReasonItem?,
    ): Resource<BaseResponse<OrderDetailServerModel>, Error> {
        // A null id fails locally with an Unknown error and no request.
        if (orderId == null) return Resource.Failure(Error.Unknown(NullPointerException(), stringResourceProvider))
        // The response passes through updateCacheCounter with cancelOrderResponseAction before it
        // is checked.
        val response = apiDispatcher.suspend({
            orderApi.cancelOrder(CancelOrderRequest(orderId, location, selectedReasons))
        }).updateCacheCounter(cancelOrderResponseAction())
        // Errors matching isResponse40XType(6, 4, 3) trigger a refresh when the preference allows
        // it. The response is still returned unchanged.
        if (response is Resource.Failure && response.failure.errorCode.isResponse40XType(6, 4, 3)
            && prefs.isRefreshOnOrderActionErrorEnabled
        ) {
            refreshOrder(orderId, null, false)
        }
        return response
    }

    /**
     * Marks a loaded order with the cancel notification so observers can react. Unknown ids,
     * unloaded orders and other notification types are ignored.
     */
    override fun cancelNextOrderLocally(orderId: Long?, notification: NotificationRaw) {
        if (orderId == null) return
        val localOrders = (orders.value as? Resource.Success)?.data ?: return
        val orderIndex = localOrders.indexOfFirst { order -> order.id == orderId }
        if (orderIndex < 0 || orderIndex >= localOrders.size) return
        val currentOrder = localOrders[orderIndex]
        if (notification.type == NotificationType.ORDER_CANCEL) {
            currentOrder.cancelNotification = notification
            (orders as? MutableLiveData<*>)?.changed()
        }
    }

    override suspend fun checkAndLoadCachedOrder(
        orderId: Long?,
        onResult: suspend (OrderDetail?) -> Unit,
    ) {
        // Single-id cache lookup, run on IO.
        withContext(IO) {
            checkAndLoadCachedOrderSingle(orderId, onResult)
        }
    }

    override suspend fun checkAndLoadCachedOrder(
        orderId: ArrayList<Long>?,
        onResult: suspend (OrderDetail?) -> Unit,
    ) {
        // Multi-id cache lookup, run on IO. orders uses this after a failed load.
        withContext(IO) {
            checkAndLoadCachedOrderById(orderId, onResult)
        }
    }

    /**
     * Ids are sent as one comma-joined string, so [12, 34] becomes "12,34". Entries that fail
     * conversion are dropped, and applyFirstNote then leaves only the first note in place.
     */
    override suspend fun getOrderDetails(orderIds: List<Long>): Resource<ArrayList<OrderDetail>, Error> =
        apiDispatcher.suspend({
            val list = ArrayList<OrderDetail>()
            orderApi.getOngoingOrders(orderIds.joinToString(",")).ordersList?.forEach {
                it.convertToUIOrderDetail()?.let { it1 -> list.add(it1) }
            }
            list
        }).applyFirstNote()

    /**
     * Saves the fetched detail offline inside the dispatcher call and then publishes its note. A
     * failed conversion throws inside the call and reaches the caller as the dispatcher's result.
     */
    override suspend fun getOrderDetail(orderId: Long, testOrder: Boolean, source: OrderDetailSource) = apiDispatcher.suspend({
        orderApi.getOrderDetail(
            OrderDetailRequest(
                prefs.bikerIdLong ?: 0,
                orderId,
                testOrder = testOrder
            ), source.identifier
        ).convertToUIOrderDetail()!!.apply {
            saveOffLineOrder(this)
        }
    }).applyNote(orderId)

}
