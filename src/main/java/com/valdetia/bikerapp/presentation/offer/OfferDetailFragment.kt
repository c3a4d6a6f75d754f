/*
 * Shows one delivery offer as a map with a pin per terminal, a scrolling list of those terminals
 * and an accept button, and turns the button's callbacks into accepting the offer or, for a test
 * offer, a confirmation sheet. onViewCreated wires the binding, the list, the MotionLayout
 * constraint sets and the listeners, then calls bindOffer to fill the list and try to add pins.
 * Pins need the symbol manager, so onStyleReady clears symbolsCreated and calls addTerminalSymbols
 * again; the first call that finds a manager creates the pins and fits the camera to all
 * terminals. Tapping a cell or pin zooms to that terminal and shows the overview button.
 * timeoutJob and testOfferShown link the accept-timeout path with the confirmation path, and
 * currentState records the last completed MotionLayout state.
 */
package com.valdetia.bikerapp.presentation.offer

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Property
import com.valdetia.baraneh.analytics.AnalyticsEvent
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.extensions.setTransparentWindow
import com.valdetia.bikerapp.common.extensions.setupMapbox
import com.valdetia.bikerapp.common.extensions.setPaddingTop
import com.valdetia.bikerapp.common.extensions.doOnLayout
import com.valdetia.bikerapp.common.extensions.getChildOrNull
import com.valdetia.bikerapp.common.extensions.beginTransition
import com.valdetia.bikerapp.common.extensions.startHomeActivity
import com.valdetia.bikerapp.common.extensions.mapOrNull
import com.valdetia.bikerapp.common.extensions.showProgress
import com.valdetia.bikerapp.common.media.BoxSounds
import com.valdetia.bikerapp.common.motion.TransitionListenerAdapter
import com.valdetia.bikerapp.common.util.MapboxIcons
import com.valdetia.bikerapp.common.util.event.logAvailabilitySwitchLongClick
import com.valdetia.bikerapp.common.util.event.logException
import com.valdetia.bikerapp.common.util.event.logOfferTimeout
import com.valdetia.bikerapp.common.util.location.defaultLocation
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.view.AvailabilityTopBar
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.FragmentOfferDetailBinding
import com.valdetia.bikerapp.presentation.ShowNavigationBar
import com.valdetia.bikerapp.presentation.map.BaseMapFragment
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.presentation.offer.adapter.OfferTerminalCell
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.observe
import com.valdetia.module.architecture.extensions.toPixel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements AcceptButton.Callback because onViewCreated sets itself as acceptBtnOffer's callback,
 * so timeout and confirmation events from that button arrive here.
 */
@ShowNavigationBar
class OfferDetailFragment : BaseMapFragment<FragmentOfferDetailBinding, OfferVM>(),
    AcceptButton.Callback {

    /**
     * Scoped to the host activity, so loadingState and the offer data are the same instance that
     * other fragments of that activity see.
     */
    override val viewModel: OfferVM by activityViewModels()
    override val registerOnBackPressedDispatcher: Boolean = true

    /**
     * Implemented by the host context, which onAttach picks up when it matches; loadingState
     * drives the switch spinner and long clicks are forwarded to onSwitchLongClick.
     */
    interface AvailabilityListener {
        val loadingState: LiveData<Boolean>
        fun onSwitchLongClick(on: Boolean)
    }

    override fun layout() = R.layout.fragment_offer_detail
    private val terminalAdapter = AppGenericAdapter()
    private val args by navArgs<OfferDetailArgs>()

    /**
     * Read from the navigation arguments on every access; bindOffer is given this same object from
     * onViewCreated.
     */
    private val offer get() = args.offer
    override var mapView: MapView? = null
    /**
     * Guards addTerminalSymbols so pins are created once per style; it stays false while the
     * symbol manager is still null, so a later call can retry.
     */
    private var symbolsCreated = false
    /**
     * Delayed timeout logging started in onAcceptTimeout; onAcceptConfirmed and onDestroyView
     * cancel it.
     */
    private var timeoutJob: Job? = null
    /**
     * Set once the test-offer confirmation sheet is shown, after which onAcceptTimeout no longer
     * triggers the navigate-back through loadingState.
     */
    private var testOfferShown = false

    private var availabilityListener: AvailabilityListener? = null
    /**
     * Null until the controller has published a location, which is why callers fall back to
     * defaultLocation or skip the point.
     */
    private val lastLocation get() = controller.locationData().value

    /**
     * Updated only when a MotionLayout transition completes, so while a transition is starting it
     * still holds the state being left.
     */
    private var currentState = R.id.singleOfferCollapsed

    // Keeps the terminal list's top padding just below the top divider when it is shown
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // With the divider visible the padding is the divider's distance below the list top plus a
        // medium margin, e.g. divider bottom 300px, list top 200px, margin 16px gives 116px;
        // otherwise a fixed dimension is used. It runs on each layout of chipBadges while the
        // fragment is resumed.
        override fun onGlobalLayout() {
            val paddingTop = if (binding.topDivider.visibility == View.VISIBLE) {
                binding.topDivider.bottom - binding.listTerminal.top +
                        resources.getDimensionPixelSize(R.dimen.margin_medium)
            } else {
                resources.getDimensionPixelSize(R.dimen.offerTerminalListPaddingTop)
            }
            // Setting padding requests another layout, so applying it only when the value changes
            // stops every layout pass from setting it again.
            if (paddingTop != binding.listTerminal.paddingTop) {
                binding.listTerminal.setPaddingTop(paddingTop)
                binding.listTerminal.postDelayed(TerminalListPaddingRunnable(this), 100)
            }
        }
    }

    private fun onNewLocation(location: Location) {
        updateLocationSymbol(location)
    }

    /**
     * Marks the offer displayed, reports it seen and marks its first and last terminals before the
     * list is rebuilt. The list is cleared and refilled with one section per terminal, and a null
     * terminal list gives an empty list.
     */
    private fun bindOffer(newOffer: Offer) {
        offer.setDisplayed()

        // Test offers play the offer sound; onAcceptConfirmed and onDestroyView stop it.
        if (offer.isTestOffer)
            BoxSounds.playOfferSound()

        viewModel.setOfferSeen2(newOffer)
        newOffer.order.markFirstAndLastTerminal()
        updateBindingOffer()

        terminalAdapter.sections.clear()
        val viewType = terminalAdapter.viewType(OfferTerminalCell::class.java, true)

        val items = newOffer.order.terminals.orEmpty().map { data -> Section(viewType, data, null) }
        terminalAdapter.sections.addAll(items)

        // May do nothing here if the map style is not ready yet; onStyleReady calls it again.
        addTerminalSymbols()
    }

    /**
     * Runs when a terminal cell is tapped: zooms to the terminal, scrolls the list back to its
     * first item and moves the MotionLayout to its start state.
     */
    private fun focusTerminal(item: Terminal) {
        moveCameraTo(item.latLng)
        binding.listTerminal.scrollToPosition(0)
        binding.motionOffer.transitionToStart()
    }

    /**
     * Matches the pin to a list section by equal coordinates; with duplicate coordinates the first
     * section wins. When nothing matches (index -1) or the cell is off screen and has no view
     * holder, only the camera moves.
     */
    private fun onMarkerClicked(marker: Symbol?) {
        marker ?: return

        val position = marker.latLng
        moveCameraTo(position)

        val index = terminalAdapter.sections.indexOfFirst { section ->
            val terminal: Terminal? = section.data as? Terminal
            terminal?.latLng == marker.latLng
        }
        val viewHolder: RecyclerView.ViewHolder? =
            binding.listTerminal.findViewHolderForLayoutPosition(index)
        val itemView: OfferTerminalCell? = viewHolder?.itemView as? OfferTerminalCell
        // Shows brief tap feedback by forcing the cell's first child background into the pressed
        // state; a runnable posted 200 ms later is given that view.
        itemView?.getChildOrNull(0)?.also { selectableCell ->
            (selectableCell.background).state =
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
            selectableCell.postDelayed(ReleasePressedStateRunnable(selectableCell), 200)
        }
    }

    /**
     * The button counts as visible when translationX is 0, so a request for the state it is
     * already in returns early. Hiding moves it 72dp past the start edge: -72dp in LTR and +72dp
     * in RTL, because the sign is flipped.
     */
    private fun setTerminalsOverviewVisible(visible: Boolean, animate: Boolean = false) {
        if (binding.btnTerminalsOverview.translationX == 0f == visible) return
        val translationX =
            (if (!visible) (-72).toPixel() else 0f) * if (viewModel.userPrefs().isLtr()) 1 else -1
        if (animate) {
            binding.btnTerminalsOverview.animate().translationX(translationX)
                .setInterpolator(FastOutSlowInInterpolator()).setDuration(250).start()
        } else {
            binding.btnTerminalsOverview.translationX = translationX
        }
    }

    /**
     * Waits for the map's first layout so its measured height can be fixed in the expanded
     * constraint set, with the map anchored to the parent's start, end and top.
     */
    private fun configureMapConstraints() {
        binding.mapOffer.doOnLayout {
            val mapHeight = binding.mapOffer.height
            binding.motionOffer.apply {
                getConstraintSet(R.id.singleOfferExpanded).apply {
                    connect(R.id.map_offer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.map_offer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(R.id.map_offer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                    constrainHeight(R.id.map_offer, mapHeight)

                    // Shift the expanded map up by a quarter of its height, clamped to 32..64dp
                    val padding =
                        (.25f * mapHeight).coerceAtLeast(32.toPixel()).coerceAtMost(64.toPixel())
                    setTranslationY(R.id.map_offer, -padding)
                }
                // Test offers have no availability bar margin; otherwise the top anchor sits below
                // the bar's minimum height. The same margin goes into both sets so the anchor does
                // not jump between states.
                val topMargin =
                    if (offer.isTestOffer) 0 else binding.availabilityTopBar.minimumHeight
                getConstraintSet(R.id.singleOfferCollapsed).setMargin(
                    R.id.view_top_anchor,
                    ConstraintSet.TOP,
                    topMargin
                )
                getConstraintSet(R.id.singleOfferExpanded).setMargin(
                    R.id.view_top_anchor,
                    ConstraintSet.TOP,
                    topMargin
                )
            }
        }
    }

    /**
     * Called when a map drag begins, when a transition leaves the collapsed state, and when more
     * than one offer item is present.
     */
    private fun hideAvailabilityBar() {
        binding.availabilityTopBar?.collapse()
    }

    /**
     * Fits every terminal, plus the last known location when there is one, into view over 750 ms
     * with equal padding on opposite sides. It then hides the overview button, since the overview
     * is what is now shown.
     */
    private fun focusCameraOnTerminals() {
        val latLngBounds = LatLngBounds.Builder().apply {
            offer.order.terminals?.forEach { terminal -> include(terminal.latLng) }
            lastLocation?.mapOrNull { LatLng(it.latitude, it.longitude) }?.let { include(it) }
        }.build()

        val padH = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_h_padding)
        val padV = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_v_padding)
        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(latLngBounds, padH, padV, padH, padV)
        mapboxMap?.easeCamera(cameraUpdate, 750)

        binding.listTerminal.apply {
            post(ListTerminalRunnable(this))
        }

        setTerminalsOverviewVisible(false, true)
    }

    /**
     * Zooms to a single point at level 15 with no tilt, then makes the overview button visible so
     * the terminal overview can be shown again.
     */
    private fun moveCameraTo(latLng: LatLng) {
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(15.0).tilt(0.0).build()
        mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500)
        setTerminalsOverviewVisible(true, true)
    }

    /**
     * Returns without doing anything when pins already exist or the symbol manager is null. Pins
     * may overlap instead of being hidden, and they rotate with the viewport; one click listener
     * receives the whole order.
     */
    private fun addTerminalSymbols() {
        if (symbolsCreated) return
        symbolManager?.also { manager ->
            val order = offer.order
            manager.apply {
                iconAllowOverlap = true
                iconTranslate = arrayOf(0f, 0f)
                iconRotationAlignment = Property.ICON_ROTATION_ALIGNMENT_VIEWPORT
                addClickListener(OfferMarkerClickListener(this@OfferDetailFragment, order))
            }

            val options = order.terminals?.map { terminal ->
                val icon = MapboxIcons.getMapBoxId(terminal.pinDrawable(mapboxMap?.style))
                return@map SymbolOptions().withLatLng(terminal.latLng).withIconImage(icon)
            }

            // The camera fit runs only when the order has a terminal list, but the flag is set
            // either way once a manager exists.
            if (options != null) {
                manager.create(options)
                focusCameraOnTerminals()
            }
            symbolsCreated = true
        }
    }

    /**
     * Reassigns the binding variable so data binding reads the offer's fields again, for example
     * after tooltipAlreadyShown changes.
     */
    private fun updateBindingOffer() {
        binding.offer = offer
    }

    private fun initTerminalList() {
        binding.listTerminal.apply {
            layoutManager = object : LinearLayoutManager(this@apply.context) {
                // After each list layout, the collapsed-to-expanded transition is enabled only if
                // the list can scroll in either direction, meaning its content overflows. Once
                // enabled it is never checked again here, because the check runs only while it is
                // disabled.
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    binding.motionOffer.getTransition(R.id.singleOfferCollapsedToExpanded).run {
                        if (!isEnabled) {
                            setEnable(
                                this@apply.canScrollVertically(-1)
                                        || this@apply.canScrollVertically(1)
                            )
                        }
                    }
                }
            }
            val createCell: (Context) -> OfferTerminalCell = {
                OfferTerminalCell(this.context) { terminal ->
                    focusTerminal(terminal)
                }
            }
            val viewType = terminalAdapter.viewType(OfferTerminalCell::class.java, false)
            // Each cell is built with a click handler that calls focusTerminal for its terminal.
            terminalAdapter.providers[viewType] = { viewGroup, _ -> createCell(viewGroup.context) }
            adapter = terminalAdapter
            addOnScrollListener(TerminalScrollListener(this, this@OfferDetailFragment))
        }
    }

    fun resetListState() {
    }

    fun resetSheetState() {
    }

    fun resetMapState() {
    }

    /**
     * Stops any list fling, then runs a 100 ms AutoTransition on the MotionLayout. Every direct
     * child except the cancel button, support button and multi-offer badge is excluded, so only
     * those three animate. Expanding the bar also moves the layout to the collapsed state.
     */
    fun animateAvailabilityTopBar(
        from: AvailabilityTopBar.State,
        to: AvailabilityTopBar.State
    ) {
        binding.listTerminal.stopScroll()
        AutoTransition().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 100
        }.also { transition ->
            val safeIds = setOf(
                binding.btnCancel,
                binding.btnSupport,
                binding.multiOfferBadge,
            )
            binding.motionOffer.forEach { itemView ->
                if (!safeIds.contains(itemView)) {
                    transition.excludeTarget(itemView, true)
                }
            }
        }.also {
            binding.motionOffer.beginTransition(it)
        }
        binding.isAvailabilityTopBarExpanded = to == AvailabilityTopBar.State.Expanded
        if (to == AvailabilityTopBar.State.Expanded) {
            binding.motionOffer.transitionToState(R.id.singleOfferCollapsed)
        }
    }

    /**
     * Starts the home activity only when user preferences say it has not been started yet.
     */
    fun openHomeIfNeeded() {
        if (!viewModel.userPrefs().isHomeStarted()) {
            activity?.startHomeActivity()
        }
    }

    /**
     * A host that does not implement AvailabilityListener leaves it null, and the loading and
     * long-click forwarding are then skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        availabilityListener = context as? AvailabilityListener
    }

    /**
     * Clearing the flag lets addTerminalSymbols create pins for this style. The location observer
     * is tied to the view lifecycle.
     */
    override fun onStyleReady(style: Style) {
        super.onStyleReady(style)
        symbolsCreated = false
        controller.locationData().observe(viewLifecycleOwner, ::onNewLocation)
        addTerminalSymbols()
    }

    /**
     * For a test offer not yet confirmed, setting loadingState to true makes the observer in
     * registerObservers navigate back. For a real offer the timeout is logged after 5 s unless
     * onAcceptConfirmed or onDestroyView cancels the job first, since the scope is not tied to the
     * fragment's lifecycle.
     */
    override fun onAcceptTimeout() {
        if (offer.isTestOffer) {
            if (!testOfferShown) {
                viewModel.loadingState.value = true
            }
        } else {
            timeoutJob = CoroutineScope(Dispatchers.Main).launch {
                delay(5000)

                eventBus.logOfferTimeout(offer)
            }
        }
    }

    /**
     * Cancels any pending timeout log and stops the sound first. A test offer only shows a sheet
     * whose close button dismisses it and navigates back; a real offer is accepted with the
     * detail-screen source and an analytics event is sent.
     */
    override fun onAcceptConfirmed() {
        timeoutJob?.cancel()
        BoxSounds.stopSound()
        if (offer.isTestOffer) {
            testOfferShown = true
            val sheet = GeneralMessageBottomSheet()
            sheet.configure(
                R.drawable.ic_done_green, getString(R.string.test_offer_title),
                getString(R.string.test_offer_msg),
                GeneralMessageBottomSheet.Action.create(
                    R.string.close,
                ) {
                    sheet.dismissAllowingStateLoss()
                    router.navigateBack()
                }
            )
            sheet.show(childFragmentManager)
            return
        }
        viewModel.acceptOffer(offer, OfferAcceptSource.OFFER_DETAIL)
        AnalyticsEvent("Page_Offering").apply {
            add("offer_detail")
            add("Accept_offer")
            send()
        }
    }

    /**
     * A test offer just navigates back; a real offer is passed to removeOffer2.
     */
    fun onAcceptClicked() {
        if (offer.isTestOffer) {
            router.navigateBack()
        } else {
            viewModel.removeOffer2(offer)
        }
    }

    /**
     * Cancelling here keeps the 5 s timeout from being logged after the view is gone, and the
     * sound started in bindOffer is stopped for test offers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timeoutJob?.cancel()
        if (offer.isTestOffer)
            BoxSounds.stopSound()
    }

    /**
     * setupMapbox runs before the base class handles the map; the camera starts at the last
     * location or the default one. A drag brings back the overview button and collapses the
     * availability bar.
     */
    override fun onMapReady(map: MapboxMap) {
        setupMapbox(map)
        super.onMapReady(map)
        centerCamera(lastLocation ?: defaultLocation())
        map.addOnMoveListener(object : MapboxMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
                setTerminalsOverviewVisible(true, true)
                hideAvailabilityBar()
            }

            override fun onMove(detector: MoveGestureDetector) {
                // no-op
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
                // no-op
            }
        })
    }

    /**
     * The padding listener is registered only between onResume and onPause, so it is never added
     * twice.
     */
    override fun onPause() {
        binding.chipBadges.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.motionOffer.apply {
            // Updating and rebuilding the scene lets the MotionLayout pick up the constraint sets
            // changed in configureMapConstraints.
            updateState()
            rebuildScene()
        }
        binding.chipBadges.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Assigned before super.onViewCreated so the base class has the map view when its own
        // setup runs.
        mapView = binding.mapOffer
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.root.post {
            binding.root.invalidate()
        }
        binding.isAvailabilityTopBarExpanded = false
        binding.isAvailabilitySwitchLoading = false
        binding.acceptBtnOffer.callback = this
        setTerminalsOverviewVisible(false)
        // The list's view-type provider must exist before bindOffer adds sections.
        initTerminalList()
        configureMapConstraints()

        // Starts disabled; the list layout manager enables it once the terminal list overflows.
        binding.motionOffer.getTransition(R.id.singleOfferCollapsedToExpanded).setEnable(false)
        binding.motionOffer.addTransitionListener(object : TransitionListenerAdapter() {
            // currentState is still the state being left: leaving collapsed hides the availability
            // bar, and leaving expanded scrolls the list back to its first item.
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                if (currentState == R.id.singleOfferCollapsed) {
                    hideAvailabilityBar()
                } else if (currentState == R.id.singleOfferExpanded) {
                    binding.listTerminal.scrollToPosition(0)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                currentState = currentId
            }
        })
        binding.availabilityTopBar.callback = object : AvailabilityTopBar.TransitionCallback {
            override fun onTransitionStart(
                from: AvailabilityTopBar.State,
                to: AvailabilityTopBar.State
            ) {
                animateAvailabilityTopBar(from, to)
            }

            override fun onTransitionEnd(state: AvailabilityTopBar.State) {
                // do nothing here
            }
        }
        // Long clicks are logged, then forwarded to the host listener when there is one.
        binding.availabilityTopBar.switchLongClickListener = { on ->
            eventBus.logAvailabilitySwitchLongClick(on)
            availabilityListener?.onSwitchLongClick(on)
        }

        bindOffer(offer)
    }

    /**
     * Marks the tooltip as shown and rebinds before the sheet opens. The sheet cannot be
     * cancelled, so only its close button dismisses it.
     */
    fun showForceAllocateIntro() {
        requireActivity().setTransparentWindow()
        offer.order.tooltipAlreadyShown = true
        updateBindingOffer()
        GeneralMessageBottomSheet().also { sheet ->
            sheet.isCancelable = false
            sheet.configure(
                R.drawable.ic_info_blue,
                getString(R.string.force_allocate_intro_title),
                getString(R.string.force_allocate_intro_message),
                GeneralMessageBottomSheet.Action.create(R.string.close) {
                    sheet.dismissAllowingStateLoss()
                }
            )
        }.show(childFragmentManager)
    }

    override fun registerObservers() {
        super.registerObservers()
        // Accept failures show an error toast and loading shows progress; no other result is
        // handled here.
        viewModel.getAcceptEvent().invoke { item ->
            when (item) {
                is Resource.Failure -> showToastError(item.failure)
                is Resource.Loading -> showProgress()
            }
        }
        // More than one offer item collapses the availability bar and sends an analytics event
        // with the biker id.
        viewModel.getOfferItems().invoke { itemCount ->
            if (itemCount > 1) {
                hideAvailabilityBar()
                AnalyticsEvent("Page_Offering").apply {
                    add("Show_multi_offer_fab")
                    add("offer_detail")
                    add("bikerId= ${viewModel.userPrefs().getBikerId()}")
                    send()
                }
            }
        }
        availabilityListener?.let { listener ->
            listener.loadingState.invoke { loading ->
                binding.isAvailabilitySwitchLoading = loading
            }
        }
        // Setting loadingState back to false after navigating back means the next true value
        // triggers it again, and the activity-scoped value is not left at true.
        observe(viewModel.loadingState) { loading ->
            if (loading) {
                router.navigateBack()
                viewModel.loadingState.value = false
            }
        }
    }

    /**
     * A failure to navigate is printed and reported to the event bus rather than thrown, and the
     * tooltip flag is already set by then.
     */
    fun navigateToDetail() {
        offer.order.tooltipAlreadyShown = true
        updateBindingOffer()
        try {
            findNavController().navigate(InProcessOfferFragmentDirections.packages())
        } catch (ex: Exception) {
            ex.printStackTrace()
            eventBus.logException(ex)
        }
    }

    override fun onSlide(slideOffset: Float, duration: Long) {
        // no-op
    }

    override fun onBackPressed(): Boolean = true

    override fun isFullScreen(): Boolean = false

    companion object OfferArgs {
        /**
         * Puts the offer under the key "offer", the argument that args.offer is read from.
         */
        fun toBundle(offer: Offer) = bundleOf("offer" to offer)
    }
}
