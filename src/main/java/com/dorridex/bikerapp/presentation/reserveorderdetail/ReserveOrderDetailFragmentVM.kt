/*
 * Backs a screen that shows one reserved or scheduled order on a map and lets the biker start,
 * reserve or cancel it. getOrderDetail loads the order for orderId into orderDetail, and
 * successful results flow into order, which feeds currentTerminal, orderTerminals and
 * zonesForOrder. boundablePoints combines the order, the live location, the zones and the camera
 * state into the coordinates the map camera should fit. Camera events change cameraState, and each
 * change recomputes those bounds. orderId must be set before getOrderDetail, and startOrder does
 * nothing until an order has loaded.
 */
package com.dorridex.bikerapp.presentation.reserveorderdetail

import android.content.Context
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import camera.CameraBehaviorListener
import camera.CameraState
import camera.CameraStateEvent
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.filterNotNull
import com.github.musichin.reactivelivedata.mergeWith
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.extensions.alwaysActive
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.mergeWiths
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.database.cache.ZoneRepository
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import com.dorridex.bikerapp.presentation.map.BaseMapVM
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * As a CameraBehaviorListener, it turns every camera event into a cameraState value, which
 * rebuilds boundablePoints.
 */
class ReserveOrderDetailFragmentVM(
    val prefs: AppPreferences,
    private val eventManager: EventManager,
    private val orderRepo: OrderRepository,
    val reserveOrderRepo: ReserveOrderRepository,
    private val offerRepo: OfferRepository,
    private val zoneRepo: ZoneRepository,
    val notificationRepository: NotificationRepository,
    locationRepository: LocationRepository
) : BaseMapVM(locationRepository), CameraBehaviorListener {

    /**
     * When this is null, getOrderDetail emits null after Loading, so order keeps its previous
     * value.
     */
    var orderId: Long? = null
    var startOrderResponse: MutableLiveData<Resource<BaseResponse<Unit>, Error>> =
        MutableLiveData()
    /**
     * Single source for order, isLoading and orderDetailErrorEvent.
     */
    val orderDetail: MutableLiveData<Resource<OrderDetail, Error>> = MutableLiveData()
    var needsDrasaTiaClicked = MutableLiveData<Boolean>()
    val dismissMessageBottomSheetEvent =
        SingleLiveEvent<Resource<BaseResponse<OrderDetailServerModel>, Error>>()
    private val selectedTerminalInput = MutableLiveData<Terminal>()

    /**
     * Loading and Failure map to null and filterNotNull drops them, so order always holds the last
     * successfully loaded detail.
     */
    val order = orderDetail.map {
        when (it) {
            is Resource.Success -> it.data
            else -> null
        }
    }.filterNotNull().alwaysActive()

    val reserveOrderErrorEvent: SingleLiveEvent<Error>
        get() = reserveOrderRepo.reserveOrderError

    val reserveOrderResponse: SingleLiveEvent<Resource<BaseResponse<Unit>, Error>>
        get() = reserveOrderRepo.reserveOrderResponseLiveEvent

    /**
     * Only failures produce an error; every other state maps to null.
     */
    val startOrderErrorEvent = startOrderResponse.map {
        when (it) {
            is Resource.Failure -> it.failure
            else -> null
        }
    }.toLiveEvent()
    val orderDetailErrorEvent = orderDetail.map {
        when (it) {
            is Resource.Failure -> it.failure
            else -> null
        }
    }.toLiveEvent()
    /**
     * Starts in MyLocationState, so the first bounds follow the biker once tracking is enabled.
     */
    private val cameraState = MutableLiveData<CameraState>(CameraState.MyLocationState)

    var stayMyLocationJob: Job? = null

    /**
     * Emits nothing when the order has no zone check, and emits null when there are no terminals.
     * Otherwise it collects zone data for the order's zone ids, emits only non-empty results, and
     * restarts for each new order.
     */
    val zonesForOrder = order.switchMap {
        liveData {
            if (!it.checkOrderHasZone) return@liveData
            if (it.terminals.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }
            val zoneIds: SparseArray<String> = it.extractZoneIds
            zoneRepo.getZonesData(zoneIds).collectLatest {
                if (it.isNotEmpty()) {
                    // Reuses the list when it is already an ArrayList, and copies it otherwise.
                    emit(it as? ArrayList<ZoneTitle> ?: ArrayList(it) as ArrayList<ZoneTitle>)
                }
            }
        }
    }.alwaysActive().toLiveEvent()

    /**
     * Reruns whenever the order, the location, the zones or the camera state changes. It emits
     * null until an order exists and until enableBikerLocationTracking has set trackBikerLocation.
     */
    override val boundablePoints = order.mergeWiths(
        locationRepository.getLiveLocation(),
        zonesForOrder,
        cameraState
    ).switchMap { (order, businessLocation, zones, cameraState) ->
        liveData<Pair<ArrayList<Double>, ArrayList<Double>>?> {
            if (order == null) {
                emit(null)
                return@liveData
            }
            if (!trackBikerLocation) {
                emit(null)
                return@liveData
            }
            val lats = ArrayList<Double>()
            val longs = ArrayList<Double>()

            // push the coordinates the camera should fit into lats, longs, depending on the camera state
            when (cameraState) {
                // With no camera state, nothing is added and an empty pair is emitted.
                null -> {}
                is CameraState.TerminalState -> {
                    // The selected terminal's zone is preferred. Without a matching zone, the
                    // selected terminal's own coordinates are used.
                    val selectedZone =
                        zones?.firstOrNull { selectedTerminal.value?.zoneId == it.id }
                    if (selectedZone != null) {
                        lats.addAll(selectedZone.lats)
                        longs.addAll(selectedZone.longs)
                    } else {
                        selectedTerminal.value?.lats?.let { lats.addAll(it) }
                        selectedTerminal.value?.longs?.let { longs.addAll(it) }
                    }
                }

                // Fits the biker together with the current terminal's zone, or the terminal's own
                // points when no zone matches.
                CameraState.MyLocationState -> {
                    businessLocation?.let {
                        lats.addAll(it.lats)
                        longs.addAll(it.longs)
                    }
                    val currentTerminalZone =
                        zones?.firstOrNull { currentTerminal.value?.zoneId == it.id }

                    if (currentTerminalZone != null) {
                        lats.addAll(currentTerminalZone.lats)
                        longs.addAll(currentTerminalZone.longs)
                    } else {
                        currentTerminal.value?.lats?.let { lats.addAll(it) }
                        currentTerminal.value?.longs?.let { longs.addAll(it) }
                    }
                }

                // Overview fits every point: the biker, all loaded zones and all of the order's
                // terminals.
                CameraState.OverviewState -> {
                    // put the biker, all zones and all terminals to lats, longs
                    businessLocation?.let {
                        lats.addAll(it.lats)
                        longs.addAll(it.longs)
                    }

                    zones?.forEach {
                        lats.addAll(it.lats)
                        longs.addAll(it.longs)
                    }
                    order.terminals?.forEach {
                        lats.addAll(it.lats)
                        longs.addAll(it.longs)
                    }
                }

                // Fits only the biker, then schedules a return to MyLocationState, which runs this
                // block again with the terminal included.
                CameraState.StayMyLocationState -> {
                    businessLocation?.let {
                        lats.addAll(it.lats)
                        longs.addAll(it.longs)
                    }
                    startStayMyLocationJob()
                }
            }
            // lats and longs grow in step. For example, a biker with one point plus a four-vertex
            // zone gives five entries in each list.
            emit(Pair(lats, longs))
        }
    }

    val currentTerminal = order.map {
        it.currentTerminal
    }

    /**
     * Whichever source emitted last wins, so a newly loaded order resets the selection to its
     * current terminal.
     */
    val selectedTerminal = currentTerminal.mergeWith(selectedTerminalInput)
    /**
     * Compared in lowercase by startOrder; it is "Unknown" while no order is loaded.
     */
    val orderStatus
        get() = order.value?.status?.name?.lowercase() ?: "Unknown"

    var isLoading = orderDetail.map {
        it is Resource.Loading
    }

    var needsLoadingAssistantClicked = true

    /**
     * Resetting to MyLocationEvent forces boundablePoints to recompute now that tracking is on.
     */
    private fun enableBikerLocationTracking() {
        trackBikerLocation = true
        onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
    }

    // switches the camera back to the biker's location after a short delay
    internal fun startStayMyLocationJob() {
        // A pending job is left running, so repeated StayMyLocation states do not push the
        // 3-second return further out.
        if (stayMyLocationJob?.isActive == true && stayMyLocationJob?.isCompleted == false) return

        stayMyLocationJob?.cancel()
        // Waits 3000 ms, then switches the camera back to the biker's location.
        stayMyLocationJob = viewModelScope.async {
            delay(3000)
            onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
        }.also {
            it.start()
        }
    }

    /**
     * Fires for each loaded order whose status is CANCELLED; startOrder can also emit into it
     * directly.
     */
    val navigateToOrderCanceled = order.filter { it.status == OrderStatus.CANCELLED }
        .toLiveEvent()

    /**
     * Mutates each terminal in place. A terminal is marked last when its sequenceNumber equals the
     * count or it sits at the final index. For example, with three terminals numbered 0, 1 and 2,
     * only index 2 is marked; with numbers 1, 2 and 3, the third is marked by both rules.
     */
    val orderTerminals = order.map {
        val terminals = it.terminals
        terminals?.forEachIndexed { index, terminal ->
            if (terminal.sequenceNumber == terminals.size)
                terminal.isLast = true
            else if (index + 1 == terminals.size)
                terminal.isLast = true

            terminal.isPassenger = it.isPassenger
            terminal.totalTerminals = terminals.size
        }
        terminals
    }.filterNotNull().combineLatestWith(selectedTerminal)

    /**
     * Sends Loading and then the cancel result through dismissMessageBottomSheetEvent, using the
     * last known location resolved with the context.
     */
    fun cancelOrder(context: Context): Job =
        viewModelScope.launch {
            dismissMessageBottomSheetEvent.emit(Resource.Loading)
            dismissMessageBottomSheetEvent.emit(
                orderRepo.cancelOrder(
                    orderId,
                    locationRepository.getLastLocation().appLocationNotNull(context)
                )
            )
        }

    /**
     * Points the selection back at the order's current terminal and recenters the camera on the
     * biker.
     */
    fun continueRide() {
        selectedTerminalInput.value = currentTerminal.value
        onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
    }

    override fun onCameraBehaviorChanged(onCameraStateEvent: CameraStateEvent) {
        when (onCameraStateEvent) {
            is CameraStateEvent.TerminalEvent -> {
                cameraState.value = CameraState.TerminalState(onCameraStateEvent.terminal)
            }
            CameraStateEvent.OverviewEvent -> {
                cameraState.value = CameraState.OverviewState
            }
            CameraStateEvent.MyLocationEvent -> {
                cameraState.value = CameraState.MyLocationState
            }
            CameraStateEvent.StayMyLocationEvent -> {
                cameraState.value = CameraState.StayMyLocationState
            }
        }
    }

    /**
     * Stops a pending camera return so it cannot fire after the ViewModel is cleared.
     */
    override fun onCleared() {
        stayMyLocationJob?.cancel()
        super.onCleared()
    }

    fun setSelectedTerminal(terminal: Terminal) {
        this.selectedTerminalInput.value = terminal
    }

    /**
     * Loads the order, and on success publishes it to reserveOrderRepo.selectedReservedOrder,
     * where other screens sharing the repository can read it. Tracking is enabled even when
     * loading fails.
     */
    fun getOrderDetail() {
        viewModelScope.launch {
            orderDetail.emit(Resource.Loading)
            orderDetail.emit(orderId?.let { reserveOrderRepo.getOrderDetail(it, false) })

            if (orderDetail.value?.isSuccess() == true) {
                order.value?.let {
                    reserveOrderRepo.selectedReservedOrder.value = it
                }
            }

            enableBikerLocationTracking()
        }
    }

    /**
     * Requires a loaded order. It reports an analytics event and then acts on the status: RESERVED
     * is accepted, PREPENDING is reserved, CANCELLED navigates away, and any other status does
     * nothing.
     */
    fun startOrder() {
        viewModelScope.launch {
            val order = order.value ?: return@launch
            enableBikerLocationTracking()

            // Matches the lowercase status name, so PREPENDING orders are reported as a
            // schedule-list tap.
            if (orderStatus == "PREPENDING".lowercase()) {
                EventReporter2.reportScheduleOrderList(
                    eventManager,
                    "tap on order details button",
                    "tap on reservation button",
                    order.id,
                    prefs.bikerIdLong
                )
            } else {
                EventReporter2.reportReservedOrderList(
                    eventManager,
                    "tap on enabled start order button",
                    order.id,
                    prefs.bikerIdLong
                )
            }

            when (order.status) {
                OrderStatus.RESERVED -> {
                    val orderId = order.id
                    // Loading and then the response go into startOrderResponse, which drives
                    // startOrderErrorEvent. Offers are cleared whether or not the accept
                    // succeeded.
                    startOrderResponse.value = Resource.Loading
                    val response = reserveOrderRepo.acceptOrder(order)
                    startOrderResponse.value = response
                    offerRepo.clearOffers()
                    if (response.isSuccess()) {
                        // Only after a successful accept is the order added to the active orders
                        // and the acceptance reported.
                        orderRepo.addOrder(orderId)
                        offerRepo.clearOffers()
                        EventReporter2.reportOfferActionSuccessAccept(
                            eventManager,
                            orderId,
                            OfferAcceptSource.RESERVED_ORDER,
                            prefs.bikerIdLong
                        )
                    }
                }
                OrderStatus.PREPENDING -> {
                    // No result is read here; reserveOrderResponse and reserveOrderErrorEvent
                    // expose reserveOrderRepo's events for the screen to observe.
                    reserveOrderRepo.reserveOffer(order.id)
                }
                OrderStatus.CANCELLED -> {
                    // Sends the already cancelled order to the same navigation event that the
                    // status filter uses.
                    navigateToOrderCanceled.emit(order)
                }
                else -> {
                }
            }

        }
    }
}
