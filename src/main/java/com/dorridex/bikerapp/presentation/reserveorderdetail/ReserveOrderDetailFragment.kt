/*
 * Shows a reserved order's terminals as cells in a bottom sheet over a map, and lets the biker
 * select, call, cancel, open support or open a terminal's items. The view model's orderTerminals
 * rebuilds the cells, then the peek height, scroll position and collapse follow the selected
 * terminal. Map observers draw zones, order markers, the biker marker and camera moves only after
 * the map is ready. Peek height is the sheet header plus the selected cell, capped by a container
 * ratio, and the half-expanded ratio is then derived from that peek. Many layout steps are posted
 * with short delays or one-shot layout listeners, because they read measured heights that exist
 * only after layout.
 */
package com.dorridex.bikerapp.presentation.reserveorderdetail

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import camera.CameraStateEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.icon
import com.dorridex.bikerapp.common.extensions.addMarkers
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.dorridex.bikerapp.common.extensions.drawPolygonWithGeoJson
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.extensions.getLocationOnScreen as screenLocation
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.getRectOnScreen
import com.dorridex.bikerapp.common.extensions.safeNavigate
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.notification.displayTitle
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.OrderFlowLayoutUtils
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.event.reportCallCustomer
import com.dorridex.bikerapp.common.util.event.reportOpenReservedOrderList
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.location.GpsLiveData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.response.ExperimentType
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.FragmentReserveOrderDetailBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell
import com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.mapmodule.views.ValdeTiaMapView
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapcore.MapManager

@AndroidEntryPoint
class ReserveOrderDetailFragment :
    Hilt_ReserveOrderDetailFragment<FragmentReserveOrderDetailBinding, ReserveOrderDetailFragmentVM>() {

    override fun layout(): Int = R.layout.fragment_reserve_order_detail
    override val viewModel: ReserveOrderDetailFragmentVM by viewModels()
    override val registerOnBackPressedDispatcher = true
    override fun hasFooterPanel(): Boolean = false

    override val mapView: ValdeTiaMapView
        get() = binding.mapView

    private val navArgs: ReserveOrderDetailFragmentArgs by navArgs()

    /**
     * Stays null unless findBottomSheetBehavior finds a BottomSheetBehavior on nestedScroll, and
     * every sheet method checks for null before using it.
     */
    protected var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set
    /**
     * Starts at 0 and is set from a fraction resource in onViewCreated. updateHalfExpandedRatio
     * later replaces it with a peek-based value clamped to 0.1..0.9.
     */
    private var halfExpandedRatio = 0f
    /**
     * Holds the last settled EXPANDED or COLLAPSED state as a float. HALF_EXPANDED is never
     * stored, so onSlide still knows which end the sheet last rested at.
     */
    private var lastExpandedState = 0f
    /**
     * Set to true on the first onResume and stays true afterwards.
     */
    var skipFirstResume = false

    /**
     * Leaves bottomSheetBehavior untouched when nestedScroll's parent is not a CoordinatorLayout
     * or when its behavior is of another type.
     */
    private fun findBottomSheetBehavior() {
        if (binding.nestedScroll.layoutParams is CoordinatorLayout.LayoutParams) {
            val layoutParams: CoordinatorLayout.LayoutParams
            layoutParams = binding.nestedScroll.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior?.let { behavior ->
                if (behavior is BottomSheetBehavior<*>) {
                    bottomSheetBehavior = behavior
                }
            }
        }
    }

    /**
     * One instance is reused for every order notification, and the isVisible check in
     * showOrderNotificationBottomSheet stops it being shown twice.
     */
    val notificationBottomSheet = GeneralMessageBottomSheet()
    /**
     * Replaced by a new instance each time showOldCancelOrderBottomSheet runs.
     */
    var oldCancelOrderBottomSheet = GeneralMessageBottomSheet()

    /**
     * Replaced by a new instance on each cancel click while the cancel-reason feature is enabled.
     */
    var newCancelOrderBottomSheet = CancelOrderBottomSheet()

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Mirrors the sheet state into the binding so the layout can react to it.
            binding.bottomSheetState = newState

            // On each settled state the list is realigned to the selected terminal.
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                scrollToSelectedTerminal()
                if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    lastExpandedState = newState.toFloat()
                }
            }

            // The selected cell may have changed height while the sheet was open, so the peek is
            // recomputed each time the sheet collapses.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                refreshPeekHeight()
            }

            // Downward scrolling inside the sheet is allowed only when fully expanded. DRAGGING is
            // skipped so the setting is not changed mid-drag.
            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                binding.nestedScroll.setDownScrollEnabled(newState == BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                scrollToSelectedTerminal()
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                scrollToSelectedTerminal()
            }

            // slideOffset runs from 0 at the collapsed position to 1 when expanded. After resting
            // expanded, a drag down to an offset such as 0.08 forces a full collapse, so the sheet
            // does not stop half-expanded; collapseBottomSheet does nothing if the sheet is
            // already collapsed.
            if (lastExpandedState == BottomSheetBehavior.STATE_EXPANDED.toFloat() && slideOffset < 0.1) {
                collapseBottomSheet()
            }
        }
    }

    /**
     * Passed to drawPolygonWithGeoJson on every zone update; its contents are managed by that
     * call.
     */
    val previousZoneData = arrayListOf<Int>()

    /**
     * Passed to addMarkers on every marker refresh.
     */
    val terminalMarkerTags = arrayListOf<String?>()

    override fun registerObservers() {
        with(viewModel) {
            super.registerObservers()

            // Cells are rebuilt on every emission. Peek, scroll and collapse run only when a
            // terminal is selected, and the peek is refreshed before scrolling and collapsing.
            this@ReserveOrderDetailFragment.observe(orderTerminals) { (orderTerminal, selectedTerminal) ->
                showTerminals(orderTerminal)

                if (selectedTerminal == null) return@observe

                refreshPeekHeight()

                scrollToSelectedTerminal()

                collapseBottomSheet()
            }

            // The ORDER_CANCEL type makes the sheet's button navigate up.
            navigateToOrderCanceled.invoke { order ->
                showOrderNotificationBottomSheet(
                    NotificationType.ORDER_CANCEL,
                    getString(R.string.cancel_order),
                    getString(R.string.order_canceled_body)
                )
            }

            // The Boolean result is true only when the notification's orderId equals this order's
            // and its type is one of the three below. The button then does different things:
            // ORDER_DELIVER refetches order detail, while the two RESERVED_ORDER types only
            // dismiss.
            notificationRepository.notificationChainEvent.observe(viewLifecycleOwner) {
                when (it?.orderId == orderId) {
                    false -> false
                    true -> when (it?.type) {
                        NotificationType.RESERVED_ORDER_CANCEL,
                        NotificationType.RESERVED_ORDER_UPDATE,
                        NotificationType.ORDER_DELIVER -> {
                            showOrderNotificationBottomSheet(it)
                            true
                        }
                        else -> false
                    }
                }
            }

            startOrderErrorEvent.invoke {
                it?.let { handleError(it) }
            }

            // While loading, the binding shows progress; once done, the button text resets. The
            // lambda returns whether the result succeeded.
            invoke(startOrderResponse) { resource ->
                binding.isLoading = resource.isLoading()

                if (!resource.isLoading()) {
                    binding.actionBtn.text = getString(R.string.start_request)
                }

                resource.isSuccess()
            }

            reserveOrderErrorEvent?.observe(viewModel) {
                it?.let { error -> handleError(error) }
            }

            // The loading flag is set before the early returns, so a null or loading value still
            // updates it. Any finished result resets the text to the reserve label, and a success
            // refetches detail and switches the text to the start label.
            reserveOrderResponse?.observe(viewModel) { response ->
                binding.isLoading = response?.isLoading() ?: false

                when {
                    response == null -> return@observe
                    response.isLoading() -> return@observe
                    else -> binding.actionBtn.text =
                        getString(R.string.reserve_request)
                }

                if (response is Resource.Success) {
                    getOrderDetail()
                    binding.actionBtn.text = getString(R.string.start_request)
                }
            }

            orderDetail.invoke {
            }

            order.invoke {

            }

            // transformOnMapReady holds location updates back until the map exists, so markers are
            // not drawn on an unready map.
            invoke(transformOnMapReady(locationController.newLocationLiveData)) {
                onLocationUpdate(it)
            }

            // distinctUntilChanged skips redrawing when the same zone list is emitted again.
            transformOnMapReady(zonesForOrder.distinctUntilChanged()).invoke {
                drawZones(it)
            }

            // The camera follows the boundable points only while the biker has turned on tracking,
            // for example with onMyLocationButtonClick.
            transformOnMapReady(boundablePoints).invoke {
                if (!trackBikerLocation) return@invoke
                moveCameraWithAnimation(it)
            }
        }
    }

    /**
     * isFitToContents is set to false so that the half-expanded state and ratio take effect, and
     * the ratio is reapplied after the state change.
     */
    private fun collapseBottomSheetNow() {
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio
    }

    /**
     * Does nothing without a behavior or when already collapsed. Otherwise it collapses at once,
     * then repeats the same steps after 200 ms through collapseBottomSheetNow.
     */
    private fun collapseBottomSheet() {
        val bottomSheetBehavior = bottomSheetBehavior ?: return

        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            return
        } else {
            bottomSheetBehavior.isFitToContents = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.halfExpandedRatio = halfExpandedRatio
            Handler().postDelayed({
                collapseBottomSheetNow()
            }, 200)
        }
    }

    @Inject
    lateinit var gpsLiveData: GpsLiveData

    /**
     * Mock locations are dropped, and the biker marker is drawn only while the biker is logged in
     * and online.
     */
    private fun onLocationUpdate(location: Location) {
        if (location.isMockLocation(context)) return

        if (prefs.isLoggedInAndOnline.value == true) {
            showBikerMarker(location)
        }
    }

    /**
     * Reads the current order value, so it is re-run after zones are drawn, after terminals are
     * rebuilt and once the map is ready.
     */
    private fun addOrderMarkers() {
        addMarkers(viewModel.order.value, context, getMapViewId(), terminalMarkerTags)
    }

    lateinit var terminalAdapter: AppGenericAdapter

    /**
     * The selectedTerminal lambda reads the view model each time a cell asks, so cells show the
     * current selection rather than the one at creation.
     */
    private fun initTerminalAdapter() {
        terminalAdapter = AppGenericAdapter().apply {
            providers[viewType(TerminalCell::class.java, layout = false)] =
                { parent: ViewGroup, _: Int ->
                    TerminalCell(
                        context = parent.context,
                        onClick = {
                            selectTerminal(it)
                        },
                        selectedTerminal = {
                            viewModel.selectedTerminal.value
                        },
                        showComments = true,
                        callClicked = {
                            callSelectedTerminal(it)
                        }
                    )
                }
        }
    }

    fun backToReserveList() {
        eventManager.reportOpenReservedOrderList("ReserveOrderDetail")
        navigateUp()
    }

    /**
     * Both branches report the call with orderId 0 when it is unknown. A blank or missing number
     * shows a snackbar instead of dialing.
     */
    fun callSelectedTerminal(terminal: Terminal?) {
        if (!(terminal?.contactPhoneNumber).isNullOrBlank()) {
            PriceFormatter.callOnNumber(
                terminal?.contactPhoneNumber!!,
                requireContext(),
                eventManager
            )
            eventManager.reportCallCustomer(
                isEmptyPhone = false,
                orderId = viewModel.orderId ?: 0,
                prefs.bikerIdLong
            )
        } else {
            eventManager.reportCallCustomer(
                isEmptyPhone = true,
                orderId = viewModel.orderId ?: 0,
                prefs.bikerIdLong
            )

            binding.root.snackbarError(getString(R.string.phone_is_empty)).show()
        }
    }

    /**
     * A null list is ignored. Order markers are re-added in the draw callback, after the polygons
     * exist.
     */
    private fun drawZones(zoneData: ArrayList<ZoneTitle>?) {
        zoneData?.let {
            MapManager.getInstance().drawPolygonWithGeoJson(it, getMapViewId(), false, previousZoneData) {
                addOrderMarkers()
            }
        }

    }

    /**
     * Toggles the sheet: from expanded it collapses, and from any other state, such as collapsed
     * or half-expanded, it expands.
     */
    fun onTriggerClicked() {
        val bottomSheetBehavior = bottomSheetBehavior

        if (bottomSheetBehavior != null) when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                collapseBottomSheet()
            }
            else -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun onCancelOrderClick() {
        // Reports the tap only when the order status equals "reserved".
        if (viewModel.orderStatus == "RESERVED".lowercase()) {
            EventReporter2.reportReservedOrderList(
                eventManager, "tap on cancel icon",
                orderId = viewModel.orderId ?: 0, prefs.bikerIdLong
            )
        }
        // Stops a second cancel sheet from opening while either one is on screen.
        if (oldCancelOrderBottomSheet.isVisible || newCancelOrderBottomSheet.isVisible)
            return

        // The config flag chooses between the reason-based cancel sheet, which gets the current
        // order under "EXTRA_ORDER", and the simple confirm sheet.
        if (prefs.config.value?.features?.cancelReason?.enable == true) {
            newCancelOrderBottomSheet = CancelOrderBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "EXTRA_ORDER",
                        this@ReserveOrderDetailFragment.viewModel.order.value
                    )
                }
            }
            newCancelOrderBottomSheet.show(childFragmentManager)
        } else {
            showOldCancelOrderBottomSheet()
        }
    }

    private fun showOldCancelOrderBottomSheet() {
        // The sheet subscribes to dismissMessageBottomSheetEvent. Loading shows progress, success
        // hides the sheet and leaves this screen, and failure shows the error and hides the sheet.
        oldCancelOrderBottomSheet = GeneralMessageBottomSheet { bottomSheet ->
            viewModel.dismissMessageBottomSheetEvent.invoke { resource ->
                when (resource) {
                    Resource.Loading -> {
                        bottomSheet.showLoading() // show progress loading
                    }
                    is Resource.Success -> {
                        bottomSheet.hide()
                        navigateUp()
                    }
                    is Resource.Failure -> {
                        handleError(resource.failure)
                        bottomSheet.hide()
                    }
                    else -> {}
                }
            }
        }
        val title = getString(R.string.cancel_order)
        val body = getString(R.string.cancel_order_confirm)
        val icon = R.drawable.ic_cancel

        oldCancelOrderBottomSheet.config(
            icon,
            title,
            body,
            GeneralMessageBottomSheet.BottomSheetButton.red(R.string.yes) {
                viewModel.cancelOrder(requireContext())
            },
            GeneralMessageBottomSheet.BottomSheetButton.silver(R.string.close) {
                oldCancelOrderBottomSheet.hide()
            }
        )
        // Shown only while the fragment is attached, since it uses parentFragmentManager.
        if (isAdded) oldCancelOrderBottomSheet.show(parentFragmentManager)
    }

    /**
     * Reports under the schedule list when status equals "prepending", otherwise under the
     * reserved list. With a non-null order it resets needsLoadingAssistantClicked.
     */
    fun showTerminalItems() {
        val order = viewModel.order.value

        if (viewModel.orderStatus == "PREPENDING".lowercase()) {
            EventReporter2.reportScheduleOrderList(
                eventManager, "tap on order details button",
                "tap on order items button",
                orderId = order?.id ?: 0,
                bikerId = prefs.bikerIdLong
            )
        } else {
            EventReporter2.reportReservedOrderList(
                eventManager, "tap on order items button",
                orderId = order?.id ?: 0, prefs.bikerIdLong
            )
        }
        order?.let { o ->

            if (o.needsLoadingAssistant) {
                eventManager.newEvent()
                    .append("InRide")
                    .append(viewModel.orderStatus)
                    .append("Tap_items_fab")
                    .append("Loading_assistant")
                    .report()

                // When the order needs a loading assistant, a valid URL opens the
                // loading-assistant screen and an invalid one just navigates up.
                if (URLUtil.isValidUrl(o.loadingAssistantUrl)) {
                    viewModel.needsDrasaTiaClicked.value = true
                    navigate(
                        ReserveOrderDetailFragmentDirections.navigateOrderFlowToLoadingAssistant(o, true),
                        DashboardNavOptions.leftToRightNavOption().build()
                    )
                } else navigateUp()

            } else {
                // Without a selected terminal nothing is opened.
                viewModel.selectedTerminal.value?.let {
                    navigate(
                        ReserveOrderDetailFragmentDirections.navigateOrderFlowToTerminalItems(o, it.id, "RESERVE_ORDER_DETAIL"),
                        DashboardNavOptions.leftToRightNavOption().build()
                    )
                }
            }
            viewModel.needsLoadingAssistantClicked = false
        }
    }

    fun onSupportClick(button: View) {
        // The button is disabled for 200 ms so a double tap cannot open two sheets or two dials.
        button.isEnabled = false
        // With CRM enabled, a support sheet opens, using order id 0 when the order is missing.
        // Otherwise a call event is reported and the support number is dialed.
        if (viewModel.prefs.isCrmEnabled) {
            SupportBottomSheet.newInstance(
                viewModel.order.value?.id ?: 0L,
                viewModel.order.value?.customerRefId
            ).show(childFragmentManager)
        } else {
            eventManager.newEvent()
                .append("Ticketing")
                .append("InRide")
                .append("from_" + ReserveOrderDetailFragment::class.java.simpleName)
                .append("Click_Call")
                .append(prefs.bikerId.value ?: "unknown")
                .report()
            context?.dialSupport()
        }
        button.postDelayed({ button.isEnabled = true }, 200)
    }

    fun scrollToSelectedTerminal() {
        // The 100 ms delay gives freshly bound cells time to lay out before their top positions
        // are read.
        Handler().postDelayed({ scrollToSelectedTerminalNow() }, 100)
    }

    fun refreshPeekHeight() {
        // Applies the peek now and again 100 ms later, so a cell that is measured only after the
        // next layout still sets the final height.
        applyPeekHeight()
        Handler().postDelayed({ refreshPeekHeightNow() }, 100)
    }

    private fun refreshPeekHeightNow() {
        applyPeekHeight()
    }

    private fun scrollToSelectedTerminalNow() {
        viewModel.selectedTerminal.value ?: return
        val selectedTerminal = viewModel.selectedTerminal.value
        // The section index is used as a child index of scrollContent, so it relies on
        // scrollContent holding one child per section in the same order. The bounds check returns
        // when it does not.
        val position = terminalAdapter.sections.indexOfFirst { section ->
            section.data != null &&
                section.data?.javaClass == Terminal::class.java &&
                section.data == selectedTerminal
        }
        if (position < 0 || position >= binding.scrollContent.childCount) return

        val scrollCell = binding.scrollContent.getChildAt(position)

        scrollCell?.let {
            // Scrolls so that the selected cell's top lines up with the top of the sheet's scroll
            // area.
            binding.nestedScroll.smoothScrollTo(0, it.top)

        }
    }

    /**
     * Updates the selection and moves the camera to that terminal.
     */
    fun selectTerminal(terminal: Terminal) {
        viewModel.setSelectedTerminal(terminal)
        viewModel.onCameraBehaviorChanged(CameraStateEvent.TerminalEvent(terminal))
    }

    // Starts the camera on the biker's last known location, as the order flow's map does.
    private fun setUpMap() {
        viewModel.liveLocation.value?.let { moveCamera(it) }
    }

    private fun onMapInitialized() {
        addOrderMarkers()
    }

    private fun showTerminals(terminals: ArrayList<Terminal>) {
        // Sections are cleared and rebuilt from scratch, then the cells are pushed into
        // scrollContent. This keeps section indexes matched to child indexes for the scroll and
        // peek code.
        terminalAdapter.sections.clear()
        val viewType = terminalAdapter.viewType(TerminalCell::class.java, layout = true)
        val sections = terminals.map { terminal ->
            Section(viewType, terminal, null)
        }
        terminalAdapter.sections.addAll(sections)

        terminalAdapter.notifyDataSetChanged()
        terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.scrollContent)

        addOrderMarkers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.view = this
        binding.refreshButton = ExperimentType.RefreshButton(requireContext(), prefs)
        // The adapter is created here, before the peek and scroll helpers read terminalAdapter.
        initTerminalAdapter()

        // getFraction with base 1 returns the plain fraction; for example, a resource of 50% gives
        // 0.5.
        halfExpandedRatio = resources.getFraction(
            R.fraction.order_flow_half_expanded_height,
            1,
            1
        )

        findBottomSheetBehavior()

        bottomSheetBehavior?.apply {
            addBottomSheetCallback(bottomSheetCallback)
            halfExpandedRatio = this@ReserveOrderDetailFragment.halfExpandedRatio
            binding.bottomSheetState = this.state
        }

        // A one-shot listener: after the first layout it waits 200 ms and then sizes the error
        // holder, but only when a sheet behavior was found.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (bottomSheetBehavior != null) {
                    binding.root.postDelayed({ layoutErrorHolder() }, 200)
                }
            }
        })

        // An orderId of 0 in the nav args means none was given, so the repository's selected
        // reserved order is used. If that is also missing, onResume sends the biker to the
        // dashboard.
        val orderId = if (navArgs.orderId != 0L)
            navArgs.orderId
        else
            viewModel.reserveOrderRepo.selectedReservedOrder.value?.id
        viewModel.orderId = orderId
        getOrderDetail()

        // The tooltip is anchored to the guide button 400 ms after its first layout, and then
        // re-measured and redrawn.
        binding.tooltip.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tooltip.viewTreeObserver.removeOnGlobalLayoutListener(this)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(400)
                    binding.tooltip.anchorViewId = R.id.btn_guide
                    binding.tooltip.remeasure()
                    binding.tooltip.invalidate()
                    binding.tooltip.requestLayout()
                }
            }
        })
    }

    fun getOrderDetail() {
        viewModel.getOrderDetail()
    }

    override fun onMapReady() {
        super.onMapReady()
        // The camera is positioned before the order markers are added.
        setUpMap()
        onMapInitialized()
    }

    override fun onResume() {
        super.onResume()

        // Without an order id the screen cannot load, so it leaves for the dashboard.
        if (viewModel.orderId == null) {
            router.navigateToDashboardFragment()
            return
        }

        if (!skipFirstResume) {
            skipFirstResume = true
        }

        // Required permissions are checked on every resume, not only the first.
        if (!PermissionUtils.isApplicationForcePermissionsGranted(requireActivity())) {
            findNavController().safeNavigate(R.id.requirePermissions, null, null)
        }
    }

    fun onMyLocationButtonClick() {
        // Asks to enable location when GPS is off, then turns on tracking so the boundablePoints
        // observer moves the camera.
        if (gpsLiveData.value == false) enableLocation()

        viewModel.trackBikerLocation = true
        viewModel.onCameraBehaviorChanged(CameraStateEvent.StayMyLocationEvent)
    }

    /**
     * Collapses the sheet, refreshes its peek height and sizes the loading/error holder so it
     * spans from the top of the sheet header to the bottom of the order flow parent.
     */
    private fun layoutErrorHolder() {
        collapseBottomSheet()
        refreshPeekHeight()
        val headerTop = binding.scrollHeader.screenLocation().y

        val parentBottom = binding.orderFlowParent.getRectOnScreen().bottom

        // For example, a header top at y=900 and a parent bottom at 2200 give a holder 1300 px
        // tall.
        val errorHolderHeight = parentBottom - headerTop

        binding.loadingErrorHolder.layoutParams = binding.loadingErrorHolder.layoutParams.apply {
            height = errorHolderHeight
        }
    }

    /**
     * Unpacks the notification's type, display title and body for the overload below.
     */
    fun showOrderNotificationBottomSheet(notificationRaw: NotificationRaw) {
        showOrderNotificationBottomSheet(
            notificationRaw.type,
            notificationRaw.displayTitle(requireContext()),
            notificationRaw.body
        )
    }

    fun showOrderNotificationBottomSheet(
        type: NotificationType?,
        title: String,
        body: String?,
    ) {
        // Skipped while the shared sheet is already visible. After dismissing, the button
        // refetches detail for ORDER_UPDATE and ORDER_DELIVER, navigates up for ORDER_CANCEL, and
        // does nothing more for other types.
        if (!notificationBottomSheet.isVisible) {
            notificationBottomSheet.config(
                type.icon,
                title,
                body,
                GeneralMessageBottomSheet.BottomSheetButton.red(R.string.got_it) {
                    notificationBottomSheet.dismissAllowingStateLoss()
                    when (type) {
                        NotificationType.ORDER_UPDATE,
                        NotificationType.ORDER_DELIVER -> viewModel.getOrderDetail()

                        NotificationType.ORDER_CANCEL -> {
                            navigateUp()
                        }
                        else -> {}
                    }
                }
            )
            if (isAdded) notificationBottomSheet.show(parentFragmentManager)
        }
    }

    /**
     * Sets the ratio to peek divided by container height, clamped to 0.1..0.9, and only when both
     * heights are positive. For example, a peek of 600 in a 2000 px container gives 0.3, and a
     * peek of 100 gives 0.05, raised to 0.1. It always ends by rescrolling.
     */
    private fun updateHalfExpandedRatio() {
        bottomSheetBehavior?.let {
            with(it.peekHeight) {
                if (this > 0 && binding.container.measuredHeight > 0) {
                    halfExpandedRatio = max(
                        0.1f,
                        min(
                            (this * 1.0f) / binding.container.measuredHeight * 1.0f,
                            0.9f
                        )
                    )

                    bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio
                }
            }
        }

        scrollToSelectedTerminal()
    }

    /**
     * Returns early without a behavior, before the container is measured, or when detached. For
     * example, a 2000 px container with a ratio of 0.5 caps the peek at 1000. A 150 px header plus
     * a 400 px cell gives a peek of 550, while a 1000 px cell gives 1150, cut to 1000.
     */
    private fun applyPeekHeight() {
        if (bottomSheetBehavior == null
            || binding.container.measuredHeight <= 0
            || context == null
        ) {
            return
        }

        val containerHeight = binding.container.measuredHeight * OrderFlowLayoutUtils
            .getMaxOfferingPeekHeightRatio(this)
        val maxPeekHeight = containerHeight.toInt()

        val selectedTerminal = viewModel.selectedTerminal.value

        // Find the index of the selected terminal.
        val selectedTerminalIndex = terminalAdapter.sections.indexOfFirst { section ->
            section.data != null &&
                section.data?.javaClass == Terminal::class.java &&
                section.data == selectedTerminal
        }
        // With no selection or no matching cell, the current peek is kept and only the ratio is
        // recomputed.
        if (selectedTerminalIndex < 0 || selectedTerminalIndex >= binding.scrollContent.childCount) {
            updateHalfExpandedRatio()
            return
        }

        // This is current height of the selected terminal.
        val selectedTerminalHeight =
            binding.scrollContent.getChildAt(selectedTerminalIndex).measuredHeight

        // Check if the selected terminal height is unknown.
        if (selectedTerminalHeight == 0) {
            // Retry once the selected terminal has been laid out.
            binding.scrollContent.getChildAt(selectedTerminalIndex)
                .viewTreeObserver
                .addOnGlobalLayoutListener(ScrollOnLayoutListener(binding.scrollContent.getChildAt(selectedTerminalIndex), this))
            // The peek stays unchanged for now. The listener calls refreshPeekHeight on the cell's
            // next layout, when its height is known.
            return
        }

        // The peek shows the sheet header and the selected terminal.
        val expectedPeakHeight = binding.scrollHeader.measuredHeight +
                selectedTerminalHeight

        // Never exceed the maximum peek height for the container.
        bottomSheetBehavior?.peekHeight = min(maxPeekHeight, expectedPeakHeight)

        updateHalfExpandedRatio()
    }
}
