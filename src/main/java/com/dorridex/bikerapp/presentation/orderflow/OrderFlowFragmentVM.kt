/*
 * Turns repository LiveData for the selected order, the order list and the offers into screen
 * state and one-shot navigation events for the order flow screen. The selected order feeds every
 * derived stream: terminals, merchandise info, zones and the map bounds. A cameraState value, set
 * only through onCameraBehaviorChanged, decides which points boundablePoints emits. The
 * stay-my-location state schedules a switch back to my-location after a delay. User actions such
 * as submit, cancel and refresh call OrderRepository and make the camera follow the biker again.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.filterNotNull
import com.github.musichin.reactivelivedata.mergeWith
import com.dorridex.bikerapp.common.enums.MerchandiseInfo
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.common.enums.TerminalType
import com.dorridex.bikerapp.common.extensions.alwaysActive
import com.dorridex.bikerapp.common.extensions.debounce
import com.dorridex.bikerapp.common.extensions.mergeWiths
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.location.GpsLiveData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.database.cache.ZoneRepository
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.map.BaseMapVM
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import camera.CameraBehaviorListener
import camera.CameraState
import camera.CameraStateEvent

class OrderFlowFragmentVM(
    val prefs: AppPreferences,
    val orderRepository: OrderRepository,
    private val offerRepository: OfferRepository,
    private val zoneRepository: ZoneRepository,
    val notificationRepository: NotificationRepository,
    val gpsLiveData: GpsLiveData,
    locationRepository: LocationRepository,
    val eventManager: EventManager
) : BaseMapVM(locationRepository), CameraBehaviorListener {
    /**
     * Set to true when the repository asks for GPS and GPS is not reported as on, and set to false
     * when a step goes ahead.
     */
    val gpsBottomSheetLiveData = SingleLiveEvent<Boolean>()
    /**
     * Passes a pair only when the order id list is empty (null counts as empty) and there are no
     * offers. It is re-checked each time either source changes.
     */
    val navigateToDashboardFragment = orderRepository.orderIds.combineLatestWith(
        offerRepository.offersLiveData
    ).filter { it.first.orEmpty().size <= 0 && it.second.offers.isEmpty() }.toLiveEvent()
    /**
     * Uses the same check as the dashboard event but needs at least one offer. It is observed in
     * init, so it is not exposed.
     */
    private val navigateToOfferFragment = orderRepository.orderIds.combineLatestWith(
        offerRepository.offersLiveData
    ).filter { it.first.orEmpty().size <= 0 && it.second.offers.isNotEmpty() }.toLiveEvent()

    init {
        observe(navigateToOfferFragment) {
            // The filter above ensures the list is not empty, and getOrNull keeps this line from
            // throwing if it is.
            it.second.offers.getOrNull(0)?.let { offer -> offerRepository.selectOffer(offer) }
        }
    }

    /**
     * Keeps only Success data, so loading and failure states never replace the last order that
     * observers received.
     */
    val order: LiveData<OrderDetail> =
        orderRepository.selectedOrder.map { if (it is Resource.Success) it.data else null }
            .filterNotNull()
    val successOrders: LiveData<ArrayList<OrderDetail>> =
        orderRepository.orders.map { if (it is Resource.Success) it.data else null }
            .filterNotNull()
    /**
     * A null ridePrice counts as 0. For example, prices of 1200, null and 800 give 2000.
     */
    val ordersTotalPrice: LiveData<Long> = successOrders.map { list ->
        list.sumOf { it.ridePrice ?: 0 }
    }

    private val cameraState = MutableLiveData<CameraState>(CameraState.MyLocationState)

    /**
     * switchMap rebuilds the inner liveData for each new order. If the order has no zone check,
     * nothing is emitted. If it has no terminals, null is emitted and the zones are cleared.
     */
    val zonesForOrder: SingleLiveEvent<ArrayList<ZoneTitle>?> = order.switchMap { order ->
        liveData<ArrayList<ZoneTitle>?> {
            if (!order.checkOrderHasZone) return@liveData
            if (order.terminals.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }

            val zoneIds = order.extractZoneIds
            // collectLatest handles each emission of the zone flow, and empty results are skipped
            // so an earlier zone list is not replaced with nothing.
            zoneRepository.getZonesData(zoneIds).collectLatest { value ->
                if (value.isNotEmpty()) emit(value as? ArrayList<ZoneTitle> ?: ArrayList(value) as ArrayList<ZoneTitle>)
            }
        }
    }.alwaysActive().toLiveEvent()

    /**
     * Merges order, live location, zones and camera state, any of which may be null. Emits
     * parallel latitude and longitude lists for the map to fit. It emits null when there is no
     * order or when the biker location is not being tracked.
     */
    override val boundablePoints = order.mergeWiths(
        locationRepository.getLiveLocation(),
        zonesForOrder,
        cameraState
    ).switchMap { (order, location, zones, cameraState) ->
        liveData<Pair<ArrayList<Double>, ArrayList<Double>>?> {
            if (order == null) {
                emit(null)
                return@liveData
            }

            if (!trackBikerLocation) {
                emit(null)
                return@liveData
            }
            val latsList = arrayListOf<Double>()
            val longsList = arrayListOf<Double>()

            // Uses the zone whose id matches the terminal's zoneId when there is one, and
            // otherwise the terminal's own coordinates. A null terminal adds nothing.
            val handleZoneForItem: (Terminal?) -> Unit = { item ->
                //find correct zone unique id
                var terminalZone = zones?.firstOrNull { item != null && it.id == item.zoneId }

                if (terminalZone != null) {
                    latsList.addAll(terminalZone.lats)
                    longsList.addAll(terminalZone.longs)
                } else {
                    item?.lats?.let { latsList.addAll(it) }
                    item?.longs?.let { longsList.addAll(it) }
                }
            }

            // MyLocation bounds the location plus the current terminal's zone. StayMyLocation
            // bounds only the location. Overview bounds the location, every zone and every
            // terminal. Terminal bounds only the selected terminal's zone. A null state emits
            // empty lists.
            when (cameraState) {
                null -> {}
                is CameraState.MyLocationState -> {
                    location?.let {
                        latsList.addAll(it.lats)
                        longsList.addAll(it.longs)
                    }
                    handleZoneForItem(currentTerminal.value)
                }

                is CameraState.StayMyLocationState -> {
                    location?.let {
                        latsList.addAll(it.lats)
                        longsList.addAll(it.longs)
                    }
                    // The job moves the camera back to MyLocation, which changes cameraState and
                    // makes this switchMap run again.
                    startStayMyLocationJob()
                }

                is CameraState.OverviewState -> {
                    location?.let {
                        latsList.addAll(it.lats)
                        longsList.addAll(it.longs)
                    }
                    zones?.forEach {
                        latsList.addAll(it.lats)
                        longsList.addAll(it.longs)
                    }

                    order.terminals?.forEach {
                        latsList.addAll(it.lats)
                        longsList.addAll(it.longs)
                    }
                }

                is CameraState.TerminalState -> {
                    // Reads selectedTerminal rather than the terminal held in the state.
                    handleZoneForItem(selectedTerminal.value)
                }
            }
            emit(Pair(latsList, longsList))
        }
    }

    /**
     * True only when some terminal has MANDATORY merchandise info and the current terminal is a
     * pickup with status ARRIVED_AT_PICKUP.
     */
    val showFillMerchandiseTerminalInfo: LiveData<Boolean> = order.map { order ->
        val hasRequiredMerchandiseInfo =
            order.terminals?.any { it.editMerchandiseInfo == MerchandiseInfo.MANDATORY } ?: false

        hasRequiredMerchandiseInfo && order.currentTerminal?.let {
            it.type == TerminalType.PICKUP && it.status == TerminalStatus.ARRIVED_AT_PICKUP
        } ?: false
    }

    /**
     * Maps non-failure states to null, so a later success or load also emits null here.
     */
    val orderError = orderRepository.selectedOrder.map { if (it is Resource.Failure) it.failure else null }
    val orderErrorEvent = orderError.toLiveEvent()

    val currentTerminal = order.map { it.currentTerminal }
    val currentTerminalMerchandiseMessage =
        orderRepository.currentTerminalMerchandiseInfo.map { it?.message }
    val currentTerminalMerchandiseButtonVisibility =
        orderRepository.currentTerminalMerchandiseInfo.map {
            // invoiceLinkShow must be exactly true, so null hides the button. A missing message
            // also hides it.
            it != null && it.invoiceLinkShow == true && it.message != null
        }
    val currentTerminalMerchandiseInvoiceLink =
        orderRepository.currentTerminal.map { it?.merchandise?.invoiceLink }

    private val selectedTerminalInput = MutableLiveData<Terminal>()
    val dismissMessageBottomSheetEvent = SingleLiveEvent<Resource<BaseResponse<OrderDetailServerModel>, Error>>()

    /**
     * Whichever source changed last wins: a new current terminal from the order, or a terminal
     * picked through setSelectedTerminal or continueRide.
     */
    val selectedTerminal: LiveData<Terminal?> =
        currentTerminal.mergeWith(selectedTerminalInput)
    var needsDrasaTiaClicked = MutableLiveData<Boolean>()

    var isLoading = orderRepository.selectedOrder.map { it is Resource.Loading }
    var isOrdersLoading = orderRepository.orders.map { it is Resource.Loading }
    /**
     * first is true while the running action's resource is Loading. A null runningAction gives
     * (false, null).
     */
    var isNextStepLoading = orderRepository.runningAction.map {
        Pair(
            first = it?.second is Resource.Loading,
            second = it?.first
        )
    }
    var nextStepErrorEvent = orderRepository.runningAction.map { it?.second }.let {
        // Only Failure values are forwarded, so later Loading or Success values do not overwrite
        // the error before it is sent as an event.
        val liveData = MediatorLiveData<Resource.Failure<Error>>()
        liveData.addSource(it) { element ->
            if (element is Resource.Failure) {
                liveData.value = element
            }
        }
        liveData
    }.toLiveEvent()

    val refreshTerminals = order.combineLatestWith(selectedTerminal)
    val orderTerminals = order.map {
        // Sets flags on the order's terminal objects in place, because apply returns the same
        // list. A terminal is marked last when its sequenceNumber equals the list size or when it
        // sits at the final index. For example, with three terminals numbered 1, 2 and 3, only the
        // third is marked. Inside this loop, `it` is the order.
        it.terminals?.apply {
            forEachIndexed {index, terminal ->
                if (terminal.sequenceNumber == this.size){
                    terminal.isLast = true
                }else if (index + 1 == this.size){
                    terminal.isLast = true
                }
                terminal.isPassenger = it.isPassenger
                terminal.totalTerminals = this.size
            }
        }
    }.filterNotNull().combineLatestWith(selectedTerminal)

    /**
     * Debounced, so several DELIVERED emissions close together become a single invoice navigation.
     */
    val navigateToInvoice =
        order.filter { it.status == OrderStatus.DELIVERED }.debounce(100).toLiveEvent()
    val navigateToOrderCanceled =
        order.filter { it.status == OrderStatus.CANCELLED }.toLiveEvent()
    val navigateToSignature = orderRepository.requestSignatureEvent

    var stayMyLocationJob: Job? = null
    /**
     * Setting the flag first lets boundablePoints emit real bounds once the camera switches to
     * MyLocation.
     */
    private fun followBikerLocation() {
        trackBikerLocation = true
        onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
    }

    val orderId: Long
        get() = orderRepository.selectedOrderId

    val orderStatus: String
        get() = order.value?.status?.name?.lowercase(Locale.getDefault()) ?: "Unknown"

    val note: LiveData<Note>
        get() = orderRepository.note
    val noteEvent: SingleLiveEvent<Note>
        get() = orderRepository.noteEvent

    val orders: LiveData<Resource<ArrayList<OrderDetail>, Error>>
        get() = orderRepository.orders
    val packagePoolingSize: LiveData<Int>
        get() = orderRepository.packagePoolingSize

    private fun startStayMyLocationJob() {
        // Returns when a job is still running, so repeated StayMyLocation emissions do not restart
        // the timer.
        if (stayMyLocationJob?.isActive == true && stayMyLocationJob?.isCompleted != true) return
        stayMyLocationJob?.cancel()
        // async starts at once by default, so the start() call that follows does not change when
        // the job runs. After 3000 ms the camera returns to MyLocation.
        stayMyLocationJob = viewModelScope
            .async {
                delay(3000)
                onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
            }
        stayMyLocationJob?.start()
    }

    fun cancelOrder(context: Context): Job {
        return viewModelScope.launch {
            // The observer receives Loading first and then the repository's cancel result. The
            // location comes from the last known location through appLocationNotNull.
            dismissMessageBottomSheetEvent.emit(Resource.Loading)
            dismissMessageBottomSheetEvent.emit(
                orderRepository.cancelOrder(
                    orderId = orderId,
                    location = locationRepository.getLastLocation().appLocationNotNull(context)
                )
            )
        }
    }

    fun changeOngoingOrderId(order: OrderDetail) {
        orderRepository.changeOngoingOrder(order)
    }

    fun continueRide() {
        selectedTerminalInput.value = currentTerminal.value
        onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
    }

    override fun onCameraBehaviorChanged(onCameraStateEvent: CameraStateEvent) {
        // Each event maps to the matching camera state. TerminalState keeps the event's terminal.
        when (onCameraStateEvent) {
            is CameraStateEvent.TerminalEvent -> {
                cameraState.value = CameraState.TerminalState(onCameraStateEvent.terminal)
            }

            is CameraStateEvent.OverviewEvent -> {
                cameraState.value = CameraState.OverviewState
            }

            is CameraStateEvent.MyLocationEvent -> {
                cameraState.value = CameraState.MyLocationState
            }
            is CameraStateEvent.StayMyLocationEvent -> {
                cameraState.value = CameraState.StayMyLocationState
            }
        }
    }

    override fun onCleared() {
        // Cancels the pending camera switch so it cannot fire after the view model is cleared.
        stayMyLocationJob?.cancel()
        super.onCleared()
    }

    fun onSubmitAction(
        actionResponse: Long?,
        context: Context,
        orderDetail: OrderDetail? = null
    ) = viewModelScope.launch {
        // A GPS value of null counts as off. In that case, only the GPS sheet is shown and the
        // step is not sent.
        if (orderRepository.shouldAskGpsToTurnOn && gpsLiveData.value != true) {
            gpsBottomSheetLiveData.value = true
        } else {
            followBikerLocation()
            gpsBottomSheetLiveData.value = false
            // orderId is null when no orderDetail is passed, and the step is then sent without an
            // id.
            orderRepository.proceedToNextStep(
                currentLocation = locationRepository.getLastLocation().appLocationNotNull(context),
                actionResponse = actionResponse,
                orderId = orderDetail?.id
            )
        }
    }

    fun refreshOrder(updateNotification: NotificationRaw?, fromRefresh: Boolean = false) {
        // Refreshes the currently selected order, then makes the camera follow the biker again.
        orderRepository.refreshOrder(orderId, updateNotification, fromRefresh)

        followBikerLocation()

    }

    fun setSelectedTerminal(t: Terminal) {
        // This selection stays until the order's current terminal next changes, which replaces it
        // through selectedTerminal.
        selectedTerminalInput.value = t
    }

    fun applyExternalNoteIfNeeded(){
        orderRepository.applyExternalNote()
    }

    fun cleanUp(orderId: Long?) {
        orderRepository.cleanUpOrder(orderId)
    }
}
