/*
 * Shows a reserved order on a map, with a draggable bottom sheet that lists the order's terminals.
 * onViewCreated works out the order id, from the navigation argument or from the store's selected
 * reserved order, and asks the view model to fetch the detail. The terminalSelection observer then
 * rebuilds the list, redraws the map pins and moves the camera and the sheet to the selected
 * terminal. Taps on a list cell and taps on a map pin both call viewModel.selectTerminal, so a new
 * selection always comes back through that same observer. The sheet's peek height comes from the
 * list header plus the selected terminal's row, capped at 40% of the container. That height then
 * sets halfExpandedRatio. Cancel, call and notification actions each open a reusable bottom sheet.
 */
package com.valdetia.bikerapp.presentation.reserveorderdetail

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.webkit.URLUtil
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.enums.getIcon
import com.valdetia.bikerapp.common.extensions.applyDefaults
import com.valdetia.bikerapp.common.extensions.attachAdapter
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.common.extensions.openDialer
import com.valdetia.bikerapp.common.extensions.snackbar
import com.valdetia.bikerapp.common.extensions.toLatLng
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.notification.displayTitle
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.common.util.MapboxIcons
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.common.util.event.trackBackClick
import com.valdetia.bikerapp.common.util.event.trackWithId
import com.valdetia.bikerapp.common.util.event.trackWithLabels
import com.valdetia.bikerapp.common.util.location.DefaultLocation
import com.valdetia.bikerapp.common.util.location.GpsLiveData
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.FragmentReserveOrderDetailBinding
import com.valdetia.bikerapp.presentation.map.BaseMapFragment
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.presentation.offer.adapter.TerminalCell
import com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet
import com.valdetia.bikerapp.presentation.orderflow.support.SupportBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.adapter.provider
import com.valdetia.module.architecture.extensions.observe
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ReserveOrderDetailFragment : BaseMapFragment<FragmentReserveOrderDetailBinding, ReserveOrderDetailFragmentVM>() {

    override val viewModel: ReserveOrderDetailFragmentVM by viewModels()
    val prefs by inject<AppPreferences>()
    override fun isBackHandled(): Boolean = false

    override val registerOnBackPressedDispatcher: Boolean
        get() = true
    /**
     * Assigned through setMapView before super.onViewCreated runs, so getMapView already returns
     * the binding's map view at that point.
     */
    private var mapView: MapView? = null
    /**
     * Its value is checked only in onRefreshRequested, where an explicit false starts location
     * updates.
     */
    private val locationLiveData: GpsLiveData = GpsLiveData()
    /**
     * One instance is reused for every notification. configure is called before each show, and
     * isVisible blocks a second notification while one is on screen.
     */
    private val infoSheet = GeneralMessageBottomSheet()
    /**
     * Starts as the resource fraction and is then replaced by applyPeekRatio with peekHeight
     * divided by container height, clamped to 0.1–0.9.
     */
    private var halfExpandedRatio = 0f
    /**
     * Holds the last settled collapsed or expanded state as a float. Half-expanded is never
     * stored. onSlide uses it to tell when a drag started from the expanded state.
     */
    private var sheetState = 0f
    /**
     * Stays null when nestedScroll's layout params carry no BottomSheetBehavior. Every sheet
     * helper then does nothing.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Set in onViewCreated. showTerminals, updatePeekHeight and scrollToSelectedTerminal all read
     * it, so they must not run before initTerminalAdapter.
     */
    private lateinit var terminalAdapter: AppGenericAdapter
    private var resumed: Boolean = false
    /**
     * Replaced with a new instance on each cancel attempt. The initial instance lets the isVisible
     * check in onCancelIconClick work before anything has been shown.
     */
    private var cancelMessageSheet: GeneralMessageBottomSheet = GeneralMessageBottomSheet()
    private var cancelOrderSheet: CancelOrderBottomSheet = CancelOrderBottomSheet()

    /**
     * Every TerminalCell is built horizontal. Both phone listeners dial the terminal, and the
     * select listener routes through the view model.
     */
    private fun initTerminalAdapter() {
        terminalAdapter = AppGenericAdapter().apply {
            providers[viewType(TerminalCell::class.java, false)] = provider { ctx ->
                TerminalCell(
                    context = ctx,
                    callClickListener = selectTerminal@{ terminal ->
                        selectTerminal(terminal)
                    },
                    terminalCallListener = { terminal ->
                        callTerminal(terminal)
                    },
                    horizontal = true,
                    phoneCallClickListener = { terminal ->
                        callTerminal(terminal)
                    }
                )
            }
        }
    }

    /**
     * Runs the steps in this order: drop the base location symbol, follow live locations, then set
     * up the symbol manager (which draws the terminal pins) and frame the terminals. Location
     * updates are observed only from this point on.
     */
    override fun onStyleReady(style: Style) {
        removeLocationSymbol()
        locationController.liveLocation.observe(viewLifecycleOwner, Observer { onLocationUpdate(it) })
        setupSymbolManager(style)
        focusCameraOnTerminals()
    }

    /**
     * Moves the first camera to the latest live location, or to DefaultLocation when none is known
     * yet.
     */
    override fun onMapReady(map: MapboxMap) {
        map.applyDefaults()
        val location = locationController.liveLocation.value ?: DefaultLocation
        moveCameraTo(location)
    }

    /**
     * Recenters only while follow mode is on. The location symbol moves only when the preference
     * is exactly true, so a null value counts as off.
     */
    private fun onLocationUpdate(it: Location) {
        if (isFollowCamera) {
            moveCameraToMyLocation()
        }
        if (prefs.followCameraLive.value == true) {
            updateLocationSymbol(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without an order id the fragment leaves at once and skips the permission check.
        if(viewModel.orderId == null){
            router.navigateBack()
            return
        }
        if(!resumed){
            resumed = true
        }

        if(!PermissionChecker.isGranted(requireActivity())){
            findNavController().navigate(R.id.requirePermissions)
        }
    }

    /**
     * The map view is handed over before the base setup runs. Sheet and tooltip setup wait for
     * layout, because their measurements are zero until then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setMapView(binding.mapView)
        super.onViewCreated(view, savedInstanceState)

        binding.setView(this)
        initTerminalAdapter()
        // With base and parent base both 1, getFraction returns the raw fraction from the
        // resource.
        halfExpandedRatio = resources.getFraction(R.fraction.order_flow_half_expanded_height, 1, 1)
        findSheetBehavior()
        sheetBehavior?.let { behavior ->
            behavior.setBottomSheetCallback(sheetCallback)
            behavior.halfExpandedRatio = halfExpandedRatio
            binding.bottomSheetState = behavior.state
        }

        // One-shot listener: it removes itself on the first layout, then waits 200 ms before
        // computing the peek height, since updatePeekHeight does nothing while the container still
        // measures 0.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (sheetBehavior != null) {
                    binding.root.postDelayed({
                        scheduleSheetPeek()
                    }, 200)
                }
            }
        })


        // A navigation argument of 0 means no id was passed. The store's selection is used
        // instead, and if that is null too, onResume navigates back.
        val orderId = if(args.orderId != 0L) args.orderId else viewModel.orderStore.selectedReservedOrder.value?.id
        viewModel.setOrderId(orderId)
        viewModel.fetchOrderDetail()

        // After the first layout and a 400 ms wait on the main thread, the tooltip is anchored to
        // btn_guide and shown.
        binding.tooltip.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tooltip.viewTreeObserver.removeOnGlobalLayoutListener(this)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(400)
                    binding.tooltip.setAnchorViewId(R.id.btn_guide)
                    binding.tooltip.showTooltip()
                    binding.tooltip.invalidate()
                    binding.tooltip.requestLayout()
                }
            }
        })
    }

    /**
     * On each settled state (collapsed, half-expanded or expanded) the list is scrolled to the
     * selected terminal. Collapsing also recomputes the peek height. Downward scrolling is enabled
     * only while expanded, and the flag is left alone during a drag.
     */
    private val sheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            binding.bottomSheetState = newState
            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                scrollToSelectedTerminal()
                if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) sheetState = newState.toFloat()
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                scheduleSheetPeek()
            }
            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                binding.nestedScroll.isDownScrollEnabled = newState == BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded. For example, dragging down
        // from a settled expanded sheet to 0.05 calls halfExpandSheet, which snaps the sheet
        // collapsed. Until a new settled state arrives, sheetState still reads expanded.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (getSheetBehavior()?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                scrollToSelectedTerminal()
            }
            if (getSheetBehavior()?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) scrollToSelectedTerminal()
            if (sheetState == BottomSheetBehavior.STATE_EXPANDED.toFloat() && slideOffset < 0.1) {
                halfExpandSheet()
            }
        }
    }

    /**
     * Only notifies the view model. The UI update arrives later through terminalSelection.
     */
    private fun selectTerminal(terminal: Terminal) {
        viewModel.selectTerminal(terminal)
    }

    /**
     * Rebuilds all sections from scratch, one per terminal, in list order. Section index therefore
     * equals child index in scrollContent, which is what the index lookups in updatePeekHeight and
     * scrollToSelectedTerminal rely on.
     */
    private fun showTerminals(terminalList: ArrayList<Terminal>) {
        terminalAdapter.sections.clear()
        val viewType = terminalAdapter.viewType(TerminalCell::class.java, true)
        terminalAdapter.sections.addAll(terminalList.map { Section(viewType, it, null) })
        terminalAdapter.notifyDataSetChanged()
        terminalAdapter.attachAdapter(binding.scrollContent)
        refreshTerminalSymbols()
    }

    /**
     * Deletes the previous pins first so repeated calls never stack duplicates. The new pins come
     * from orderDetail.terminals, not from the list shown in the sheet. A null detail, null
     * terminals or null symbolManager leaves the map with no pins.
     */
    private fun refreshTerminalSymbols() {
        symbolManager?.delete(symbols)
        symbols.clear()
        val orderDetail = viewModel.orderDetail.value ?: return
        val symbolOptions = orderDetail.terminals?.map {
            SymbolOptions().withLatLng(it.latLng).withIconImage(MapboxIcons.getMapBoxId(it.pinDrawable(mapboxMap?.style)))
        }
        if (symbolOptions != null) {
            symbols.addAll(symbolManager?.create(symbolOptions) ?: emptyList())
        }
    }

    /**
     * Does nothing without a behavior or when the sheet is already collapsed. Otherwise it turns
     * off fit-to-contents, collapses the sheet and reapplies the ratio. 200 ms later it sets the
     * same three values again, so they hold even if the sheet changed in between.
     */
    private fun halfExpandSheet() {
        if (sheetBehavior == null || sheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) return
        sheetBehavior?.isFitToContents = false
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        sheetBehavior?.halfExpandedRatio = halfExpandedRatio
        Handler().postDelayed(
            {
                getSheetBehavior()?.isFitToContents = false
                getSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
                getSheetBehavior()?.halfExpandedRatio = halfExpandedRatio
            },
            200
        )
    }

    /**
     * Casts only when the params are CoordinatorLayout params. Any other behavior type leaves
     * sheetBehavior unchanged.
     */
    private fun findSheetBehavior() {
        if ((binding.nestedScroll.layoutParams is CoordinatorLayout.LayoutParams)) {
            val params = binding.nestedScroll.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) sheetBehavior = behavior
        }
    }

    //region PeekHeight calculation helpers

    private fun applyPeekRatio() {
        // Skipped when either height is 0, which avoids dividing by zero. Example: peek 480 in a
        // 1600 px container gives 0.3. Peek 100 gives 0.0625, which is clamped up to 0.1. The list
        // is always scrolled afterwards.
        sheetBehavior?.let { behavior ->
            if (behavior.peekHeight > 0 && binding.container.measuredHeight > 0) {
                val ratio = (behavior.peekHeight * 1f) / (binding.container.measuredHeight)
                halfExpandedRatio = max(0.1f, min(ratio, 0.9f))
                behavior.halfExpandedRatio = halfExpandedRatio
            }
        }
        scrollToSelectedTerminal()
    }

    /**
     * Runs once now and again 100 ms later, so the second pass sees heights measured by any layout
     * still pending.
     */
    private fun scheduleSheetPeek() {
        updatePeekHeight()
        Handler().postDelayed(
            {
                updatePeekHeight()
            },
            100
        )
    }

    /**
     * Does nothing until the container is measured. Example: in a 1600 px container the cap is
     * 640. A 120 px header plus a 300 px row gives 420, which becomes the peek height. A 700 px
     * row gives 820, so the cap of 640 is used.
     */
    private fun updatePeekHeight() {
        if (sheetBehavior != null && binding.container.measuredHeight > 0) {
            val h60Percent = (binding.container.measuredHeight * 0.4f).toInt()
            val firstTerminal: Terminal? = viewModel.terminal.value

            // Matches only sections whose data is exactly a Terminal equal to the current
            // selection. With no selection the index is -1, the peek height stays as it was, and
            // the ratio is still reapplied.
            val index = terminalAdapter.sections
                .indexOfFirst {
                    it.data != null && (it.data!!::class.java == Terminal::class.java && it.data == firstTerminal)
                }

            // Child views can lag behind the adapter's sections, so the index is checked against
            // the real child count.
            if (index >= 0 && index < binding.scrollContent.childCount) {
                val child = binding.scrollContent.getChildAt(index)
                // An unmeasured row waits for its own layout, removes the listener so it fires
                // only once, and then reruns the whole computation. This path returns without
                // applying the ratio.
                if (child.measuredHeight == 0) {
                    child.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (child.viewTreeObserver != null) child.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            scheduleSheetPeek()
                            scrollToSelectedTerminal()
                        }
                    })
                    return
                }
                val fullTerminalHeight = binding.scrollHeader.measuredHeight + child.measuredHeight
                sheetBehavior?.peekHeight = min(h60Percent, fullTerminalHeight)
            }
            applyPeekRatio()
        }
    }

    /**
     * Collects every terminal coordinate plus the last known location. With fewer than two points
     * it leaves the camera alone. For example, one terminal and no location returns early, while
     * one terminal and a location frames both. Otherwise it eases over 750 ms to bounds padded
     * left, top, right and bottom.
     */
    private fun focusCameraOnTerminals() {
        val orderDetail = viewModel.orderDetail.value
        val terminals = orderDetail?.terminals
        var points = ArrayList<LatLng>()
        if (orderDetail != null && terminals != null) {
            points = points.plus(terminals.map { it.latLng }).toCollection(ArrayList())
        }
        val additional = (locationController.lastLocation)?.toLatLng { LatLng(it.latitude, it.longitude) }
        additional?.let { points.add(it) }

        if (points.size <= 1) return
        val builder = LatLngBounds.Builder()
        points.forEach {
            builder.include(it)
        }
        val bounds = builder.build()
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_h_padding)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_v_padding)
        mapboxMap?.easeCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical,
            ),
            750,
        )
    }

    //endregion

    private fun showCancelOrderSheet() {
        // Each call builds a new confirmation sheet. Its setup lambda receives the sheet and hands
        // a handler to cancelOrderResult: loading shows a spinner, failure shows the error and
        // hides, and success hides and leaves the screen.
        cancelMessageSheet = GeneralMessageBottomSheet { message: GeneralMessageBottomSheet ->
            viewModel.cancelOrderResult.invoke { event ->
                when (event) {
                    Resource.Loading -> message.showLoading()
                    is Resource.Failure -> {
                        showError(event.failure)
                        message.hide()
                    }
                    is Resource.Success -> {
                        message.hide()
                        goBack()
                    }
                }
            }
        }.also {
            it.configure(
                R.drawable.ic_cancel,
                getString(R.string.cancel_order),
                getString(R.string.cancel_order_confirm,),
                positiveButton = GeneralMessageBottomSheet.ButtonConfig.primary(R.string.yes) {
                    viewModel.cancelOrder()
                },
                neutralButton = GeneralMessageBottomSheet.ButtonConfig.secondary(R.string.close) {
                    getCancelMessageSheet().hide()
                },
            )
        }

        // Showing the sheet through parentFragmentManager requires the fragment to still be
        // attached.
        if (isAdded) {
            getCancelMessageSheet().show(parentFragmentManager)
        }
    }

    /**
     * A pin tap is mapped back to a terminal by its coordinate, and taps with no matching terminal
     * are ignored. Overlap is allowed so every pin is drawn, and viewport alignment keeps icons
     * turned with the screen.
     */
    private fun setupSymbolManager(it: Style) {

        symbolManager?.let { manager ->
            manager.addClickListener { symbol ->
                viewModel.orderDetail.value?.let { orderDetail ->
                    orderDetail.getTerminalByLatLng(symbol.latLng)?.let { terminal ->
                        viewModel.selectTerminal(terminal)
                    }
                }
            }
        }

        symbolManager?.iconAllowOverlap = true
        symbolManager?.iconTranslate = arrayOf(0f, 0f)
        symbolManager?.iconRotationAlignment = "viewport"
        refreshTerminalSymbols()
    }

    /**
     * The tap is tracked only for reserved orders, and a null id is sent as 0. If either cancel
     * sheet is visible, nothing else happens.
     */
    fun onCancelIconClick() {
        if (viewModel.orderStatusName == OrderStatus.RESERVED.name.toLowerCase()) {
            eventBus.trackWithId("tap on cancel icon", viewModel.orderId ?: 0L)
        }
        if (cancelMessageSheet.isVisible || cancelOrderSheet.isVisible) return

        // When the remote config enables cancel reasons, the order detail is passed serialized
        // under EXTRA_ORDER to the reason sheet in childFragmentManager. Otherwise the plain
        // confirmation sheet is used.
        prefs.configLive.value?.let { config ->
            config.features?.let { features ->
                if (features.cancelReason != null && features.cancelReason!!.enable) {
                    cancelOrderSheet = CancelOrderBottomSheet().apply {
                        arguments = Bundle().apply {
                            putSerializable("EXTRA_ORDER", this@ReserveOrderDetailFragment.viewModel.orderDetail.value)
                        }
                    }
                    cancelOrderSheet.show(childFragmentManager)
                    return
                }
            }
        }

        showCancelOrderSheet()
    }

    /**
     * Location updates start only when the flag is explicitly false, not when it is null. Follow
     * mode is then turned on and the camera recenters.
     */
    fun onRefreshRequested() {
        if (locationLiveData.value == false) {
            startLocationUpdates()
        }
        isFollowCamera = true
        moveCameraToMyLocation()
    }

    /**
     * The button stays disabled for 200 ms to absorb repeated taps. Support chat gets order id 0
     * when no detail is loaded. Without chat, an analytics event is sent and the dialer opens.
     */
    fun onCallClicked(button: View) {
        button.isEnabled = false
        if (viewModel.remoteConfig.isSupportChatEnabled()) {
            SupportBottomSheet.newInstance(viewModel.orderDetail.value?.id ?: 0L, viewModel.orderDetail.value?.customerRefId).show(childFragmentManager)
        } else {
            eventBus.createEvent().apply {
                addValue("Ticketing")
                addValue("InRide")
                addValue("from_${ReserveOrderDetailFragment::class.java.simpleName}")
                addValue("Click_Call")
                addValue(prefs.bikerId.value ?: "unknown")
            }.send()
            context?.openDialer()
        }
        button.postDelayed({ button.isEnabled = true }, 200)
    }

    override fun getMapView(): MapView? = mapView

    /**
     * From expanded, this goes through halfExpandSheet, which collapses the sheet. From any other
     * state it expands.
     */
    fun toggleSheet() {
        if (sheetBehavior != null) {
            if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                halfExpandSheet()
            } else {
                sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun registerObservers() {
        // The list and pins are always redrawn. Camera, peek height, scroll and sheet change only
        // when a terminal is selected.
        observe(viewModel.terminalSelection) { (terminals, selectedTerminal) ->
            showTerminals(terminals)
            selectedTerminal?.let { terminal ->
                animateCameraTo(terminal.toLocation())
                scheduleSheetPeek()
                scrollToSelectedTerminal()
                halfExpandSheet()
            }
        }

        // Shows an ORDER_CANCEL sheet whose button leaves the screen.
        viewModel.orderCanceledEvent.invoke {
            showNotificationSheet(
                NotificationType.ORDER_CANCEL,
                getString(R.string.cancel_order),
                getString(R.string.order_canceled_body),
            )
        }
        viewModel.notificationRepository.notificationChainEvent.observeEvent(viewLifecycleOwner, Observer { showNotification(it) })

        viewModel.acceptOrderError { error ->
            error?.let { showError(it) }
        }
        // Mirrors the loading flag into the binding and resets the button label once loading ends.
        viewModel.acceptOrderResult { result ->
            binding.isLoading = result.isLoading()
            if (!result.isLoading()) {
                binding.actionBtn.text = getString(R.string.start_request)
            }
            if (result.isSuccess()) {
            }
        }

        viewModel.reserveOfferError { error ->
            error?.let { showError(it) }
        }
        // After a successful reservation the detail is fetched again and the button switches to
        // the start label.
        viewModel.reserveOfferResult { result ->
            binding.isLoading = result.isLoading()
            if (!result.isLoading()) {
                binding.actionBtn.text = getString(R.string.reserve_request)
            }
            if (result.isSuccess()) {
                viewModel.fetchOrderDetail()
                binding.actionBtn.text = getString(R.string.start_request)
            }
        }
        viewModel.orderDetailError { error ->
            error?.let { showError(it) }
        }
        viewModel.orderDetail { orderDetail ->
        }
    }

    /**
     * A notification that arrives while the sheet is visible is dropped. The button dismisses with
     * state loss allowed, then STRANDED and ORDER_DRIVER_CONFIRM refetch the order and
     * ORDER_CANCEL leaves. A null or other type only dismisses.
     */
    fun showNotificationSheet(notificationType: NotificationType?, title: String, body: String?) {
        if (infoSheet.isVisible) return
        infoSheet.configure(
            icon = notificationType.getIcon(),
            title = title,
            subtitle = body,
            positiveButton = GeneralMessageBottomSheet.ButtonConfig.primary(R.string.got_it) {
                getInfoSheet().dismissAllowingStateLoss()
                when (notificationType) {
                    NotificationType.STRANDED -> {
                        viewModel.fetchOrderDetail()
                    }
                    NotificationType.ORDER_CANCEL -> {
                        goBack()
                    }
                    NotificationType.ORDER_DRIVER_CONFIRM -> {
                        viewModel.fetchOrderDetail()
                    }
                    else -> {
                    }
                }
            },
        )
        if (isAdded) {
            getInfoSheet().show(parentFragmentManager)
        }
    }

    fun showNotification(notificationRaw: NotificationRaw) {
        showNotificationSheet(notificationRaw.type, notificationRaw.displayTitle(requireContext()), notificationRaw.body)
    }

    /**
     * Analytics labels differ for PREPENDING orders. With no loaded order, nothing else happens.
     * An order with a loading assistant opens it when the URL is valid and leaves otherwise. Any
     * other order opens its items for the selected terminal, or does nothing if no terminal is
     * selected. Auto refresh stops in every branch with an order.
     */
    fun onOrderItemsClicked() {
        val order = viewModel.orderDetail.value

        if (viewModel.orderStatusName == com.valdetia.bikerapp.common.enums.OrderStatus.PREPENDING.name.toLowerCase()) {
            eventBus.trackWithLabels(
                "tap on order details button",
                "tap on order items button",
                order?.id ?: 0L,
            )
        } else {
            eventBus.trackWithId("tap on order items button", order?.id ?: 0L)
        }

        order?.let {
            if (it.needsLoadingAssistant) {
                eventBus.createEvent().apply {
                    addValue("InRide")
                    addValue(viewModel.orderStatusName)
                    addValue("Tap_items_fab")
                    addValue("Loading_assistant")
                }.send()
                if (URLUtil.isValidUrl(it.loadingAssistantUrl)) {
                    viewModel.loading.value = true
                    navigate(
                        MessageConstants.navigation.orderLoadingAssistant(it, true),
                        NavOptionsBuilder.defaultBuilder().build(),
                    )
                } else {
                    goBack()
                }
            } else {
                viewModel.terminal.value?.let { terminal ->
                    navigate(
                        MessageConstants.navigation.orderItems(it, terminal.id),
                        NavOptionsBuilder.defaultBuilder().build(),
                    )
                }
            }
            viewModel.setAutoRefresh(false)
        }
    }

    fun onBackClicked() {
        eventBus.trackBackClick("ReserveOrderDetail")
        goBack()
    }

    fun getInfoSheet(): GeneralMessageBottomSheet = infoSheet
    fun getCancelMessageSheet(): GeneralMessageBottomSheet = cancelMessageSheet
    protected fun getSheetBehavior(): BottomSheetBehavior<*>? = sheetBehavior
    /**
     * A null terminal, a null number and a blank number all show the same empty-phone snackbar.
     * Only a non-blank number is dialed.
     */
    fun callTerminal(terminal: Terminal?) {
        terminal?.contactPhoneNumber?.let {
            if (!it.isBlank()) {
                BarcodeUtils.dial(it, requireContext())
            } else {
                binding.root.snackbar(getString(R.string.phone_is_empty)).show()
            }
        } ?: binding.root.snackbar(getString(R.string.phone_is_empty)).show()
    }

    fun refreshOrder() {
        viewModel.fetchOrderDetail()
    }
    fun getTerminalAdapter(): AppGenericAdapter = terminalAdapter
    /**
     * Reads the selection when the post runs, 100 ms later, not at call time, and returns when
     * nothing is selected. It then scrolls nestedScroll to the row's top offset inside
     * scrollContent.
     */
    fun scrollToSelectedTerminal() {
        Handler().postDelayed(
            {
                viewModel.terminal.value ?: return@postDelayed
                val adapter = getTerminalAdapter()
                val firstTerminal: Terminal? = viewModel.terminal.value
                val index = adapter.sections.indexOfFirst {
                    it.data != null && (it.data!!::class.java == Terminal::class.java && it.data == firstTerminal)
                }
                if (index >= 0 && index < binding.scrollContent.childCount) {
                    val childAt = binding.scrollContent.getChildAt(index)
                    childAt?.let {
                        binding.nestedScroll.smoothScrollTo(0, it.top)
                    }
                }
            },
            100,
        )
    }

    /**
     * A value of 0 for orderId is treated as no id; see onViewCreated.
     */
    private val args: ReserveOrderDetailFragmentArgs by navArgs()

    override fun layout(): Int = R.layout.fragment_reserve_order_detail

    fun setMapView(mapView: MapView?) {
        this.mapView = mapView
    }
}
