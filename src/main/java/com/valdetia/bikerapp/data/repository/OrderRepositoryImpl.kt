/*
 * Keeps the biker's active order ids, held in prefs, and derives from them through chained
 * LiveData the fetched order details, the ongoing order (the first id), the queued next orders,
 * the current terminal and its waiting-time estimate. Any change to the id list refetches all
 * orders. The fetch can write the server's ordering back into the id list, and a one-shot cache
 * absorbs that echo so no second request is made. Commands that refresh one order, mark a
 * cancellation or advance a terminal mutate the loaded OrderDetail objects in place and then call
 * changed() on the affected LiveData. Notes carried by responses are written to note and mirrored
 * into the one-shot noteEvent.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filterNotNull
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.enums.TerminalStatus
import com.valdetia.bikerapp.common.enums.TerminalType
import com.valdetia.bikerapp.common.extensions.findOngoingOrder
import com.valdetia.bikerapp.common.extensions.keepAlive
import com.valdetia.bikerapp.common.extensions.scopedLiveData
import com.valdetia.bikerapp.common.extensions.toOrderIdHolder
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.util.location.GpsLiveData
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.AppLocation
import com.valdetia.bikerapp.data.model.request.OrderDetailRequest
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.CancelReasonItem
import com.valdetia.bikerapp.data.model.response.CancelReasonResponse
import com.valdetia.bikerapp.data.model.response.InvoiceItemsResponse
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.NoteHolderModel
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.TerminalItemsHelper
import com.valdetia.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.bikerapp.data.repository.base.GeneralPagingSource
import com.valdetia.bikerapp.data.repository.base.apiDispatcher
import com.valdetia.bikerapp.data.repository.base.prefs
import com.valdetia.module.architecture.extensions.changed
import com.valdetia.module.architecture.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.koin.core.inject

/**
 * Delegates to a scope on Dispatchers.Main, so coroutines launched here, and the LiveData writes
 * inside them, run on the main thread.
 */
class OrderRepositoryImpl :
    OrderRepository, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val eventManager: EventManager by inject()
    /**
     * Code here both reassigns this value and mutates the current list instance before reassigning
     * it.
     */
    override val orderIds by prefs::orderIds

    /**
     * Keeps orderIds active for the repository's whole lifetime, independent of any UI observer.
     */
    init {
        orderIds.observeForever { }
    }

    // follows the first id of the stored order ids
    override val ongoingOrderId: MutableLiveData<Long> = object : MediatorLiveData<Long>() {
        // The type allows direct writes, but each later change of orderIds overwrites the value
        // with the first id again; a null or empty list gives null.
        init {
            addSource(orderIds) { value = it?.firstOrNull() }
        }
    }

    /**
     * For ids [7, 9, 4] this yields [9, 4]; a null list gives an empty list.
     */
    override val nextOrderIds: LiveData<List<Long>> =
        orderIds.map { it?.drop(1) ?: emptyList() }.apply { keepAlive() }

    /**
     * True whenever the id list has a head; it flips to false once the list is emptied.
     */
    override val isBikerEngaged: LiveData<Boolean> =
        ongoingOrderId.map { it != null }.apply { keepAlive() }

    /**
     * Every write, including postValue once it reaches the main thread, passes through setValue,
     * so each note is also fired on noteEvent.
     */
    override val note = object : MutableLiveData<Note>() {
        override fun setValue(value: Note?) {
            super.setValue(value)
            noteEvent.value = value
        }
    }

    /**
     * Declared after note, which is fine because note only touches it on writes made after
     * construction.
     */
    override val noteEvent: SingleLiveEvent<Note> = SingleLiveEvent()

    /**
     * Together with lastSortedIdsFromOrders, caches the response whose server ordering was just
     * posted into orderIds, so that echo can be answered without a request.
     */
    var lastAnsFromOrders: Resource<ArrayList<OrderDetail>, Error>? = null
    var lastSortedIdsFromOrders: List<Long>? = null
    override val orders: LiveData<Resource<ArrayList<OrderDetail>, Error>> =
        orderIds.scopedLiveData {
            // Example: orderIds [5, 3], the server returns orders 3 then 5. The cache is filled
            // and [3, 5] is posted. That update runs this block again, matches the cache, re-emits
            // the same response and clears the cache.
            val lastSortedIds = lastSortedIdsFromOrders
            val lastAns = lastAnsFromOrders
            if (lastSortedIds != null && it == lastSortedIds && lastAns != null && lastAns is Resource.Success) {
                emit(lastAns)
                lastSortedIdsFromOrders = null
                lastAnsFromOrders = null
                return@scopedLiveData
            }
            // Any other id change invalidates the cache, so a stale response is never replayed
            // later.
            lastSortedIdsFromOrders = null
            lastAnsFromOrders = null
            // Emits null rather than Loading or Failure; nextOrders then becomes empty.
            if (it.isNullOrEmpty()) {
                emit(null)
                return@scopedLiveData
            }
            emit(Resource.Loading)
            val ans = getOrderDetails(it)
            if (ans is Resource.Success) {
                ans.data?.apply {
                    val sorted = map { it.id }
                    // Compares against the live value, not the requested list. If the server
                    // returns fewer orders, for example only 3 for [5, 3], the posted list drops
                    // the missing ids.
                    if (sorted != orderIds.value) {
                        lastSortedIdsFromOrders = sorted
                        lastAnsFromOrders = ans
                        // A new ArrayList is posted, so the cached ids are not the same instance
                        // that later addOrder or cleanUpOrder calls mutate.
                        orderIds.postValue(ArrayList(sorted))
                    }
                }
            }
            emit(ans)
        }.apply { keepAlive() }

    /**
     * Everything after the head of the fetched list; empty while loading, on failure or with no
     * orders.
     */
    override val nextOrders: LiveData<List<OrderDetail>> =
        orders.map { (it as? Resource.Success)?.data?.drop(1) ?: emptyList() }


    private val ordersAndOngoingIdCombination =
        orders.combineLatestWith(ongoingOrderId.toOrderIdHolder())

    /**
     * Picks the ongoing order by id, not by position. If the id is absent from a successful list,
     * the result is Success with null data. A failure keeps its error, and any other state maps to
     * Loading.
     */
    private val ongoingOrderFromOrders: LiveData<Resource<OrderDetail, Error>> =
        ordersAndOngoingIdCombination.findOngoingOrder { (ordersResource, _) -> ordersResource != null }
            .map { (ordersResource, ongoingId) ->
                when (ordersResource) {
                    is Resource.Success -> Resource.Success(ordersResource.data?.firstOrNull { it.id == ongoingId.value })
                    is Resource.Failure -> Resource.Failure(ordersResource.failure)
                    else -> Resource.Loading
                }
            }

    /**
     * Code below safe-casts this to MutableLiveData to push Loading or call changed(); those calls
     * are skipped if the cast fails.
     */
    override val ongoingOrder: LiveData<Resource<OrderDetail, Error>>
        get() = ongoingOrderFromOrders


    /**
     * Null unless the ongoing order is loaded successfully and has a current terminal.
     */
    val currentTerminal = ongoingOrder.map { (it as? Resource.Success)?.data?.currentTerminal }
    /**
     * The permanent empty observer keeps the GPS source active while the repository exists.
     */
    private val gpsLiveData = GpsLiveData().apply {
        observeForever { }
    }

    /**
     * Writing any value re-fires the combination below and so re-requests the estimate for the
     * same terminal; the Boolean itself is ignored.
     */
    val currentTerminalEstimateReload = MutableLiveData(true)
    /**
     * switchMap drops the previous liveData source whenever the terminal or the reload trigger
     * changes, so only the latest request's result is delivered.
     */
    override val currentTerminalEstimate: LiveData<Resource<WaitingTimeResponse, Error>> =
        currentTerminal.filterNotNull().combineLatestWith(currentTerminalEstimateReload).switchMap { (terminal, _) ->
            liveData {
                // With no ongoing id, nothing is emitted and the previous estimate stays as it
                // was.
                val orderId = ongoingOrderId.value ?: return@liveData
                emit(getAutomatedWaitingTime(orderId, terminal.id))
            }
        }

    var awtReloadRequested = false
    var awtJob: Job? = null

    /**
     * Holds the last successful estimate; failures and loading states never overwrite it.
     */
    var lastAwtSuccessResponse: Resource<WaitingTimeResponse, Error>? = null

    init {
        currentTerminalEstimate.observeForever {
            if (it is Resource.Success) {
                lastAwtSuccessResponse = it
            }
        }
    }

    override fun getGpsLiveData(): GpsLiveData = gpsLiveData

    /**
     * Set to Loading, then to the result, by proceedToNextStepInternal, but only when a step
     * request is actually sent.
     */
    override val runningAction = MutableLiveData<Resource<Any, Error>>()
    /**
     * Fired when a drop-off needs proof of delivery and no signature was supplied.
     */
    override val requestSignatureEvent: SingleLiveEvent<Unit> = SingleLiveEvent()


    /**
     * Main.immediate runs synchronously when already on the main thread. The list is appended to,
     * not de-duplicated, so adding an existing id queues it twice.
     */
    override fun addOrder(orderId: Long) {
        launch(Dispatchers.Main.immediate) {
            orderIds.value = (orderIds.value ?: ArrayList()).apply {
                add(orderId)
            }
        }
    }

    /**
     * Null, 0 and -1 are ignored. Otherwise only the first occurrence of the id is removed, and
     * the reassignment makes orders refetch.
     */
    override fun cleanUpOrder(orderId: Long?) {
        if (orderId == null || orderId == 0L || orderId == -1L) {
            return
        }
        launch(Dispatchers.Main.immediate) {
            orderIds.value = (orderIds.value ?: ArrayList()).apply {
                remove(orderId)
            }
        }
    }

    /**
     * An empty list makes orders emit null and clears the ongoing id.
     */
    override fun cleanUpAllOrders() {
        launch(Dispatchers.Main.immediate) {
            orderIds.value = ArrayList()
        }
    }

    var refreshOrderJob: Job? = null
    /**
     * A null id returns without cancelling anything; -1 only cancels the running refresh. An id
     * not in the loaded list triggers changed() on orderIds instead of a single-order fetch.
     */
    override fun refreshOrder(orderId: Long?, updateNotification: NotificationRaw?) {
        if (orderId == null) {
            return
        }
        // Only one single-order refresh runs at a time; a newer call supersedes the older one.
        refreshOrderJob?.cancel()
        if (orderId == -1L) {
            return
        }
        (orders.value as? Resource.Success)?.data?.firstOrNull { it.id == orderId } ?: run {
            orderIds.changed()
            EventLogger.logOrderRefresh(eventManager, true)
            return
        }
        // A single loaded order is refetched and swapped into the existing list, so the other
        // orders are not requested again.
        refreshOrderJob = launch {
            // Shows Loading on the ongoing order only when the refreshed order is that one.
            if (orderId == ongoingOrderId.value) {
                (ongoingOrder as? MutableLiveData<Resource<OrderDetail, Error>>)?.value = Resource.Loading
            }
            // Also updates note through applyNote when this is the ongoing order.
            val requestResponse = getOrderDetail(orderId, source = OrderDetailSource.InRide)
            (requestResponse as? Resource.Success)?.data?.apply order@{
                // A response for another id is discarded.
                if (this.id == orderId) {
                    // Only ORDER_UPDATE notifications are attached; any other type clears a
                    // previously attached one.
                    this.updateNotification = if (updateNotification?.type == NotificationType.ORDER_UPDATE) {
                        EventLogger.logOrderRefresh(eventManager, true)
                        updateNotification
                    } else {
                        EventLogger.logOrderRefresh(eventManager, false)
                        null
                    }
                    (orders.value as? Resource.Success)?.data?.apply {
                        // orders.value is read again after the network call. If the order has left
                        // the list meanwhile, index is -1 and nothing is replaced.
                        val index = indexOfFirst { it.id == orderId }
                        if(index in 0 until size) {
                            set(index, this@order)
                            (orders as? MutableLiveData<Resource<ArrayList<OrderDetail>, Error>>)?.changed()
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing userId is sent as 0.
     */
    override suspend fun getOrderDetail(
        orderId: Long,
        testOrder: Boolean,
        source: OrderDetailSource
    ): Resource<OrderDetail, Error> {
        return apiDispatcher.suspend {
            orderApi.getOrderDetail(
                OrderDetailRequest(prefs.userId ?: 0, orderId, testOrder = testOrder),
                source.identifier
            ).apply {
                sortTerminals()
                // For a return trip, a clone of the first terminal is appended so the route ends
                // where it began; an empty terminal list is left as is.
                if (isReturn && !terminals.isNullOrEmpty()) {
                    terminals.add(terminals[0].returnClone())
                }
            }
        }.applyNote(orderId)

    }

    /**
     * The note update from applyFirstNote lands later on the main thread, after this returns.
     */
    override suspend fun getOrderDetails(ids: List<Long>?): Resource<ArrayList<OrderDetail>, Error> {
        return apiDispatcher.suspend { orderApi.getOrderDetails(ids) }.applyFirstNote()
    }

    /**
     * A getter, so each read builds a new paging source and pager and yields an independent flow.
     */
    override val orderHistoryListFlow: Flow<PagingData<OrderDetail>>
        get() = GeneralPagingSource(1) { page ->
            apiDispatcher.suspend { orderApi.getOrderHistory(page) }
        }.toPager(30).flow

    override suspend fun getOrderItems(
        orderId: Long,
        terminalId: Long,
    ): Resource<TerminalItemsHelper, Error> {
        return apiDispatcher.suspend { orderApi.getOrderItems(orderId, terminalId) }
    }

    override suspend fun getAutomatedWaitingTime(
        orderId: Long,
        terminalId: Long,
    ): Resource<WaitingTimeResponse, Error> {
        return apiDispatcher.suspend { orderApi.getAutomatedWaitingTime(orderId, terminalId) }
    }

    override suspend fun getReasonItems(cancellationReasonUrl: String?): Resource<CancelReasonResponse, Error> {
        return apiDispatcher.suspend { orderApi.getReasonItems(cancellationReasonUrl) }
    }

    override suspend fun getInvoiceItems(orderId: Long): Resource<InvoiceItemsResponse, Error> {
        return apiDispatcher.suspend { orderApi.getInvoiceItems(orderId) }
    }

    override suspend fun cancelOrder(
        orderId: Long?,
        location: AppLocation?,
        selectedReasons: CancelReasonItem?
    ): Resource<BaseResponse<Unit>, Error> {
        // A null id fails locally with a NullPointerException wrapped in Error.Unknown, and no
        // request is made.
        if (orderId == null) {
            return Resource.Failure(Error.Unknown(NullPointerException()))
        }
        return apiDispatcher.suspend {
            orderApi.cancelOrder(
                orderId,
                location,
                selectedReasons
            )
        }
    }

    /**
     * Only marks the loaded order; it stays in the list. Nothing happens when orders is not
     * Success, the id is absent or the notification is not ORDER_CANCEL.
     */
    override fun cancelNextOrderLocally(orderId: Long?, notification: NotificationRaw) {
        if (orderId == null) {
            return
        }
        val ansData = orders.value as? Resource.Success<ArrayList<OrderDetail>, Error> ?: return
        val data = ansData.data ?: return
        val index = data.indexOfFirst { it.id == orderId }
        val size = data.size
        if (index !in 0 until size) {
            return
        }
        val order = data[index]

        order.apply {
            if (notification.type == NotificationType.ORDER_CANCEL) {
                cancelNotification = notification
                (orders as? MutableLiveData<Resource<ArrayList<OrderDetail>, Error>>)?.changed()
            }
        }
    }

    /**
     * Returns true only for a pickup terminal that is DELIVERED or ARRIVED_AT_PICKUP. A delivered
     * drop-off is logged but returns false, and a null status returns false at once.
     */
    override fun getShouldAskGpsToTurnOn(): Boolean {
        val currentTerminal = currentTerminal.value
        when (currentTerminal?.type) {
            TerminalType.PICKUP -> {
                when (currentTerminal.status ?: return false) {
                    TerminalStatus.DELIVERED -> {
                        EventLogger.logPickupDeliveredGpsRequest(eventManager, ongoingOrderId.value ?: 0L)
                        return true
                    }
                    TerminalStatus.ARRIVED_AT_PICKUP -> {
                        EventLogger.logPickupGpsRequest(eventManager, ongoingOrderId.value ?: 0L)
                        return true
                    }
                    else -> {}
                }
            }
            TerminalType.DROP_OFF -> {
                when (currentTerminal.status ?: return false) {
                    TerminalStatus.DELIVERED -> {
                        EventLogger.logDropOffGpsRequest(eventManager, ongoingOrderId.value ?: 0L)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        return false
    }

    /**
     * Sends no signature or package-handler details, so a drop-off needing proof of delivery stops
     * at requestSignatureEvent.
     */
    override suspend fun proceedToNextStep(
        currentLocation: AppLocation?,
        actionResponse: Long?

    ) {
        proceedToNextStepInternal(
            currentLocation,
            null,
            null,
            null,
            actionResponse
        )
    }

    override suspend fun proceedToNextStepWithSignature(
        currentLocation: AppLocation?,
        signature: MultipartBody.Part?,
        packageHandlerName: String?,
        packageHandlerMobile: String?,
        actionResponse: Long?
    ) {
        proceedToNextStepInternal(
            currentLocation,
            signature,
            packageHandlerName,
            packageHandlerMobile,
            actionResponse
        )
    }

    /**
     * Advances the ongoing order's current terminal by one step. For pickups it goes PENDING to
     * ARRIVED_AT_PICKUP to PICKED_UP to DELIVERED, and for drop-offs PENDING to
     * ARRIVED_AT_DROP_OFF to DELIVERED. Any other combination sends nothing.
     */
    private suspend fun proceedToNextStepInternal(
        currentLocation: AppLocation?,
        signature: MultipartBody.Part?,
        packageHandlerName: String?,
        packageHandlerMobile: String?,
        actionResponse: Long?
    ) {
        val order = (ongoingOrder.value as? Resource.Success)?.data ?: return
        val orderId = order.id
        val userId = prefs.userId ?: 0L
        val userToken = prefs.userToken ?: ""
        val currentTerminal = order.currentTerminal ?: return
        // status the current terminal moves to once the request succeeds
        var nextStatus: TerminalStatus? = null
        // Built lazily so it runs inside apiDispatcher.suspend, which wraps the outcome in a
        // Resource.
        var action: (suspend ApiDispatcher.() -> NoteHolderModel)? = null
        when (currentTerminal.type) {
            TerminalType.PICKUP -> when (currentTerminal.status) {
                TerminalStatus.PENDING -> {
                    action = {
                        orderApi.arriveAtPickup(userId, userToken, orderId, currentTerminal.id, currentLocation, actionResponse)
                    }
                    nextStatus = TerminalStatus.ARRIVED_AT_PICKUP
                }
                TerminalStatus.ARRIVED_AT_PICKUP -> {
                    action = {
                        orderApi.pickUp(userId, userToken, orderId, currentTerminal.id, currentLocation, actionResponse)
                    }
                    nextStatus = TerminalStatus.PICKED_UP
                }
                TerminalStatus.PICKED_UP -> {
                    action = {
                        orderApi.deliverOrder(userId, userToken, orderId, currentLocation, actionResponse)
                    }
                    nextStatus = TerminalStatus.DELIVERED
                }
                else -> {}
            }
            TerminalType.DROP_OFF -> when (currentTerminal.status) {
                TerminalStatus.PENDING -> {
                    action = {
                        orderApi.arriveAtDropOff(userId, userToken, orderId, currentTerminal.id, currentLocation, actionResponse)
                    }
                    nextStatus = TerminalStatus.ARRIVED_AT_DROP_OFF
                }
                TerminalStatus.ARRIVED_AT_DROP_OFF -> {
                    // Without a signature this only fires the event. action stays null, so the
                    // method returns before runningAction changes.
                    if (order.isPodRequired && signature == null) {
                        requestSignatureEvent.changed()
                    } else {
                        action = {
                            orderApi.deliverAtDropOff(
                                userId,
                                userToken,
                                orderId,
                                currentTerminal.id,
                                currentLocation,
                                signature,
                                packageHandlerName,
                                packageHandlerMobile,
                                actionResponse
                            )
                        }
                        nextStatus = TerminalStatus.DELIVERED
                    }
                }
                else -> {}
            }
            else -> {}
        }
        if (action == null) {
            return
        }
        runningAction.value = Resource.Loading
        val result = apiDispatcher.suspend(action).applyNote(orderId)
        // Local state is advanced only on success; a failure leaves the terminal as it was.
        if (result is Resource.Success) {
            nextStatus?.let {
                currentTerminal.status = it
                // currentTerminal is read again after the status change, and when it yields null
                // the whole order is marked DELIVERED.
                if (order.currentTerminal == null) {
                    order.status = OrderStatus.DELIVERED
                }
                (ongoingOrder as? MutableLiveData<Resource<OrderDetail, Error>>)?.changed()
            }
        }
        // Set in all cases, so observers receive either the success or the failure.
        runningAction.value = result
    }

    /**
     * Returns the receiver unchanged. On Success, note is later set to the first non-null note in
     * the list, or to null if none has one; a failure leaves note untouched.
     */
    fun <S : List<NoteHolderModel>, E : Error> Resource<S, E>.applyFirstNote(): Resource<S, E> {
        return apply {
            // Posts to Main because getOrderDetails may be called from any dispatcher, while note
            // must be written on the main thread.
            launch(Dispatchers.Main) {
                val result = this@applyFirstNote
                if (result is Resource.Success) {
                    note.value = result.data?.firstOrNull { it.note != null }?.note
                }
            }
        }
    }

    /**
     * Touches note only when oId is the ongoing order. It writes synchronously, so it must run on
     * the main thread.
     */
    fun <S : NoteHolderModel, E : Error> Resource<S, E>.applyNote(
        oId: Long
    ): Resource<S, E> {
        if (oId == ongoingOrderId.value) {
            // A failure contributes the note from its error response. A failure with no error
            // response, or any other state, sets note to null.
            note.value = if (this is Resource.Success) {
                data?.note
            } else {
                (this as? Resource.Failure)?.failure?.errorResponse?.note
            }
        }
        return this
    }


}
