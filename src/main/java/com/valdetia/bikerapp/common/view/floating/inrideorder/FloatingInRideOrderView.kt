/*
 * Shows the biker's current in-ride order as a floating card: a Mapbox map with a biker pin and
 * terminal pins, a list of terminals, and a confirm-to-cancel flow. Data comes in through LiveData
 * observers registered on attach and removed on detach. Location updates set bikerLocation, which
 * moves the biker pin, and the first of the repository's next orders becomes order, which rebuilds
 * the pins and the list. Pins need the SymbolManager, which exists only after the map style loads,
 * so both pin paths return early until then and the style callback replays the terminal step.
 * Cancelling emits Loading and then the repository result into cancelOrderResponse, whose observer
 * drives the yes button and the cancel panel.
 */
package com.valdetia.bikerapp.common.view.floating.inrideorder

import android.content.Context
import android.location.Location
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.valdetia.bikerapp.R
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Property
import com.valdetia.baraneh.extensions.dp
import com.valdetia.bikerapp.common.extensions.getColorFromAttr
import com.valdetia.bikerapp.common.extensions.mapLatLng
import com.valdetia.bikerapp.common.extensions.showMessage
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.MapboxIcons
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.util.event.logCancelOrderClicked
import com.valdetia.bikerapp.common.util.location.toLatLng
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.getAppLocation
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.databinding.ViewFloatingInrideOrderBinding
import com.valdetia.bikerapp.presentation.offer.adapter.OfferTerminalCell
import com.valdetia.bikerapp.services.controllers.LocationController
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.inject

class FloatingInRideOrderView : BaseCustomView<ViewFloatingInrideOrderBinding> {

    private val eventManager by inject<EventManager>()
    val locationController by inject<LocationController>()
    private val locationRepository by inject<LocationRepository>()
    val orderRepository by inject<OrderRepository>()
    /**
     * Pins for the current order's terminals. A non-empty list makes addTerminalSymbols return at
     * once, so renderOrder must empty it before pins for a new order can be created.
     */
    private val terminalSymbols = mutableListOf<Symbol>()
    private var mapboxMap: MapboxMap? = null
    /**
     * Null means the next updateBikerSymbol call creates a new pin instead of moving the old one.
     */
    private var bikerSymbol: Symbol? = null
    private var symbolManager: SymbolManager? = null
    private val terminalAdapter = AppGenericAdapter()

    val liveLocationObserver: Observer<Location> = LiveLocationObserver()
    val nextOrderObserver: Observer<List<OrderDetail>> = NextOrderObserver()
    val cancelOrderResponse = SingleLiveEvent<Resource<BaseResponse<Unit>, Error>>()
    val cancelOrderObserver: Observer<Resource<BaseResponse<Unit>, Error>> = CancelOrderObserver()

    var callback: Callback? = null

    /**
     * Backed by the binding. The setter re-renders only when the new order differs by equals, so a
     * repeated emission of the same order leaves the pins and the list as they are.
     */
    var order: OrderDetail?
        get() = binding.order
        set(value) {
            if (binding.order != value) {
                binding.order = value
                renderOrder(value)
            }
        }

    /**
     * Equal locations are ignored, so the pin and camera update only on a real change.
     */
    var bikerLocation: Location? = null
        set(value) {
            if (field != value) {
                field = value
                updateBikerSymbol(value)
            }
        }

    /**
     * Has no equality check, so every assignment redraws. Until it is set, updateBikerSymbol
     * returns early and no biker pin is drawn.
     */
    var bikerPinDrawableRes: Int? = null
        set(value) {
            field = value
            updateBikerSymbol(bikerLocation)
        }

    private fun onMapStyleLoaded(style: Style) {
        addTerminalSymbols()
    }

    private fun renderOrder(order: OrderDetail?) {
        order?.markFirstAndLastTerminal()

        // The old pins must be deleted and the list cleared first, because addTerminalSymbols does
        // nothing while terminalSymbols still holds entries.
        symbolManager?.delete(terminalSymbols)
        terminalSymbols.clear()
        addTerminalSymbols()

        // The list sections are rebuilt from scratch, one section per terminal; a null order or
        // null terminals gives an empty list.
        terminalAdapter.clearDataAndNotify()
        terminalAdapter.sections.clear()
        val viewType = terminalAdapter.viewType(OfferTerminalCell::class.java, true)
        terminalAdapter.sections.addAll(order?.terminals.orEmpty().map { Section(viewType, it, null) })
    }

    private fun pauseMap() = binding.mapInRideOrder.onPause()
    private fun resumeMap() = binding.mapInRideOrder.onResume()


    /**
     * Reaches the callback only while an order is set.
     */
    private fun onTerminalClicked(terminal: Terminal) {
        order?.let { callback?.onTerminalSelected(it, terminal) }
    }

    /**
     * Registers every MapboxIcons image on the style, so the ids that getMapBoxId returns resolve
     * to images when symbols use them.
     */
    private fun createMapStyle(context: Context): Style.Builder {
        val builder = Style.Builder().fromUri(context.getString(R.string.mapbox_style_url))
        MapboxIcons.icons.forEach { icon ->
            builder.withImage(icon.id, icon.drawable)
        }
        return builder
    }

    /**
     * Creates the pin on the first call after a style load and only moves and rotates it by the
     * location's bearing afterwards. If symbolManager is still null, create is not called and
     * bikerSymbol stays null, so a later call tries again.
     */
    private fun updateBikerSymbol(newLocation: Location?) {
        val drawableRes = this.bikerPinDrawableRes ?: return
        val location = newLocation ?: return

        val symbolOptions = SymbolOptions()
            .withLatLng(LatLng(location.latitude, location.longitude))
            .withIconRotate(location.bearing)
            .withIconImage(MapboxIcons.getMapBoxId(drawableRes))

        if (bikerSymbol == null) {
            bikerSymbol = symbolManager?.create(symbolOptions)
        } else {
            bikerSymbol?.latLng = location.toLatLng()
            bikerSymbol?.iconRotate = location.bearing
        }

        symbolManager?.apply {
            iconAllowOverlap = true
            iconIgnorePlacement = true
            update(bikerSymbol)
        }

        // The camera is refitted on every location change, so the bounds keep the biker in view
        // together with the terminals.
        focusCameraOnTerminals()
    }

    private fun onSymbolClicked(symbol: Symbol) {}

    private fun addTerminalSymbols() {
        if (terminalSymbols.isNotEmpty()) return

        // Before the style has loaded there is no manager; initMapBox calls this again once it has
        // one.
        val symbolManager = symbolManager ?: return
        val order = order ?: return

        symbolManager.apply {
            iconAllowOverlap = true
            iconTranslate = arrayOf(0f, 0f)
            iconRotationAlignment = Property.ICON_ROTATION_ALIGNMENT_VIEWPORT
        }

        // Null terminals return with no pins created. An empty list creates none and leaves
        // terminalSymbols empty, so the next call tries again.
        val symbolOptions = order.terminals?.map { terminal ->
            SymbolOptions()
                .withLatLng(terminal.latLng)
                .withIconImage(MapboxIcons.getMapBoxId(terminal.pinDrawable(mapboxMap?.style)))
        } ?: return

        val createdSymbols = symbolManager.create(symbolOptions)

        terminalSymbols.addAll(createdSymbols)
        focusCameraOnTerminals()
    }

    /**
     * Fits the camera to every terminal plus the biker's location when known. With fewer than two
     * terminals it returns, because the Mapbox bounds builder needs at least two points. For
     * example, two terminals and a biker location give bounds spanning all three points, padded 32
     * dp left and right and 24 dp top and bottom, eased over 750 ms.
     */
    private fun focusCameraOnTerminals() {
        val order = order ?: return
        val terminals = order.terminals ?: return

        if (terminals.size < 2) return
        val latLngBoundBuilder = LatLngBounds.Builder()

        val location = bikerLocation

        terminals.forEach{
            latLngBoundBuilder.include(it.latLng)
        }

        if (location != null) {
            location.mapLatLng { LatLng(it.latitude, it.longitude) }?.let { latLngBoundBuilder.include(it) }
        }

        val latLngBound = latLngBoundBuilder.build()
        val hPadding = 32.dp.toInt()
        val vPadding = 24.dp.toInt()
        mapboxMap?.easeCamera(
            CameraUpdateFactory.newLatLngBounds(latLngBound, hPadding, vPadding, hPadding, vPadding),
            750
        )
    }

    override fun getLayoutRes(): Int = R.layout.view_floating_inride_order

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Seeds bikerLocation from the last known location. The pin drawable is not set yet, so this
     * only stores the value.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        bikerLocation = locationController.lastLocation()
        locationController.locationUpdates.observeForever(liveLocationObserver)

        initMapView()
        initTerminalList()
        bindClickListeners()

        applyMarquee(binding.hintText)
    }

    /**
     * Cancel opens the confirmation panel and logs the click only while an order exists. No closes
     * the panel, and yes starts the cancellation.
     */
    private fun bindClickListeners() {
        binding.btnCancel.setOnClickListener {
            order?.let {
                binding.showCancel = true
                logCancelOrderClicked(eventManager, it.id)
            }
        }
        binding.btnNo.setOnClickListener {
            binding.showCancel = false
        }
        binding.btnYes.setOnClickListener {
            if (order != null)
                cancelOrder()
        }
    }

    /**
     * Each style load builds a new SymbolManager. bikerSymbol is reset because the old pin
     * belonged to the previous manager. Terminal pins are then added if an order has already
     * arrived.
     */
    private fun initMapBox(map: MapboxMap) {
        mapboxMap = map

        map.uiSettings.setAllGesturesEnabled(true)
        map.uiSettings.isLogoEnabled = false
        map.uiSettings.isAttributionEnabled = false

        map.setStyle(createMapStyle(context)) { style ->
            symbolManager = SymbolManager(binding.mapInRideOrder, map, style).apply {
                addClickListener { onSymbolClicked(it) }
            }
            bikerSymbol = null
            onMapStyleLoaded(style)
        }
    }

    /**
     * The MapView lifecycle is driven by this view: created here, paused and resumed by
     * visibility, and destroyed on detach.
     */
    private fun initMapView() {
        binding.mapInRideOrder.apply {
            onCreate(null)
            getMapAsync(::initMapBox)
        }
    }

    private fun initTerminalList() {
        binding.listTerminal.apply {
            terminalAdapter.providers.put(
                terminalAdapter.viewType(OfferTerminalCell::class.java, false)
            ) { _, _ ->
                OfferTerminalCell(context, ::onTerminalClicked)
            }
            this.adapter = terminalAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        locationController.locationUpdates.observeForever(liveLocationObserver)
        orderRepository.nextOrders.observeForever(nextOrderObserver)
        cancelOrderResponse.observeForever(cancelOrderObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.mapInRideOrder.onDestroy()
        locationController.locationUpdates.removeObserver(liveLocationObserver)
        orderRepository.nextOrders.removeObserver(nextOrderObserver)
        cancelOrderResponse.removeObserver(cancelOrderObserver)
    }

    /**
     * onVisibilityAggregated exists from API 24 (N), so it handles the map there, and
     * onVisibilityChanged handles older versions. The SDK checks make sure only one of the two
     * acts.
     */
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
     * Waits for the first layout so the measured width is known. It then fixes the width one pixel
     * below that, selects the text (a marquee scrolls only while selected), sets it to repeat
     * without limit, and removes the listener so this runs once.
     */
    fun applyMarquee(textView: TextView) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val marqueeWidth = textView.measuredWidth - 1
                textView.layoutParams = textView.layoutParams.apply { width = marqueeWidth }
                textView.isSelected = true
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                textView.setSingleLine(true)
                textView.marqueeRepeatLimit = -1 // marquee_forever
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Reassigns binding.order to itself so the binding re-reads the changed field. This bypasses
     * the order setter, so renderOrder is not called and the map is untouched.
     */
    fun setUpdate(updateNotification: NotificationRaw?) {
        binding.order?.updateNotification = updateNotification
        binding.order = binding.order
    }

    /**
     * Returns without emitting when there is no order. Otherwise it posts Loading and then the
     * repository's result on the main dispatcher, sending the last location from
     * locationRepository with the request.
     */
    fun cancelOrder() {
        val orderId = order?.id ?: return
        CoroutineScope(Dispatchers.Main).launch {
            cancelOrderResponse.emit(Resource.Loading)
            cancelOrderResponse.emit(orderRepository.cancelOrder(orderId, locationRepository.lastLocation.getAppLocation()))
        }
    }

    private inner class LiveLocationObserver : Observer<Location> {
        override fun onChanged(location: Location?) {
            bikerLocation = location
        }
    }

    /**
     * An empty list sets order to null, which clears the pins and the terminal list.
     */
    private inner class NextOrderObserver : Observer<List<OrderDetail>> {
        override fun onChanged(orders: List<OrderDetail>) {
            order = orders.getOrNull(0)
        }
    }

    /**
     * Loading shows the spinner on the yes button. A failure shows its message, or the generic
     * string when the message is blank, and stops the spinner. Success closes the panel and stops
     * the spinner. Null and other states change nothing.
     */
    private inner class CancelOrderObserver : Observer<Resource<BaseResponse<Unit>, Error>> {
        override fun onChanged(result: Resource<BaseResponse<Unit>, Error>?) {
            if (result == Resource.Loading) {
                binding.btnYes.loading = true
                return
            }

            if (result is Resource.Failure) {
                val failureMessage = result.failure.message
                val errorMessage = if (failureMessage.isNullOrBlank()) {
                    context.getString(R.string.cancel_order_failed)
                } else {
                    failureMessage
                }

                val errorColor = context.getColorFromAttr(R.attr.colorError)
                val onErrorColor = context.getColorFromAttr(R.attr.colorOnError)
                val icon = AppCompatResources.getDrawable(context, R.drawable.box_ic_info_black)!!
                showMessage(errorMessage, errorColor, onErrorColor, icon, 55)
                binding.btnYes.loading = false
            } else if (result is Resource.Success) {
                binding.showCancel = false
                binding.btnYes.loading = false
            }
        }
    }

    /**
     * Called with the current order when a terminal cell in the list is tapped.
     */
    interface Callback {
        fun onTerminalSelected(order: OrderDetail, terminal: Terminal)
    }
}
