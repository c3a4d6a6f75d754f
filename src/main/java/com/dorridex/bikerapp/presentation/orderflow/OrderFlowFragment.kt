/*
 * Runs the in-ride screen for an ongoing order: a map with order and terminal markers, zone
 * polygons and the biker marker, a horizontally paged list of order cards, and a bottom sheet that
 * lists the order's terminals. View model LiveData streams are wired up in registerObservers. They
 * rebuild both adapters, move the camera, show note, notification, error and GPS sheets, and
 * navigate to invoice, signature or dashboard. The bottom sheet's peek height is the header plus
 * the selected terminal's cell, and the half-expanded ratio is derived from that peek height. For
 * this reason refreshPeekHeight, collapseBottomSheet and scrollToSelectedTerminal are re-run after
 * layouts and state changes, often after short delays. Submitting an order action first checks the
 * last known location for mock location.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import camera.CameraStateEvent
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.icon
import com.dorridex.bikerapp.common.extensions.addMarkers
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.dorridex.bikerapp.common.extensions.drawPolygonWithGeoJson
import com.dorridex.bikerapp.common.extensions.getLocationOnScreen as screenLocation
import com.dorridex.bikerapp.common.extensions.getRectOnScreen
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.common.extensions.safeNavigate
import com.dorridex.bikerapp.common.extensions.setHapticFeedback
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.notification.displayTitle
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.OrderFlowLayoutUtils
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.event.reportCallCustomer
import com.dorridex.bikerapp.common.util.event.reportOpenOrdersList
import com.dorridex.bikerapp.common.util.event.reportOpenReservedOrderList
import com.dorridex.bikerapp.common.util.event.reportPaymentInfo
import com.dorridex.bikerapp.common.util.event.reportRefreshOrder
import com.dorridex.bikerapp.common.util.event.reportRefreshOrderViewType
import com.dorridex.bikerapp.common.util.location.GpsLiveData
import com.dorridex.bikerapp.common.view.TouchLimiterViewPager2Parent
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.response.Experiment
import com.dorridex.bikerapp.data.model.response.ExperimentType
import com.dorridex.bikerapp.data.model.response.NoteType
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.Timer
import com.dorridex.bikerapp.data.model.response.actionResponse
import com.dorridex.bikerapp.data.model.response.handleNoteBottomSheet
import com.dorridex.bikerapp.data.model.response.showNoteBottomSheet
import com.dorridex.bikerapp.databinding.FragmentOrderFlowBinding
import com.dorridex.bikerapp.presentation.dashboard.ShowCaseType
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell
import com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.multi.MultiOrderBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCell
import com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCellCallbacks
import com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCellUIState
import com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.mapmodule.views.ValdeTiaMapView
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.MyDiffCallback
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapcore.MapManager
import maprequests.MarkerRemoval
import places.DesirePlace
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Suspending variant of the hint animation that uses a Slide transition on the given container,
 * entering from the start edge and leaving toward the end edge. The class also has a member
 * runSlideAnimation(view, isVisible) whose parameters come in the opposite order; calls inside the
 * class that pass the view first resolve to that member.
 */
internal suspend fun OrderFlowFragment.runSlideAnimation(
    isVisible: Boolean,
    view: ViewGroup
) {
    // The group is made visible before the transition starts, so the Slide has an appearing view
    // to animate.
    if (isVisible) binding.orderHintGroup.visibility = View.VISIBLE
    val transition = if (isVisible) Slide(Gravity.START) else Slide(Gravity.END)
    // beginDelayedTransition captures the current state of the container, so any visibility change
    // made afterwards under it is animated.
    TransitionManager.beginDelayedTransition(view, transition)
    if (!isVisible) {
        // Keep the hint on screen while it slides out, then hide it.
        delay(3000)
        // Hiding only happens after the 3-second delay, so the coroutine stays suspended for that
        // long.
        binding.orderHintGroup.visibility = View.GONE
    }
}

/**
 * Implements OrderCellCallbacks; the overrides here that take an OrderDetail have empty bodies or
 * only a small delegation. Screen actions go through the overloads that take no order or take a
 * View; the layout reaches them through binding.view, which is set to this fragment.
 */
@AndroidEntryPoint
class OrderFlowFragment : Hilt_OrderFlowFragment<FragmentOrderFlowBinding, OrderFlowFragmentVM>(),
    OrderCellCallbacks {

    /**
     * Read in onMyLocationButtonClick: a value of false triggers enableLocation before the camera
     * is moved.
     */
    @Inject
    lateinit var gpsLiveData: GpsLiveData

    override val viewModel: OrderFlowFragmentVM by viewModels()
    override fun layout() = R.layout.fragment_order_flow

    /**
     * Becomes true on the first onResume and stays true afterwards.
     */
    var skipFirstResume = false

    /**
     * One sheet instance is reused for every order notification; each call reconfigures it and
     * shows it only if it is not already visible.
     */
    private val notificationBottomSheet = GeneralMessageBottomSheet()
    /**
     * Both cancel sheets are kept in fields so onCancelOrderClick can refuse to open a second one
     * while either is visible.
     */
    var oldCancelOrderBottomSheet = GeneralMessageBottomSheet()
    var newCancelOrderBottomSheet = CancelOrderBottomSheet()

    /**
     * Backs the order-card view pager; its sections are replaced on every successOrders emission.
     */
    lateinit var ordersAdapter: AppGenericAdapter
    var isOrderCellExpanded: Boolean = false
    lateinit var terminalAdapter: AppGenericAdapter
    /**
     * Filled in onViewCreated from the theme's fontRegular attribute; its resourceId is used as
     * the typeface for both showcases.
     */
    val typedValue = TypedValue()
    /**
     * Most recent location received from locationController. While it is null, onSubmitAction
     * skips the mock-location check and submits directly.
     */
    var lastLocation: Location? = null

    /**
     * Taken from nestedScroll's CoordinatorLayout params. It stays null if that view has no
     * BottomSheetBehavior, and then the collapse and peek helpers return early.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Starts at the order_flow_half_expanded_height fraction. updateHalfExpandedRatio later
     * replaces it with the peek/container ratio, clamped to 0.1..0.9.
     */
    private var halfExpandedRatio: Float = 0.0F
    /**
     * Holds a BottomSheetBehavior state as a Float. Only EXPANDED and COLLAPSED are stored here,
     * and it is compared against STATE_EXPANDED.toFloat().
     */
    private var lastExpandedState: Float = 0F

    override fun hasFooterPanel() = false
    override val registerOnBackPressedDispatcher: Boolean = true

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message
    }

    /**
     * True while a note sheet opened by noteEvent is on screen. During that time, invoice
     * navigation is parked in afterDismissAction, which runs once on dismissal and is then reset
     * to a no-op.
     */
    private var noteShown = false
    private var afterDismissAction: () -> Unit = {}

    override val mapView: ValdeTiaMapView
        get() = binding.mapView

    /**
     * The adapters are created before the bottom sheet is configured, because the peek and scroll
     * helpers read terminalAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.refreshButton = ExperimentType.RefreshButton(requireContext(), prefs)
        context?.theme?.resolveAttribute(R.attr.fontRegular, typedValue, true)
        initTerminalAdapter()
        initOrdersAdapter()
        // With base 1 and parent base 1, getFraction returns the resource's fraction unchanged,
        // e.g. 40% yields 0.4.
        halfExpandedRatio = resources.getFraction(R.fraction.order_flow_half_expanded_height, 1, 1)
        findBottomSheetBehavior()
        bottomSheetBehavior?.let {
            it.setBottomSheetCallback(bottomSheetCallback)
            it.halfExpandedRatio = halfExpandedRatio
            // bottomSheetState mirrors the behavior's state into the layout binding;
            // bottomSheetCallback keeps it updated afterwards.
            binding.bottomSheetState = bottomSheetBehavior?.state ?: BottomSheetBehavior.STATE_COLLAPSED
        }
        // The listener removes itself on its first call, so this setup runs once after the first
        // layout pass, when view positions are known.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomSheetBehavior?.let {
                    // After 200 ms the sheet is collapsed and re-peeked. The loading/error holder
                    // is then sized to run from the scroll header's top to the parent's bottom,
                    // e.g. header at y=900 and parent bottom at 2000 give a height of 1100.
                    binding.root.postDelayed({
                        collapseBottomSheet()
                        refreshPeekHeight()
                        val scrollHeaderY = binding.scrollHeader.screenLocation().y
                        val allowedHeight = binding.orderFlowParent.getRectOnScreen().bottom.minus(scrollHeaderY)
                        binding.loadingErrorHolder.updateLayoutParams {
                            height = allowedHeight
                        }
                    }, 200)
                }
            }
        })
        // Tapping the waiting-time guide opens that note's sheet with an empty dismissal callback.
        binding.awtView.onGuideClicked = {
            it.showNoteBottomSheet(childFragmentManager) { }
        }
        showReservationShowCase()
    }

    /**
     * Both lists are passed to the map helpers on every call and kept across calls, so each redraw
     * can see what earlier calls recorded.
     */
    val terminalMarkerTags = ArrayList<String?>()
    val previousZoneData = arrayListOf<Int>()

    override fun registerObservers() {
        super.registerObservers()
        invoke(viewModel.ordersTotalPrice) { totalPrice: Long ->
            binding.multiOrderPriceText.text = PriceFormatter.formatPricing(totalPrice, requireContext())
        }
        // Every emission rebuilds one card state per order. Each state has default flags and the
        // currently selected terminal and note.
        invoke(viewModel.successOrders) { list: ArrayList<OrderDetail> ->
            viewModel.applyExternalNoteIfNeeded()
            val orderCellStates = list.map {
                OrderCellUIState(
                    it, false, null, false, false, null, null,
                    viewModel.selectedTerminal.value, viewModel.note.value,
                )
            }
            ordersAdapter.apply {
                // The old section data is captured before sections.clear(). The diff is then
                // computed from old to new, and dispatching it updates only the pages that
                // changed.
                val oldData = sections.map { it.data }
                val diffCallback = MyDiffCallback(oldData, orderCellStates.toList())
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                sections.clear()
                val orderViewType = viewType(OrderCell::class.java, true)
                sections.addAll(orderCellStates.map { Section(orderViewType, it, null) })
                diffResult.dispatchUpdatesTo(this)
            }
        }
        // The emission is a pair of terminal list and selected terminal. With a selection, the
        // sheet is re-peeked to that terminal's cell, scrolled to it and collapsed.
        observe(viewModel.orderTerminals) { (terminals, selected) ->
            updateTerminalList(terminals)
            selected?.let {
                refreshPeekHeight()
                scrollToSelectedTerminal()
                collapseBottomSheet()
            }
        }
        invoke(viewModel.orderRepository.currentTerminalEstimate) { resource ->
            val timer = (resource as? Resource.Success)?.data?.timer
            if (timer != null) {
                showWaitingTimeTutorial(timer)
            }
        }

        invoke(viewModel.noteEvent) { note ->
            if (note != null) {
                noteShown = true
                // The first callback runs on note dismissal: it clears noteShown, runs any
                // deferred action, then resets it so the action runs only once.
                note.handleNoteBottomSheet(
                    viewModel.prefs,
                    childFragmentManager,
                    {
                        noteShown = false
                        afterDismissAction()
                        afterDismissAction = {}
                    },
                    { selectedAction ->
                        selectedAction.actionResponse?.toLong()?.let {
                            onSubmitAction(it)
                        }
                    },
                )
            }
        }
        invoke(viewModel.navigateToInvoice) {
            if (it != null) {
                val navigateFunc = {
                    navigate(OrderFlowFragmentDirections.navigateOrderFlowToInvoice())
                }
                // When a note is on screen, invoice navigation waits until that note is dismissed,
                // and only the latest deferred navigation is kept.
                if (noteShown) {
                    afterDismissAction = navigateFunc
                } else {
                    navigateFunc()
                }
            }
        }
        invoke(viewModel.navigateToOrderCanceled) {
            showOrderNotificationBottomSheet(
                NotificationType.ORDER_CANCEL,
                getString(R.string.cancel_order),
                getString(R.string.order_canceled_body),
                it.id,
            )
        }

        invoke(viewModel.navigateToSignature) {
            navigate(OrderFlowFragmentDirections.navigateOrderFlowToSignature())
        }
        invoke(viewModel.navigateToDashboardFragment) {
            navigate(OrderFlowFragmentDirections.navigateOrderFlowToDashboard())
        }
        // The observer returns whether the notification was consumed. Notifications for orders
        // that are not ongoing, and types other than cancel, update and deliver, return false and
        // are left unconsumed.
        viewModel.notificationRepository.notificationChainEvent.observe(viewLifecycleOwner) {
            // Notifications of orders that are no longer ongoing are not consumed here
            if (it?.orderId != null && !viewModel.orderRepository.isOngoingOrder(it.orderId!!)) {
                return@observe false
            }
            when (it?.type) {
                NotificationType.ORDER_CANCEL, NotificationType.ORDER_UPDATE, NotificationType.ORDER_DELIVER -> {
                    showOrderNotificationBottomSheet(it)
                    true
                }

                else -> {
                    false
                }
            }
        }
        invoke(viewModel.orderErrorEvent) { it?.let { handleError(it) } }
        // An error is shown only when the repository's current note is not of ERROR type.
        // runningAction is cleared unless the current destination's class name, checked both as a
        // fragment destination and as a dialog destination, is MultiOrderBottomSheet.
        viewModel.nextStepErrorEvent.observe(this) { resource ->
            resource?.failure?.let { error ->
                val note = viewModel.orderRepository.note.value
                // Errors that come with an error note are not handled here
                if (note?.enumType != NoteType.ERROR) handleError(error)
                // Clear the running action unless MultiOrderBottomSheet is the current destination
                if (MultiOrderBottomSheet::class.java.name != (router.navController.currentDestination as? FragmentNavigator.Destination)?.className &&
                    MultiOrderBottomSheet::class.java.name != (router.navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                ) {
                    viewModel.orderRepository.runningAction.value = null
                }
            }
        }
        invoke(viewModel.gpsBottomSheetLiveData) {
            if (it == true) {
                showGpsOffBottomSheet()
            }
        }
        // Each location is stored before it is drawn, so a submit triggered afterwards checks this
        // latest fix.
        invoke(transformOnMapReady(locationController.newLocationLiveData)) { location ->
            lastLocation = location
            onNewLocation(location)
        }
        // A merchandise message changes the selected cell's height, so the layout is redone and
        // the peek recomputed. The sheet is scrolled once now and again after 500 ms, when the new
        // height has been laid out.
        invoke(viewModel.currentTerminalMerchandiseMessage) {
            binding.root.requestLayout()
            binding.root.invalidate()
            refreshPeekHeight()
            scrollToSelectedTerminal()
            binding.root.postDelayed({
                scrollToSelectedTerminal()
            }, 500)
        }
        invoke(viewModel.currentTerminalMerchandiseInvoiceLink) { }
        invoke(viewModel.showFillMerchandiseTerminalInfo) { }
        // Cached offline data shows the hint with the last update time; fresh data hides it
        // through the member slide animation.
        invoke(viewModel.order) { currentOrder: OrderDetail ->
            if (currentOrder.itIsOfflineCache) {
                showOfflineCacheHint(currentOrder)
            } else {
                runSlideAnimation(binding.orderHintGroup, false)
            }
        }
        // distinctUntilChanged stops polygons from being redrawn when the same zone list is
        // emitted again.
        invoke(transformOnMapReady(viewModel.zonesForOrder.distinctUntilChanged())) { zoneData ->
            drawZonePolygons(zoneData)
        }
        invoke(transformOnMapReady(viewModel.boundablePoints)) { points ->
            if (!viewModel.trackBikerLocation) return@invoke
            moveCameraWithAnimation(points, 16.0)
        }
    }

    override fun toggleViewState(orderDetail: OrderDetail) {
        binding.orderViewPagerParent.toggleViewState()
    }

    override fun onTerminalClick(orderDetail: OrderDetail, terminal: Terminal) {
    }

    override fun handleDesireDestinationMarker(point: DesirePlace?) {
        // The marker with this tag is removed whatever point is passed, including null.
        MapManager.getInstance().removeMarker(MarkerRemoval(getMapViewId(), "DESIRED_DESTINATION_MARKER_TAG"))
    }

    override fun openNavigationBottomSheet(orderDetail: OrderDetail) {
    }

    override fun popupByHelpButton(orderDetail: OrderDetail) {
    }

    /**
     * A call attempt is always reported with false first. When the terminal or its number is null
     * or blank, it is reported a second time with true and a snackbar is shown instead of
     * dialling.
     */
    fun callSelectedTerminal(terminal: Terminal?) {
        eventManager.reportCallCustomer(false, viewModel.orderId, prefs.bikerIdLong)
        if (!terminal?.contactPhoneNumber.isNullOrBlank()) {
            PriceFormatter.callOnNumber(terminal?.contactPhoneNumber!!, requireContext(), eventManager)
        } else {
            eventManager.reportCallCustomer(true, viewModel.orderId, prefs.bikerIdLong)
            binding.root.snackbarError(getString(R.string.phone_is_empty)).show()
        }
    }

    override fun showTerminalMerchandiseBottomSheet(orderDetail: OrderDetail) {
    }

    /**
     * The static isVisible check on TerminalMerchandiseBottomSheet prevents a second sheet while
     * one is showing; haptic feedback is given either way.
     */
    fun showTerminalMerchandiseBottomSheet() {
        setHapticFeedback()
        if (TerminalMerchandiseBottomSheet.isVisible) {
            return
        }
        val bottomSheet = TerminalMerchandiseBottomSheet.newInstance()
        bottomSheet.show(childFragmentManager)
    }

    override fun onSubmitAction(orderDetail: OrderDetail) {
    }

    override fun onSupportClick(orderDetail: OrderDetail) {
    }

    override fun openMerchandiseInvoiceLink(orderDetail: OrderDetail) {
    }

    fun openMerchandiseInvoiceLink() {
        // The invoice id is reported even when there is no link to open; the page opens only when
        // the link value is non-null.
        eventManager.reportPaymentInfo(viewModel.currentTerminal.value?.merchandise?.invoiceId)
        viewModel.currentTerminalMerchandiseInvoiceLink.value?.let { link ->
            link.openAsWebPage(binding.merchandiseInfoLink)
        }
    }

    override fun openMerchandiseInfo(orderDetail: OrderDetail, terminalId: Long) {
    }

    override fun continueRide(orderDetail: OrderDetail) {
    }

    override fun refreshOrder(orderDetail: OrderDetail, fromRefresh: Boolean) {
    }

    override fun showTerminalItems(orderDetail: OrderDetail) {
    }

    /**
     * The camera is placed before the markers are added.
     */
    override fun onMapReady() {
        super.onMapReady()
        initMap()
        initMapMarkers()
    }

    private fun initOrdersAdapter() {
        // Every OrderCell created by the provider gets this fragment as its callbacks, so card
        // actions land in the overrides above.
        val callbacks = this
        AppGenericAdapter().apply {
            provider { ctx: Context ->
                OrderCell(ctx).apply {
                    this.callbacks = callbacks
                }
            }
        }.let {
            ordersAdapter = it
            binding.orderViewPagerParent.let { container: TouchLimiterViewPager2Parent ->
                container.setPageTransformer(
                    CompositePageTransformer().also { compositePageTransformer ->
                        compositePageTransformer.addTransformer { page, position ->
                            page.applyCardPageTransform(position)
                        }
                    },
                )
                container.contentPadding = container.context.resources.getDimensionPixelSize(R.dimen.padding_x_large)
                // A limit of 100 keeps nearly all order pages attached instead of recreating them
                // while swiping.
                container.setOffscreenPageLimit(100)
                container.setAdapter(ordersAdapter)
                // The content-top view's margin is written only when it differs, to avoid a layout
                // request on every scroll callback.
                container.viewPagerContentTopChanged =
                    { topMargin: Int, _: Float ->
                        (binding.orderViewPagerContentTop.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                            if (params.topMargin != topMargin) {
                                params.topMargin = topMargin
                                binding.orderViewPagerContentTop.layoutParams = params
                            }
                        }
                    }
            }
        }
    }

    // Shrinks the side pages and keeps them vertically centered
    private fun View.applyCardPageTransform(position: Float) {
        // Position 0 (centered page) gives scaleY 1; positions ±1 give 0.85; position 0.5 gives
        // 0.925.
        scaleY = (1 - abs(position)) * 0.15f + 0.85f
        // For example, a 400 px page at scaleY 0.85 gets a translationY of 400 × 0.15 / 2 = 30 px.
        translationY = measuredHeight * (1 - scaleY) / 2
    }

    fun initViewPager(orderDetails: ArrayList<OrderDetail>) {
        orderDetails.map {
            OrderCellUIState(
                it, false, null, false, false, null, null,
                viewModel.selectedTerminal.value, viewModel.note.value,
            )
        }
            .let {
                binding.orderViewPagerParent.viewPager.apply {
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                }
            }
    }

    /**
     * The work runs after 100 ms so that pending layouts are done. It finds the selected
     * terminal's section index and scrolls to the child at that same index in scrollContent, which
     * relies on scrollContent's children following section order. With no selection, or an index
     * outside the children, it does nothing.
     */
    fun scrollToSelectedTerminal() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (viewModel.selectedTerminal.value == null) return@postDelayed
            val selectedTerminalIndex = terminalAdapter.sections.indexOfFirst {
                it?.data?.javaClass == Terminal::class.java && it?.data == viewModel.selectedTerminal.value
            }
            // The selected terminal's index is bounded by the children that actually exist in
            // scrollContent, because sections can change before the views are refreshed.
            if (selectedTerminalIndex >= 0 && selectedTerminalIndex < binding.scrollContent.childCount) {
                val yPosition: Int = binding.scrollContent.getChildAt(selectedTerminalIndex).top
                binding.nestedScroll.smoothScrollTo(0, yPosition)
            }
        }, 100)
    }

    private fun initTerminalAdapter() {
        AppGenericAdapter().apply {
            // selectedTerminal is passed as a lambda, so each cell reads the current selection
            // when it needs it rather than a value fixed at creation.
            provider { context: Context ->
                TerminalCell(
                    context = context,
                    onClick = ::selectTerminal,
                    selectedTerminal = { this@OrderFlowFragment.viewModel.selectedTerminal.value },
                    showComments = true,
                    callClicked = { callSelectedTerminal(it) },
                )
            }
        }.let { terminalAdapter = it }
    }

    /**
     * Selecting a terminal turns camera tracking back on before the selection and camera event are
     * sent.
     */
    private fun selectTerminal(terminal: Terminal) {
        viewModel.trackBikerLocation = true
        viewModel.setSelectedTerminal(terminal)
        viewModel.onCameraBehaviorChanged(CameraStateEvent.TerminalEvent(terminal))
    }

    private fun updateTerminalList(terminalList: ArrayList<Terminal>) {
        // When the sheet was last fully expanded, incoming terminals are marked expanded so their
        // descriptions are shown straight away.
        if (lastExpandedState == BottomSheetBehavior.STATE_EXPANDED.toFloat()) {
            terminalList.forEach {
                it.expanded = true
            }
        }
        terminalAdapter.apply {
            sections.clear()
            val terminalViewType = viewType(TerminalCell::class.java, true)
            sections.addAll(terminalList.map { Section(terminalViewType, it, null) })
            notifyDataSetChanged()
        }
        // The adapter is not attached to a RecyclerView here; its sections are rendered into
        // scrollContent, which is why the scroll and peek logic index into scrollContent's
        // children.
        terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.scrollContent)
        // Markers are re-added each time the terminal list changes.
        addOrderMarkers()
    }

    private fun findBottomSheetBehavior() {
        val layoutParams = binding.nestedScroll.layoutParams as? CoordinatorLayout.LayoutParams
        (layoutParams?.behavior as? BottomSheetBehavior<*>)?.let {
            bottomSheetBehavior = it
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Every state change keeps the binding's state and terminal descriptions in step with the
        // sheet.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            changeTerminalsDescriptionView(newState)
            binding.bottomSheetState = newState
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                scrollToSelectedTerminal()
                // HALF_EXPANDED is skipped, so lastExpandedState keeps whichever of EXPANDED or
                // COLLAPSED came last.
                if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    lastExpandedState = newState.toFloat()
                }
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                refreshPeekHeight()
            }
            // Downward scrolling of the content is allowed only when fully expanded; the setting
            // is left as is while the user drags.
            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                binding.nestedScroll.setDownScrollEnabled(newState == BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded. Starting from a last state of
        // EXPANDED, an offset below 0.7 folds every terminal description, e.g. at 0.5. An offset
        // below 0.1, e.g. 0.05, forces a full collapse.
        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                scrollToSelectedTerminal()
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                scrollToSelectedTerminal()
            }
            // Only the first section is checked for the expanded flag, and every section's data is
            // cast to Terminal.
            if (terminalAdapter != null && terminalAdapter.sections != null && terminalAdapter.sections.size > 0 && terminalAdapter.sections[0] != null) {
                val terminal: Terminal = terminalAdapter.sections[0].data as Terminal
                val isExpanded: Boolean = (terminalAdapter.sections[0].data as Terminal).expanded
                if (lastExpandedState == BottomSheetBehavior.STATE_EXPANDED.toFloat() && slideOffset < 0.7 && isExpanded) {
                    terminalAdapter.sections.forEach { terminalSection ->
                        (terminalSection.data as Terminal).expanded = false
                    }
                    terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.scrollContent)
                }
            }
            if (lastExpandedState == BottomSheetBehavior.STATE_EXPANDED.toFloat() && slideOffset < 0.1) {
                collapseBottomSheet()
            }
        }
    }

    fun changeTerminalsDescriptionView(newState: Int) {
        // Only the EXPANDED state changes anything here: all terminals are marked expanded and the
        // views are rebound. Other states leave the flags as they are.
        if (terminalAdapter != null && terminalAdapter.sections != null && terminalAdapter.sections.size > 0 && terminalAdapter.sections[0] != null) {
            val terminal: Terminal = terminalAdapter.sections[0].data as Terminal
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                terminalAdapter.sections.forEach { terminalSection ->
                    (terminalSection.data as Terminal).expanded = true
                }
                terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.scrollContent)
            }
        }
    }

    private fun collapseBottomSheet() {
        // Returns early when there is no behavior or the sheet is already collapsed, so repeated
        // calls do not re-post work.
        if (bottomSheetBehavior == null || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) return
        // With isFitToContents false, BottomSheetBehavior uses halfExpandedRatio for its
        // half-expanded position.
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio
        // The same three settings are applied again 200 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheetBehavior?.isFitToContents = false
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio
        }, 200)
    }

    /**
     * The peek height is applied now and again after 100 ms, so a cell height measured in a later
     * layout pass is picked up.
     */
    private fun refreshPeekHeight() {
        applyPeekHeight()
        Handler(Looper.getMainLooper()).postDelayed({ applyPeekHeight() }, 100)
    }

    // Derive the half-expanded ratio from the current peek height
    private fun updateHalfExpandedRatio() {
        bottomSheetBehavior?.let { behavior ->
            if (behavior.peekHeight > 0 && binding.container.measuredHeight > 0) {
                // For example, a peek of 600 in a 2000 px container gives 0.3. A peek of 100 gives
                // 0.05, which is raised to 0.1, and a peek of 1900 gives 0.95, which is capped at
                // 0.9.
                halfExpandedRatio = max(0.1f, min(1f * behavior.peekHeight / binding.container.measuredHeight, 0.9f))
                bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio
            }
        }
        scrollToSelectedTerminal()
    }

    private fun applyPeekHeight() {
        // Nothing is applied until there is a behavior and the container has been measured.
        if (bottomSheetBehavior == null || binding.container.measuredHeight <= 0) {
            return
        }

        // Returns when the fragment has no context.
        context ?: return

        // Example: a 2000 px container with a ratio of 0.5 caps the peek at 1000 px.
        val maxBottomSheetHeight = (OrderFlowLayoutUtils.getMaxOfferingPeekHeightRatio(this) * binding.container.measuredHeight).toInt()
        val adapter = terminalAdapter
        val targetData = viewModel.selectedTerminal.value

        val targetIndex = adapter.sections.indexOfFirst {
            it?.data?.javaClass == Terminal::class.java && it?.data == targetData
        }

        // With no selected terminal, or its view not yet among scrollContent's children, the peek
        // height is left alone and only the ratio is recomputed.
        if (targetIndex < 0 || targetIndex >= binding.scrollContent.childCount) {
            updateHalfExpandedRatio()
            return
        }

        val child = binding.scrollContent.getChildAt(targetIndex)
        // An unmeasured child would give a peek of only the header's height, so the calculation
        // waits for the next global layout and then runs again.
        if (child.measuredHeight == 0) {
            // Retry once the selected terminal has been laid out
            val vto = child.viewTreeObserver
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    child.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    applyPeekHeight()
                }
            })
        } else {
            // Example: a 150 px header plus a 400 px cell gives a 550 px peek. A 1000 px cell
            // would give 1150, which is capped at the 1000 px maximum.
            bottomSheetBehavior?.peekHeight = minOf(
                maxBottomSheetHeight,
                binding.scrollHeader.measuredHeight + child.measuredHeight,
            )
            updateHalfExpandedRatio()
        }
    }

    /**
     * The permission check runs on every resume, so losing a required permission while away sends
     * the user to the permissions screen on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.orderId
        if (!skipFirstResume) skipFirstResume = true

        if (!PermissionUtils.isApplicationForcePermissionsGranted(requireActivity())) {
            findNavController().safeNavigate(R.id.requirePermissions, null, null)
        }
    }

    fun popupByHelpButton() {
        // Does nothing when the current order has no note; the sheet's dismissal callback is empty
        // here.
        viewModel.order.value?.note?.let {
            it.showNoteBottomSheet(childFragmentManager, {}) { selectedAction ->
                selectedAction.actionResponse?.toLong()?.let { it1 ->
                    onSubmitAction(it1)
                }
            }
        }
    }

    fun onOrderHintClick() {

    }

    fun onCancelOrderClick() {
        if (oldCancelOrderBottomSheet.isVisible || newCancelOrderBottomSheet.isVisible) return
        // The cancelReason feature flag chooses the sheet. The new sheet receives the current
        // order as a serializable under "EXTRA_ORDER"; otherwise the older confirmation sheet is
        // used. Each new sheet is stored in its field so the visibility guard sees it next time.
        if (prefs.config.value?.features?.cancelReason?.enable == true) {
            val cancelOrderBottomSheet = CancelOrderBottomSheet().also { newCancelOrderBottomSheet = it }
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_ORDER", viewModel.order.value)
            cancelOrderBottomSheet.arguments = bundle
            cancelOrderBottomSheet.show(childFragmentManager)
        } else {
            initAndShowOldCancelOrderBottomSheet()
        }
    }

    private fun initAndShowOldCancelOrderBottomSheet() {
        // While the old sheet lives, it observes dismissMessageBottomSheetEvent and dismisses
        // itself allowing state loss when that event fires.
        oldCancelOrderBottomSheet = GeneralMessageBottomSheet { me ->
            invoke(viewModel.dismissMessageBottomSheetEvent) {
                me.dismissAllowingStateLoss()
            }
        }
        oldCancelOrderBottomSheet.config(
            R.drawable.ic_cancel,
            getString(R.string.cancel_order),
            getString(R.string.cancel_order_confirm),
            GeneralMessageBottomSheet.BottomSheetButton.red(R.string.yes) { onCancelOrderConfirmClick(it) },
            GeneralMessageBottomSheet.BottomSheetButton.silver(R.string.close) { onCancelOrderDismissClick(it) },
        )
        // The old sheet is shown on parentFragmentManager, not childFragmentManager, and only
        // while the fragment is added.
        if (isAdded) {
            oldCancelOrderBottomSheet.show(parentFragmentManager)
        }
    }

    fun onTriggerClicked() {
        // Toggles between fully expanded and collapsed; from half-expanded it goes to expanded.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onCancelOrderDismissClick(view: View) {
        oldCancelOrderBottomSheet.hide()
    }

    private fun onCancelOrderConfirmClick(view: View) {
        viewModel.cancelOrder(requireContext())
    }

    /**
     * Back moves the whole task to the background instead of leaving this screen; returning true
     * marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.moveTaskToBack(true)
        return true
    }

    fun navigateToMultiOrder() {
        eventManager.reportOpenOrdersList(prefs.bikerIdLong)
        navigate(OrderFlowFragmentDirections.navigateOrderFlowToMultiOrder(), DashboardNavOptions.leftToRightNavOption().build())
    }

    fun navigateToReserveList() {
        eventManager.reportOpenReservedOrderList("OrderFlow")
        navigate(OrderFlowFragmentDirections.navigateOrderFlowToReserveList(), DashboardNavOptions.leftToRightNavOption().build())
    }

    fun enableSupportButton(supportButton: View) {
        supportButton.isEnabled = true
    }

    /**
     * With GPS known to be off, location is enabled first; the camera then returns to following
     * the biker.
     */
    fun onMyLocationButtonClick() {
        if (gpsLiveData.value == false) enableLocation()
        viewModel.trackBikerLocation = true
        viewModel.onCameraBehaviorChanged(CameraStateEvent.StayMyLocationEvent)
    }

    fun onSupportClick(supportButton: View) {
        // The button is disabled to absorb repeated taps and re-enabled 200 ms later. With CRM
        // enabled, the support sheet gets the order id, or 0 when there is no order. Otherwise a
        // ticketing event is reported and the support number is dialled.
        supportButton.isEnabled = false
        if (viewModel.prefs.isCrmEnabled) {
            SupportBottomSheet.newInstance(viewModel.order.value?.id ?: 0L, viewModel.order.value?.customerRefId).show(childFragmentManager)
        } else {
            eventManager.newEvent()
                .append("Ticketing")
                .append("InRide")
                .append("from_${OrderFlowFragment::class.java.simpleName}")
                .append("Click_Call")
                .append(prefs.bikerId.value ?: "unknown")
                .report()
            context?.let {
                it.dialSupport()
            }
        }
        supportButton.postDelayed({ enableSupportButton(supportButton) }, 200)
    }

    /**
     * A null zone list draws nothing. After the polygons are drawn, the order markers are added
     * again.
     */
    private fun drawZonePolygons(zoneData: ArrayList<ZoneTitle>?) {
        zoneData?.let {
            MapManager.getInstance().drawPolygonWithGeoJson(
                it,
                getMapViewId(),
                false,
                previousZoneData,
            ) {
                addOrderMarkers()
            }
        }
    }

    private fun addOrderMarkers() {
        addMarkers(
            viewModel.order.value,
            context,
            getMapViewId(),
            terminalMarkerTags,
        )
    }

    // The camera starts at the live location, when known, until the order's points are fitted.
    private fun initMap() {
        viewModel.liveLocation.value?.let { moveCamera(it) }
    }

    private fun initMapMarkers() {
        addOrderMarkers()
    }

    private fun onNewLocation(location: Location) {
        // Mock locations are dropped before drawing. The biker marker is shown only while the
        // biker is logged in and online.
        if (location.isMockLocation(context)) return
        if (prefs.isLoggedInAndOnline.value == true) {
            showBikerMarker(location)
        }
    }

    private fun showGpsOffBottomSheet() {
        val sheet = GeneralMessageBottomSheet()
        // The close button only dismisses the sheet. The GPS button enables location and then
        // dismisses it.
        sheet.config(
            R.drawable.ic_info_red,
            getString(R.string.unable_compute_awt),
            getString(R.string.gps_is_off_awt),
            GeneralMessageBottomSheet.BottomSheetButton.silver(R.string.close) { sheet.dismissAllowingStateLoss() },
            GeneralMessageBottomSheet.BottomSheetButton.blue(R.string.turn_on_GPS) {
                enableLocation()
                sheet.dismissAllowingStateLoss()
            },
        )
        sheet.show(childFragmentManager)
    }

    private fun showOfflineCacheHint(currentOrder: OrderDetail) {
        binding.orderHintText = getString(R.string.order_hint_update_msg, currentOrder.lastUpdateTime)
        runSlideAnimation(binding.orderHintGroup, true)
    }

    /**
     * Showing moves the group to translationY 0, made visible at the start. Hiding moves it down
     * by its own height and sets it to GONE at the end. exceptionHandler swallows any exception
     * thrown in the launched block.
     */
    private fun runSlideAnimation(view: ViewGroup, isVisible: Boolean) {
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            view.animate()
                .translationY(if (isVisible) 0f else view.height.toFloat())
                .withStartAction { if (isVisible) view.visibility = View.VISIBLE }
                .withEndAction { if (!isVisible) view.visibility = View.GONE }
                .start()
        }
    }

    fun showOrderNotificationBottomSheet(notificationRaw: NotificationRaw) {
        showOrderNotificationBottomSheet(notificationRaw.type, notificationRaw.displayTitle(requireContext()), notificationRaw.body, notificationRaw.orderId)
    }

    /**
     * The shared sheet is reconfigured on every call, even while it is already showing. show is
     * called only when it is not visible and the fragment is attached.
     */
    fun showOrderNotificationBottomSheet(type: NotificationType?, title: String, body: String?, orderId: Long?) {
        notificationBottomSheet.config(
            type.icon,
            title,
            body,
            GeneralMessageBottomSheet.BottomSheetButton.red(R.string.got_it) {
                onNotificationActionClick(type, orderId, it)
            },
        )
        if (notificationBottomSheet.isVisible.not() && isAdded) {
            notificationBottomSheet.show(parentFragmentManager)
        }
    }

    private fun onNotificationActionClick(
        notificationType: NotificationType?,
        orderId: Long?,
        view: View?,
    ) {
        // The sheet is dismissed first. Cancel then cleans up that order, deliver refreshes the
        // current order, and update or any other type does nothing more.
        notificationBottomSheet.dismissAllowingStateLoss()
        when (notificationType) {
            NotificationType.ORDER_CANCEL -> viewModel.cleanUp(orderId)
            NotificationType.ORDER_DELIVER -> viewModel.refreshOrder(null)
            else -> {
                // do nothing
            }
        }
    }

    private fun enableNavigationButton(navigationButton: View) {
        navigationButton.isEnabled = true
    }

    override fun callSelectedTerminal(orderDetail: OrderDetail, terminal: Terminal) {
    }

    fun showTerminalItems() {
        viewModel.order.value?.let { order ->
            if (order.needsLoadingAssistant) {
                eventManager.newEvent()
                    .append("InRide")
                    .append(viewModel.orderStatus)
                    .append("Tap_items_fab")
                    .append("Loading_assistant")
                    .report()
                if (URLUtil.isValidUrl(order.loadingAssistantUrl)) {
                    viewModel.needsDrasaTiaClicked.value = true
                    navigate(
                        OrderFlowFragmentDirections.navigateOrderFlowToLoadingAssistant(order, true),
                        DashboardNavOptions.leftToRightNavOption().build(),
                    )
                } else {
                    navigateUp()
                }
            } else {
                viewModel.selectedTerminal.value?.let { terminal ->
                    navigate(
                        OrderFlowFragmentDirections.navigateOrderFlowToTerminalItems(order, terminal.id, "ORDER_FLOW"),
                        DashboardNavOptions.leftToRightNavOption().build(),
                    )
                }
            }
        }
    }

    fun openNavigationBottomSheet(button: View) {
        // Disabling the button for 200 ms keeps quick repeated taps from stacking several
        // navigation sheets.
        button.isEnabled = false
        val bottomSheet = TerminalNavigationBottomSheet()
        bottomSheet.show(childFragmentManager)
        Handler(Looper.getMainLooper()).postDelayed({ enableNavigationButton(button) }, 200)
    }

    fun refreshOrder(fromRefreshButton: Boolean? = false) {
        // Only an isLoading value of exactly false allows a refresh; true or null skips it. A null
        // fromRefreshButton counts as false. The experiment name is reported, or the default label
        // when there is none.
        if (viewModel.isLoading.value == false) {
            viewModel.refreshOrder(null, fromRefreshButton ?: false)
            eventManager.reportRefreshOrder(viewModel.orderId)
            eventManager.reportRefreshOrderViewType(
                prefs.checkExperiment(Experiment.REFRESH_BUTTON) ?: "default (single Icon)",
            )
        }
    }

    @JvmOverloads
    fun onSubmitAction(action: Long? = null) {
        setHapticFeedback()
        // When fake locations are not allowed and a fix exists, the action goes through the
        // mock-location check. Otherwise, including before any fix arrives, it is submitted
        // directly.
        if (!prefs.canUseFakeLocation) {
            val location = lastLocation
            if (location != null) {
                handleSubmitWithLocation(location, action)
                return
            }
        }
        viewModel.onSubmitAction(action, requireContext())
    }

    /**
     * A mock location blocks the submit and opens the fake-location sheet, at most one at a time
     * by its tag; that sheet's action forces a fresh location. Offline bikers, or users allowed
     * fake locations, submit without the check.
     */
    private fun handleSubmitWithLocation(location: Location, action: Long?) {
        // The mock check applies only while the biker is online; otherwise the action is submitted.
        if (!prefs.canUseFakeLocation && prefs.isBikerOnline) {
            val isMockLocation = location.isMockLocation(context)
            if (isMockLocation) {
                if (childFragmentManager.findFragmentByTag("TAG_FAKE_LOCATION_BOTTOM_SHEET") == null) {
                    GeneralMessageBottomSheet.createFakeLocationBottomSheet(requireContext()) {
                        locationController.forceRefreshLocation()
                    }.show(childFragmentManager, "TAG_FAKE_LOCATION_BOTTOM_SHEET")
                }
            } else {
                viewModel.onSubmitAction(action, requireContext())
            }
        } else {
            viewModel.onSubmitAction(action, requireContext())
        }
    }

    private fun showReservationShowCase() {
        val reservationConfig = viewModel.prefs.config.value?.features?.reservation
        // The flag is set before the sequence starts, so the showcase appears once even if it is
        // cancelled or fails to display.
        if (reservationConfig?.enable == true && !viewModel.prefs.isShowReservationOrderflowShowCase) {
            viewModel.prefs.isShowReservationOrderflowShowCase = true
            val targetList = ArrayList<TapTarget>().also {
                it.add(
                    TapTarget.forView(binding.reserveShortcut, getString(R.string.reservable_offer_future))
                        .id(ShowCaseType.REVERSE.ordinal)
                        .outerCircleColor(R.color.gray07)
                        .outerCircleAlpha(0.9f)
                        .targetCircleColor(R.color.white)
                        .targetCircleColor(R.color.transparent)
                        .titleTextSize(17)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(ResourcesCompat.getFont(requireContext(), typedValue.resourceId))
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(true)
                        .transparentTarget(true)
                        .targetRadius(0),
                )
            }
            // continueOnCancel(true) lets the sequence continue when the user cancels a target;
            // the listener's callbacks are all empty.
            TapTargetSequence(requireActivity()).continueOnCancel(true).targets(targetList)
                .listener(object : TapTargetSequence.Listener {
                    override fun onSequenceFinish() {
                    }

                    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    }

                    override fun onSequenceCanceled(lastTarget: TapTarget) {
                    }
                })
                .start()
        }
    }

    private fun showWaitingTimeTutorial(timer: Timer) {
        try {
            // The tutorial is shown only once per timer type
            var awtPrefs: Boolean by if (timer.isStopWatch) prefs::showCaseAWTStopWatch else prefs::showCaseAWTTimer
            if (awtPrefs) return
            // The flag is written before the delayed showcase, so a second estimate within the
            // next second does not schedule another. Any exception ends the attempt without
            // showing anything.
            awtPrefs = true
            binding.awtView.postDelayed({
                showWaitingTimeShowCase(timer)
            }, 1000)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showWaitingTimeShowCase(timer: Timer) {
        try {
            // Seconds are rounded up to whole minutes for the text: 90 s gives 2, 60 s gives 1,
            // and 0 s gives 0.
            val pollingMinute = ceil(timer.pollingIntervalSeconds / 60.0).toInt()
            var target = TapTarget.forView(
                binding.awtView,
                getString(
                    if (timer.isStopWatch) R.string.awt_show_case_stopwatch else R.string.awt_show_case_timer,
                    pollingMinute,
                ),
            )
            val tapTargetListener = object : TapTargetView.Listener() {}
            target = target.outerCircleColor(R.color.gray07)
                .outerCircleAlpha(0.9f)
                .targetCircleColor(R.color.white)
                .targetCircleColor(R.color.transparent)
                .titleTextSize(17)
                .titleTextColor(R.color.white)
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.white)
                .textColor(R.color.white)
                .textTypeface(ResourcesCompat.getFont(requireContext(), typedValue.resourceId))
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(true)
                .transparentTarget(true)
                .targetRadius(0)
            TapTargetView.showFor(requireActivity(), target, tapTargetListener)
        } catch (e: Exception) {
            e.message
        }
    }
}
