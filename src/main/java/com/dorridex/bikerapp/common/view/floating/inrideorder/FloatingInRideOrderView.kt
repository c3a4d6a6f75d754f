/*
 * A floating card shown during a ride that lists the current in-ride order's terminals and draws
 * them, together with the biker's position, on an embedded map. Data arrives through observers
 * registered on attach: live location feeds bikerLocation, the repository's in-ride orders feed
 * order, and map events filtered to type 2012 trigger a terminal redraw. Setting order rebuilds
 * the list and terminal markers, setting the location or pin redraws the biker marker, and both
 * refocus the camera. injectDependencies must run before the view is attached, because
 * onAttachedToWindow reads the lateinit repositories. Cancelling goes btnCancel, then btnYes, then
 * cancelOrder, which emits into cancelOrderResponse for onCancelOrderResult to render.
 */
package com.dorridex.bikerapp.common.view.floating.inrideorder

import android.content.Context
import android.location.Location
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.musichin.reactivelivedata.filter
import com.dorridex.bikerapp.common.extensions.colorFromAttr
import com.dorridex.bikerapp.common.extensions.focusCameraOnTerminals
import com.dorridex.bikerapp.common.extensions.toast
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.getFilterValid
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.databinding.ViewFloatingInrideOrderBinding
import com.dorridex.bikerapp.presentation.map.getGoogleMap
import com.dorridex.bikerapp.presentation.map.getMapType
import com.dorridex.bikerapp.presentation.map.initValdeTiaMap
import com.dorridex.bikerapp.presentation.offer.adapter.OfferTerminalCell
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import com.valdetia.mapmodule.views.ValdeTiaMapView
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.support.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapevents.MapEvent
import mapcore.MapManager
import maprequests.VehicleMarker
import maprequests.MarkerRemoval
import maprequests.AddMarkerRequest

class FloatingInRideOrderView : BaseCustomView<ViewFloatingInrideOrderBinding> {
    /**
     * Each constructor ends in initView, so the terminal list, click listeners and marquee are
     * wired however the view is inflated.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Set only by injectDependencies; reading any of these lateinit fields before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderRepository: OrderRepository

    lateinit var eventManager: EventManager

    lateinit var locationController: LocationController

    lateinit var locationRepository: LocationRepository

    lateinit var prefs: AppPreferences

    override fun layout() = R.layout.view_floating_inride_order

    /**
     * The getter reads from the binding, so the binding holds the order. The setter returns early
     * on an equal order and otherwise rebuilds list sections and map markers.
     */
    var order: OrderDetail?
        set(value) {
            if (binding.order == value) {
                return
            }
            binding.order = value
            bindOrderSections(value)
        }
        get() = binding.order

    /**
     * The marker is redrawn only when the new value differs from the stored one, so repeated
     * identical fixes cause no map work.
     */
    var bikerLocation: Location? = null
        set(value) {
            if (field != value) {
                field = value
                addBikerMarker(value)
            }
        }

    /**
     * Unlike bikerLocation, every assignment redraws the marker, even an unchanged one, using the
     * current bikerLocation.
     */
    var bikerPinDrawableRes: Int? = null
        set(value) {
            field = value
            addBikerMarker(bikerLocation)
        }

    /**
     * Without a location there is nothing to draw. The icon falls back from the explicit pin to
     * the profile's delivery-category pin and then to ic_motor_2. The 0.5 anchors centre the icon
     * on the coordinate, and the bearing rotates it. The camera is refocused after every draw.
     */
    private fun addBikerMarker(newLocation: Location?) {
        if (newLocation == null) {
            return
        }
        MapManager.getInstance().addVehicleMarker(
            VehicleMarker(
                mapViewId = mapViewId,
                latitude = newLocation.latitude,
                longitude = newLocation.longitude,
                icon = bikerPinDrawableRes ?: prefs.profile.value?.deliveryCategoryPinDrawable ?: R.drawable.ic_motor_2,
                anchorH = 0.5F,
                anchorV = 0.5F,
                bearing = newLocation.bearing,
                zIndex = 1F,
                tag = "bikerMarker",
            )
        )
        focusCameraOnTerminals()
    }

    /**
     * Markers from the previous pass are removed by their saved tags. Only terminals passing
     * getFilterValid get a marker, tagged by index: three valid terminals give Terminal0,
     * Terminal1 and Terminal2, which are recorded so the next pass can remove them. With a null
     * order the old markers are still cleared, but the camera is not refocused.
     */
    private fun refreshTerminalMarkers() {
        terminalMarkerTags.forEach {
            MapManager.getInstance().removeMarker(MarkerRemoval(mapViewId, it))
        }
        terminalMarkerTags.clear()
        val currentOrder = order ?: return
        currentOrder.terminals?.getFilterValid()?.forEachIndexed { index, terminal ->
            val tag = "Terminal" + index
            terminalMarkerTags.add(tag)
            MapManager.getInstance().addMarker(
                AddMarkerRequest(
                    markerTag = tag,
                    mapViewId = mapViewId,
                    latitude = terminal.latitude,
                    longitude = terminal.longitude,
                    icon = terminal.pinDrawable(context),
                    anchorH = 0.5F,
                    anchorV = 0.5F
                )
            )
        }
        focusCameraOnTerminals()
    }

    /**
     * The adapter provider must exist before any order is bound, or the list has no cell type to
     * build.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        initTerminalList()
        bindClickListeners()
        addMarquee(binding.hintText)
    }

    /**
     * Cancelling takes two steps. btnCancel only opens the confirmation and reports the event,
     * btnNo closes it, and btnYes sends the request.
     */
    private fun bindClickListeners() {
        binding.btnCancel.setOnClickListener {
            this.order?.let {
                binding.showCancel = true
                EventReporter2.reportCancelOrderFloatingInRideOrder(
                    eventManager, it.id, prefs.bikerIdLong
                )
            }
        }

        binding.btnNo.setOnClickListener {
            binding.showCancel = false
        }

        binding.btnYes.setOnClickListener {
            this.order?.let {
                cancelOrder()
            }
        }
    }

    /**
     * Registers how OfferTerminalCell is built for this adapter. Every cell's click is routed to
     * onTerminalSelected.
     */
    private fun initTerminalList() {
        binding.listTerminal.let { rv ->
            adapter.provider<OfferTerminalCell> {
                OfferTerminalCell(rv.context) {
                    onTerminalSelected(it)
                }
            }
            rv.adapter = adapter
        }
    }

    private val adapter = AppGenericAdapter()

    /**
     * Tags of the terminal markers currently on the map, kept so they can be removed before the
     * next redraw.
     */
    val terminalMarkerTags = arrayListOf<String>()

    private fun bindOrderSections(order: OrderDetail?) {
        // First and last terminals are marked before the cells are built from the same objects.
        order?.markFirstAndLastTerminal()
        terminalMarkerTags.forEach {
            MapManager.getInstance().removeMarker(MarkerRemoval(mapViewId, it))
        }
        terminalMarkerTags.clear()
        refreshTerminalMarkers()
        adapter.clearDataAndNotify()
        // The list shows every terminal, whereas the map shows only those passing getFilterValid,
        // so the two can differ in count.
        val terminals = order?.terminals ?: emptyList()
        adapter.sections.clear()
        val viewType = adapter.viewType(OfferTerminalCell::class.java, true)
        adapter.sections.addAll(terminals.map { Section(viewType, it, null) })
    }

    private fun onTerminalSelected(terminal: Terminal) {
        // Selecting a terminal card has no action.
        order?.let { }
    }

    private fun onLiveLocationChanged(location: Location?) {
        bikerLocation = location
    }

    private fun onNextOrderChanged(list: List<OrderDetail>) {
        // The first in-ride order is shown. An empty list yields null, which clears the list and
        // terminal markers.
        order = list.getOrNull(0)
    }

    private fun onMapReadyEvent(mapEvent: MapEvent?) {
        // Redraws terminal markers for the current order once the map reports ready.
        refreshTerminalMarkers()
    }

    /**
     * The listener fires on the first layout and then removes itself. Without removal, setting
     * layoutParams would trigger another layout and shrink the width again on every pass. A
     * measured width of 300 becomes 299. isSelected must be true for the marquee to scroll, and a
     * repeat limit of -1 scrolls forever.
     */
    fun addMarquee(textView: TextView) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = textView.measuredWidth - 1
                val layoutParams = textView.layoutParams
                layoutParams.width = width
                textView.layoutParams = layoutParams
                textView.isSelected = true
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                textView.isSingleLine = true
                textView.marqueeRepeatLimit = -1

                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Disposables added here are cleared on detach along with the map-event subscription.
     */
    internal fun autoDispose(block: () -> Disposable) {
        disposables.add(block())
    }

    val liveLocationObserver = Observer(::onLiveLocationChanged)

    val nextOrderObserver = Observer(::onNextOrderChanged)

    private val disposables = CompositeDisposable()

    val mapEvents = MutableLiveData<MapEvent>()

    /**
     * Only events whose type equals 2012 pass through to onMapReady.
     */
    val mapIsReady = mapEvents.filter { it?.type == 2012 }

    /**
     * A SingleLiveEvent, so each cancel result is delivered once rather than replayed to a
     * re-registered observer.
     */
    val cancelOrderResponse =
        SingleLiveEvent<Resource<BaseResponse<OrderDetailServerModel>, Error>>()

    val cancelOrderObserver = Observer(::onCancelOrderResult)

    val onMapReady = Observer(::onMapReadyEvent)

    fun injectDependencies(
        eventManager: EventManager,
        locationController: LocationController,
        locationRepository: LocationRepository,
        orderRepository: OrderRepository,
        prefs: AppPreferences
    ) {
        this.eventManager = eventManager
        this.locationRepository = locationRepository
        this.orderRepository = orderRepository
        // prefs is assigned before bikerLocation, because drawing the biker marker may read the
        // profile pin from prefs.
        this.prefs = prefs
        this.locationController = locationController
        bikerLocation = this.locationController.getLastLocation()
        // onAttachedToWindow registers the same observer again, which LiveData ignores for an
        // observer already observing forever, so the single removeObserver on detach is enough.
        this.locationController.getLiveLocationLiveData().observeForever(liveLocationObserver)
    }

    private fun onCancelOrderResult(resource: Resource<BaseResponse<OrderDetailServerModel>, Error>?) {
        // Loading shows the spinner on btnYes. Failure shows the server message, or a fallback
        // string if it is blank, in an error-coloured toast and stops the spinner. Success also
        // closes the confirmation. Null is ignored.
        when (resource) {
            Resource.Loading -> {
                binding.btnYes.isLoading = true
            }
            is Resource.Failure -> {
                var message = resource.failure.message
                if (message.isNullOrBlank()) {
                    message = context.getString(R.string.cancel_order_failed)
                }
                toast(
                    message,
                    context.colorFromAttr(androidx.appcompat.R.attr.colorError),
                    context.colorFromAttr(com.google.android.material.R.attr.colorOnError),
                    AppCompatResources.getDrawable(context, R.drawable.box_ic_info_black)!!,
                    55
                )
                binding.btnYes.isLoading = false
            }
            is Resource.Success -> {
                binding.showCancel = false
                binding.btnYes.isLoading = false
            }
            null -> Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        locationController.getLiveLocationLiveData().observeForever(liveLocationObserver)
        orderRepository.inRideOrders.observeForever(nextOrderObserver)
        cancelOrderResponse.observeForever(cancelOrderObserver)
        // The map is initialised and created before map events are subscribed, so the ready event
        // can reach onMapReady.
        context?.let { initValdeTiaMap(it) }
        map.onCreate(null)
        disposables.add(MapManager.getInstance().eventsObservable.subscribe { mapEvents.value = it })
        mapIsReady.observeForever(onMapReady)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        map.onDestroy()
        locationController.getLiveLocationLiveData().removeObserver(liveLocationObserver)
        orderRepository.inRideOrders.removeObserver(nextOrderObserver)
        cancelOrderResponse.removeObserver(cancelOrderObserver)
        mapIsReady.removeObserver(onMapReady)
        // clear rather than dispose keeps the CompositeDisposable usable when the view is attached
        // again.
        disposables.clear()
    }

    // The map view follows this view's visibility: onVisibilityAggregated on API 24+, onVisibilityChanged below.
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                resumeMap()
            } else {
                pauseMap()
            }
        }
    }

    /**
     * Any visibility other than VISIBLE, either INVISIBLE or GONE, pauses the map.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == View.VISIBLE) {
                resumeMap()
            } else {
                pauseMap()
            }
        }
    }

    /**
     * The map view's id is what every MapManager marker request uses to address this map.
     */
    private val mapViewId
        get() = map.id

    private val map: ValdeTiaMapView
        get() = binding.mapInRideOrder

    private fun pauseMap() {
        map.onPause()
    }

    private fun resumeMap() {
        map.onResume()
    }

    /**
     * Does nothing without an order. Loading is emitted first and then the repository result, both
     * on the main dispatcher, so onCancelOrderResult receives them in that order.
     */
    fun cancelOrder() {
        val orderId = binding.order?.id ?: return

        CoroutineScope(Dispatchers.Main).launch {
            cancelOrderResponse.emit(Resource.Loading)

            cancelOrderResponse.emit(
                orderRepository.cancelOrder(
                    orderId,
                    locationRepository.getLastLocation().appLocationNotNull(context),
                )
            )
        }
    }

    /**
     * Assigning the same order back to the binding makes it rebind and show the notification.
     * Going through the binding rather than the order setter avoids that setter's equality check,
     * which would return early.
     */
    fun setUpdate(updateNotification: NotificationRaw?) {
        binding.order?.updateNotification = updateNotification
        binding.order = binding.order
    }

    interface Callback

    var callback: Callback?
        get() = null
        set(value) {}

    fun expandStarted() {
        // NO-OP
    }

    /**
     * The camera is refocused only when the map type equals getGoogleMap().
     */
    fun expandFinished() {
        if (getMapType() == getGoogleMap()) {
            focusCameraOnTerminals()
        }
    }

    fun collapseStarted() {
        // NO-OP
    }

    fun collapseFinished() {
        // NO-OP
    }

    /**
     * The extension is called on the possibly null order, with the map id and location controller.
     * It is skipped only when context is null.
     */
    private fun focusCameraOnTerminals() {
        context?.let {
            order.focusCameraOnTerminals(
                mapViewId, context = it, locationController = locationController
            )
        }
    }

    companion object {
        const val OFFER_TERMINAL_OVERVIEW_H_PADDING = 32
        const val OFFER_TERMINAL_OVERVIEW_V_PADDING = 24
        const val TERMINAL_OVERVIEW_CAMERA_FOCUS_DURATION = 750
    }
}
