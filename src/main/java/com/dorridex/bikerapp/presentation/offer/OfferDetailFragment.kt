/*
 * Shows one delivery offer as a map plus a terminal list and turns the biker's taps into accept,
 * reserve or dismiss requests on the activity-scoped OfferVM. The offer shown is the view model's
 * selected offer, or the navigation argument when none is selected. bindOffer fills the terminal
 * list and draws the markers, and onMapReady and the zone-polygon callback redraw them once a map
 * exists. A MotionLayout switches between singleOfferCollapsed and singleOfferExpanded, and its
 * swipe is enabled only once the terminal list can scroll. Test offers take their own path: a
 * local sound, a confirmation sheet on accept, and a return to the dashboard on timeout or cancel.
 */
package com.dorridex.bikerapp.presentation.offer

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
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.enums.TerminalType
import com.valdetia.module.architecture.extensions.beginDelayedTransition
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.dorridex.bikerapp.common.extensions.drawPolygonWithGeoJson
import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import com.dorridex.bikerapp.common.extensions.lockScreen
import com.valdetia.biker.ext.onceOnGlobalLayout
import com.dorridex.bikerapp.common.extensions.placeMarker
import com.dorridex.bikerapp.common.extensions.setHapticFeedback
import com.dorridex.bikerapp.common.extensions.setPaddingTop
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.common.util.event.reportBikerOnlineOfflineActionByTopSwitch
import com.dorridex.bikerapp.common.util.event.reportNavigationException
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.view.AvailabilityTopBar
import com.dorridex.bikerapp.common.view.AvailabilityTopBar.State
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.getFilterValid
import com.dorridex.bikerapp.data.model.response.isLatLngValid
import com.dorridex.bikerapp.databinding.FragmentOfferDetailBinding
import com.dorridex.bikerapp.presentation.ScreenTracked
import com.dorridex.bikerapp.presentation.map.BaseMapFragment
import com.dorridex.bikerapp.presentation.map.DesireDestinationState
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.offer.adapter.OfferTerminalCell
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.mapmodule.views.ValdeTiaMapView
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.observe
import com.valdetia.module.architecture.extensions.toPixel
import dagger.hilt.android.AndroidEntryPoint
import androidx.constraintlayout.motion.widget.TransitionAdapter
import camera.CameraStateEvent
import mapcore.MapManager
import maprequests.AddMarkerRequest
import maprequests.MarkerRemoval

/**
 * Hosts the offer screen and receives the accept button's callbacks (onAccept, onTick, onTimeout);
 * the host activity may also implement AvailabilityListener to drive the online switch in the top
 * bar.
 */
@AndroidEntryPoint
@ScreenTracked
class OfferDetailFragment :
    Hilt_OfferDetailFragment<FragmentOfferDetailBinding, OfferVM>(),
    AcceptButton.AcceptListener {

    /**
     * Activity-scoped, so the offer list, selected offer and flags such as testOfferFinished and
     * reserveOfferSelected outlive this fragment and are shared with other screens of the same
     * activity.
     */
    override val viewModel: OfferVM by activityViewModels()
    private val adapter = AppGenericAdapter()
    private val navArgs: OfferDetailFragmentArgs by navArgs()
    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null and
     * switch actions and loading state are dropped.
     */
    private var availabilityListener: AvailabilityListener? = null
    /**
     * Guards drawTerminalMarkers so markers are placed once per map; onMapReady clears it to force
     * a redraw on a new map.
     */
    private var markersDrawn: Boolean = false
    /**
     * Makes the my-location camera move in onTick happen at most once.
     */
    private var pickupCameraFocused = false
    /**
     * Set when a test offer is accepted, so a later onTimeout does not also end it.
     */
    private var testOfferRemoved = false
    /**
     * Holds the percentage of the first tick only; later ticks never overwrite it.
     */
    private var lastTickPercentage: Float? = null
    /**
     * Last MotionLayout state reached, read when a new transition starts to know which state it is
     * leaving.
     */
    private var currentTransitionState: Int = R.id.singleOfferCollapsed

    override val registerOnBackPressedDispatcher: Boolean = true
    override val mapView: ValdeTiaMapView get() {
        return binding.mapOffer
    }

    override fun layout() = R.layout.fragment_offer_detail

    override fun hasFooterPanel(): Boolean = false

    override fun onBackPressed(): Boolean {
        //disable back from offer detail.
        return true
    }

    /**
     * The first tick only stores its percentage as a reference. A later tick moves the camera to
     * the biker's location once, if the first tick was at or below 0.2, the current one is at
     * least 0.5, the pickup has a valid position and the map is ready. Example: a first tick of
     * 0.1 followed by 0.55 triggers it; a first tick of 0.3 never does.
     */
    override fun onTick(percentage: Float, passedMillis: Long) {
        val pTmp = lastTickPercentage
        if (pTmp == null) {
            lastTickPercentage = percentage
            return
        }
        val pickupTerminal = offer.order.pickupTerminal ?: return
        if (pickupTerminal.isLatLngValid() &&
            pTmp <= 0.2f && !pickupCameraFocused && percentage >= 0.5f &&
            viewModel.mapIsReady.value == true
        ) {
            pickupCameraFocused = true
            viewModel.onCameraBehaviorChanged(CameraStateEvent.MyLocationEvent)
        }

    }

    /**
     * Only an unaccepted test offer ends here; the testOfferFinished observer then navigates to
     * the dashboard and resets the flag.
     */
    override fun onTimeout() {
        if (offer.isTestOffer && !testOfferRemoved) {
            viewModel.testOfferFinished.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the binding already has a lifecycle owner for anything
        // bound during the base setup.
        binding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Requests a redraw once the current layout pass has run.
        binding.root.post {
            binding.root.invalidate()
        }
        binding.setIsAvailabilityTopBarExpanded(false)
        binding.setIsAvailabilitySwitchLoading(false)
        binding.acceptBtnOffer.setCallback(this)
        // Starts with the overview button hidden, with no animation.
        setTerminalsOverviewVisible(visible = false)
        initTerminalList()
        calculateDynamicConstraints()
        // The swipe stays off until the terminal list's layout manager finds the list scrollable
        // (see initTerminalList).
        binding.motionOffer.getTransition(R.id.singleOfferCollapsedToExpanded).setEnabled(false)
        binding.motionOffer.addTransitionListener(object : TransitionAdapter() {
            // Leaving the collapsed state collapses the top bar; leaving the expanded state
            // scrolls the list back to its first terminal.
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                when (currentTransitionState) {
                    R.id.singleOfferCollapsed -> {
                        collapseAvailabilityTopBar()
                    }

                    R.id.singleOfferExpanded -> {
                        binding.listTerminal.scrollToPosition(0)
                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                currentTransitionState = currentId
            }
        })
        binding.availabilityTopBar.callback = (object : AvailabilityTopBar.AnimationStateListener {
            override fun onAnimationStart(from: State, to: State) {
                onAvailabilityTopBarAnimStart(from, to)
            }

            override fun onAnimationComplete(state: State) = Unit
        })
        // A long press both reports the action and forwards the new online state to the host; the
        // switch's loading state comes back through isSwitchLoading in registerObservers.
        binding.availabilityTopBar.switchLongClickListener = { isOnline ->
            eventManager.reportBikerOnlineOfflineActionByTopSwitch(isOnline)
            availabilityListener?.updateBikerAvailabilityStatus(isOnline)
        }
        bindOffer(offer)
    }

    override fun onMapReady() {
        super.onMapReady()
        // A new map holds none of the earlier markers, so the guard is cleared before redrawing.
        markersDrawn = false
        drawTerminalMarkers()
        placeDesireMarker()
    }

    override fun registerObservers() {
        super.registerObservers()
        // Loading gives haptic feedback when the accept request starts, and a failure is shown as
        // a toast.
        viewModel.acceptOfferLiveData {
            if (it is Resource.Failure) {
                handleErrorWithToast(it.failure)
            }
            if (it is Resource.Loading) {
                setHapticFeedback()
            }
        }
        // With more than one pending offer, the top bar is collapsed and the display of the
        // multi-offer badge is reported.
        invoke(viewModel.offersSize) { size ->
            if (size > 1) {
                collapseAvailabilityTopBar()
                eventManager
                    .newEvent("Page_Offering").append("Show_multi_offer_fab")
                    .append("offer_detail")
                    .append("bikerId= ${viewModel.prefs.bikerIdLong}")
                    .report()
            }
        }
        // Observed only when the host implements AvailabilityListener.
        availabilityListener?.isSwitchLoading()?.let { liveData ->
            invoke(liveData) { isLoading ->
                binding.setIsAvailabilitySwitchLoading(isLoading)
            }
        }
        // Reset to false after navigating, so the shared value does not send a later observer to
        // the dashboard again.
        observe(viewModel.testOfferFinished) { finished ->
            if (finished == true) {
                router.navigateToDashboardFragment()
                viewModel.testOfferFinished.value = false
            }
        }
        // Location updates pass through transformOnMapReady before they move the biker marker.
        transformOnMapReady(locationController.getLiveLocationLiveData())
            .observe(this.viewLifecycleOwner) {
                it?.let { onLocationUpdate(it) }
            }
        // Dragging the map shows the overview button so the biker can return to the overview
        // camera, and collapses the top bar.
        viewModel.mapStartMove {
            setTerminalsOverviewVisible(true, true)
            collapseAvailabilityTopBar()
        }
        // In the reservation flow, Loading gives haptic feedback and Success opens the reserve
        // list.
        viewModel.reserveOrderResponse?.observe(this) {
            if (it is Resource.Loading) {
                setHapticFeedback()
            }
            if (it is Resource.Success) {
                router.navigateToReserveList()
            }
        }
        viewModel.reserveOrderErrorEvent?.observe(this) {
            if (it != null) {
                handleErrorWithToast(it)
            }
        }

        // Once the polygon is drawn, its callback attempts the terminal markers again.
        transformOnMapReady(viewModel.zoneForOffer).invoke { zoneData ->
            drawZonePolygon(zoneData)
        }
        transformOnMapReady(viewModel.boundablePoints).invoke {
            moveCameraWithAnimation(it)
        }
    }

    /**
     * Only SetDesireMarker states are handled; every other state is ignored.
     */
    override fun onDesireDestinationStateReceive(state: DesireDestinationState) {
        if (state !is DesireDestinationState.SetDesireMarker) return
        desireDestinationVM.recalculateDesireDestinationMarkerAvailability(state.point)
    }

    override fun onPause() {
        // Removed while paused and re-added in onResume, so the list padding is recomputed only
        // while the screen is resumed.
        binding.chipBadges.viewTreeObserver.removeOnGlobalLayoutListener(
            terminalListTopPaddingListener
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current MotionLayout state and rebuilds the scene from its constraint
        // sets, including those edited in calculateDynamicConstraints.
        binding.motionOffer.updateState()
        binding.motionOffer.rebuildScene()
        binding.chipBadges.viewTreeObserver.addOnGlobalLayoutListener(
            terminalListTopPaddingListener
        )

        // If an offer was chosen for reservation, it is removed on return, the list is refreshed
        // and the selection is cleared, so this runs once.
        viewModel.reserveOfferSelected?.let {
            viewModel.removeOffer(it)
            viewModel.refreshOfferList()
            viewModel.reserveOfferSelected = null
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the sound that bindOffer starts for test offers.
        if (offer.isTestOffer) context?.let { BoxSounds.stopOfferSoundAndVibrator(it) }
    }

    /**
     * A test offer just leaves for the dashboard; a real offer is removed from the view model's
     * list.
     */
    fun onCancelButtonClick() {
        if (offer.isTestOffer)
            router.navigateToDashboardFragment()
        else
            viewModel.removeOffer(offer)
    }

    override fun onAccept() {
        // The sound is stopped first, whatever path follows.
        context?.let { BoxSounds.stopOfferSoundAndVibrator(it) }
        // Non-reservable offers are accepted (or, for test offers, confirmed locally); reservable
        // ones go through reserveOffer.
        if (!offer.order.isReservable) {
            if (offer.isTestOffer) {
                // Set before removal so onTimeout no longer ends this test offer.
                testOfferRemoved = true
                viewModel.removeOffer(offer)
                GeneralMessageBottomSheet().also { sheet ->
                    sheet.config(
                        icon = R.drawable.ic_done_green,
                        title = getString(R.string.test_offer_title),
                        message = getString(R.string.test_offer_msg),
                        yesBtn = GeneralMessageBottomSheet.BottomSheetButton.blue(R.string.close) {
                            sheet.dismissAllowingStateLoss()
                            router.navigateToDashboardFragment()
                        }
                    )
                }.show(childFragmentManager)
            } else {
                // Accepting needs a context; without one, nothing is sent or reported.
                context?.let {
                    viewModel.acceptOffer(
                        offer,
                        OfferAcceptSource.OFFER_DETAIL,
                        it
                    )
                    eventManager.newEvent("Page_Offering")
                        .append("offer_detail")
                        .append("Accept_offer").report()
                }
            }
        } else {
            viewModel.reserveOffer(offer)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when the host does not implement the interface.
        availabilityListener = context as? AvailabilityListener
    }

    fun onSupportButtonClick() {
        // Dials support only when CRM is disabled; otherwise the tap does nothing here.
        if (!viewModel.prefs.isCrmEnabled) {
            activity?.dialSupport()
        }
    }

    /**
     * Returns the camera to the overview, scrolls the list to the top and hides the button itself.
     */
    fun onTerminalsOverviewButtonClick() {
        resetTerminalsOverview()
        collapseAvailabilityTopBar()
    }

    /**
     * Stops list scrolling, then runs a 100 ms AutoTransition on the layout change caused by the
     * binding flag. Every direct child except cancel, support and the multi-offer badge is
     * excluded, so only those three animate. Expanding the top bar also forces the panel back to
     * the collapsed state.
     */
    fun onAvailabilityTopBarAnimStart(from: State, to: State) {
        binding.listTerminal.stopScroll()
        val durationMs = 100L
        val transition = AutoTransition().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = durationMs
            // Animate only [btnCancel], [btnSupport] and [multiOfferBadge]; every other child is excluded
            val targets =
                setOf<View>(
                    binding.btnCancel,
                    binding.btnSupport,
                    binding.multiOfferBadge
                )
            binding.motionOffer.forEach {
                if (!targets.contains(it)) excludeTarget(it, true)
            }
        }

        binding.motionOffer.beginDelayedTransition(transition)
        binding.isAvailabilityTopBarExpanded = to == State.Expanded
        if (to == State.Expanded) {
            binding.motionOffer.transitionToState(R.id.singleOfferCollapsed)
        }
    }

    fun onHeaderSecondBadgeClick() {
    }

    fun onHeaderFirstBadgeClick() {
    }

    fun onOfferTooltipClick() {
    }

    /**
     * Implemented by the host activity to change the online status and expose the switch's loading
     * state.
     */
    interface AvailabilityListener {
        fun updateBikerAvailabilityStatus(available: Boolean)
        fun isSwitchLoading(): LiveData<Boolean>
    }

    private fun placeDesireMarker() {
        // Nothing is placed when the config has no desire entry.
        val marker = prefs.config.value?.getDesireConfig ?: return
        placeMarker(marker, getMapViewId())
    }

    private fun calculateDynamicConstraints() {
        // Runs after the first layout so the map's height is measured. The lift is a quarter of
        // that height, clamped to the min and max passed through toPixel. Example: if toPixel
        // doubles values, an 800 px map gives 200, clamped to 128; a 200 px map gives 50, raised
        // to 64.
        binding.mapOffer.onceOnGlobalLayout {
            val mapHeight: Int = binding.mapOffer.height
            // a quarter of the map height, clamped between the min and max lift
            val mapTy =
                (mapHeight * MAP_TRANSLATION_FACTOR).coerceAtLeast(
                    MAP_MIN_TRANSLATION_Y_DP.toPixel()
                ).coerceAtMost(
                    MAP_MAX_TRANSLATION_Y_DP.toPixel()
                )
            val motionLayout = binding.motionOffer

            motionLayout.getConstraintSet(R.id.singleOfferExpanded).run {
                // constraint map to fit screen
                connect(
                    R.id.map_offer,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(
                    R.id.map_offer,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    R.id.map_offer,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                // Fixes the map to its measured height so it keeps its size in the expanded state.
                constrainHeight(R.id.map_offer, mapHeight)

                // lift the map a bit.
                setTranslationY(R.id.map_offer, -mapTy)
            }

            // test offers leave no room for the availability top bar
            val topMargin = if (offer.isTestOffer) 0 else binding.availabilityTopBar.minimumHeight
            // The same margin goes into both sets so the anchor does not move between states.
            motionLayout.getConstraintSet(R.id.singleOfferCollapsed)
                .setMargin(R.id.view_top_anchor, ConstraintSet.TOP, topMargin)
            motionLayout.getConstraintSet(R.id.singleOfferExpanded)
                .setMargin(R.id.view_top_anchor, ConstraintSet.TOP, topMargin)
        }
    }

    /**
     * Marks the offer as displayed and seen, plays the offer sound for test offers and prepares
     * the terminals. It then rebinds the offer and rebuilds the list rows and markers.
     */
    private fun bindOffer(newOffer: Offer) {
        offer.setDisplayed()
        if (offer.isTestOffer) {
            context?.let {
                BoxSounds.playOfferSoundAndVibrate(
                    it,
                    viewModel.prefs.isOfferVibrationEnabled,
                    viewModel.prefs.soundVolume,
                    viewModel.prefs.defaultOfferToneName
                )
            }
        }
        viewModel.setOfferSeen(newOffer)
        val order = newOffer.order
        order.markFirstAndLastTerminal()
        updateBindingOffer()
        // In desire-destination orders, only DROP terminals with valid coordinates are flagged as
        // desire terminals.
        if (newOffer.order.isDesireDestinationOrder) newOffer.order.terminals?.filter {
            it.latitude.isValidAsLatLng() && it.longitude.isValidAsLatLng() && it.type == TerminalType.DROP
        }?.forEach {
            it.isTerminalDesire = true
        }
        val terminals = newOffer.order.terminals.orEmpty()
        // Rows are rebuilt from scratch, one section per terminal, so rebinding does not duplicate
        // them.
        adapter.sections.clear()
        val viewType = adapter.viewType(OfferTerminalCell::class.java, true)
        adapter.sections.addAll(terminals.map { Section(viewType, it, null) })
        // Does nothing if markers are already drawn for this map.
        drawTerminalMarkers()
    }

    /**
     * A null or empty list draws nothing; otherwise the callback retries markers, and the
     * markersDrawn guard prevents a second set.
     */
    private fun drawZonePolygon(zoneData: ArrayList<ZoneTitle>?) {
        val areaTitles = zoneData
        // Bail early if we have no data to render.
        if (areaTitles.isNullOrEmpty()) return

        MapManager.getInstance().drawPolygonWithGeoJson(
            areaTitles,
            getMapViewId(),
            false,
            arrayListOf()
        ) {
            drawTerminalMarkers()
        }
    }

    private fun resetTerminalsOverview() {
        // Switches the camera to the overview, scrolls to the first terminal and hides the
        // overview button with animation.
        viewModel.onCameraBehaviorChanged(CameraStateEvent.OverviewEvent)

        // Posted so the scroll runs after any pending layout.
        binding.listTerminal.post { binding.listTerminal.scrollToPosition(0) }
        setTerminalsOverviewVisible(visible = false, animate = true)
    }

    private fun initTerminalList() {
        val listTerminal = binding.listTerminal
        listTerminal.layoutManager = object : LinearLayoutManager(listTerminal.context) {

            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)

                // enable offer swipe once the list is scrollable
                binding.motionOffer.getTransition(R.id.singleOfferCollapsedToExpanded).apply {
                    // Checked only while the swipe is disabled, so once enabled it stays enabled.
                    // Example: two terminals that fit on screen can scroll in neither direction,
                    // so the swipe stays off.
                    if (!isEnabled) {
                        setEnabled(
                            listTerminal.canScrollVertically(-1) || listTerminal.canScrollVertically(
                                1
                            )
                        )
                    }
                }
            }
        }

        adapter.provider<OfferTerminalCell> {
            OfferTerminalCell(listTerminal.context) { terminal -> onTerminalSelected(terminal) }
        }
        listTerminal.adapter = adapter
        // The header shows its elevated state whenever the list is scrolled away from the top.
        listTerminal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.viewHeaderElevation.apply {
                    isSelected = listTerminal.canScrollVertically(-1)
                }
            }
        })
    }

    /**
     * Removes the markers from the previous tags, then adds one centered marker per valid
     * terminal, tagged "Terminal0", "Terminal1" and so on by index in the filtered list. It ends
     * by resetting the camera to the overview and setting the guard.
     */
    private fun drawTerminalMarkers() {
        if (markersDrawn) return
        val order = offer.order
        terminalMarkerTags.forEach { previousMarkerTag ->
            MapManager.getInstance().removeMarker(
                MarkerRemoval(
                    mapViewId = getMapViewId(),
                    markerTag = previousMarkerTag
                )
            )
        }
        terminalMarkerTags.clear()

        order.terminals?.getFilterValid()?.forEachIndexed { index, terminal ->
            val markerTag = "Terminal$index"
            context?.let { ctx ->
                MapManager.getInstance().addMarker(
                    AddMarkerRequest(
                        markerTag = markerTag,
                        mapViewId = getMapViewId(),
                        latitude = terminal.latitude,
                        longitude = terminal.longitude,
                        icon = terminal.pinDrawable(ctx),
                        anchorH = 0.5f,
                        anchorV = 0.5f
                    )
                )
            }
            // The tag is recorded even when no context was available to add the marker.
            terminalMarkerTags += markerTag
        }
        resetTerminalsOverview()
        markersDrawn = true
    }

    private fun updateBindingOffer() {
        binding.offer = offer
    }

    private fun onLocationUpdate(location: Location) {
        showBikerMarker(location)
    }

    /**
     * Focuses the camera on the tapped terminal, shows the overview button, scrolls to the top and
     * moves the panel to its start state.
     */
    private fun onTerminalSelected(terminal: Terminal) {
        viewModel.onCameraBehaviorChanged(CameraStateEvent.TerminalEvent(terminal))
        setTerminalsOverviewVisible(true, true)
        binding.listTerminal.scrollToPosition(0)
        binding.motionOffer.transitionToStart()
    }

    /**
     * Visibility is encoded in translationX: 0 means shown. It returns early when the button is
     * already in the requested state. Example: hiding under a left-to-right locale gives -72 px
     * times -1, a positive shift; a right-to-left locale keeps it negative.
     */
    private fun setTerminalsOverviewVisible(visible: Boolean, animate: Boolean = false) {
        if ((binding.btnTerminalsOverview.translationX == 0F) == visible) return
        val targetX = if (visible) 0F else TERMINAL_OVERVIEW_MAX_TRANSLATION.toPixel()
        val direction = if (viewModel.prefs.localeIsRtl) 1 else -1
        val translationX = targetX * direction

        if (animate) {
            binding.btnTerminalsOverview.animate().translationX(translationX)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(TERMINAL_OVERVIEW_ANIM_DURATION).start()
        } else {
            binding.btnTerminalsOverview.translationX = translationX
        }
    }

    /**
     * Locks the screen, marks the tooltip as shown and rebinds, then shows an uncancelable sheet
     * that only its Close button dismisses.
     */
    fun forceAllocationIntro() {
        activity?.lockScreen()
        offer.order.isTooltipAlreadyShown = true
        updateBindingOffer()
        GeneralMessageBottomSheet().also { sheet ->
            sheet.isCancelable = false
            sheet.config(
                icon = R.drawable.ic_info_blue,
                title = getString(R.string.force_allocate_intro_title),
                message = getString(R.string.force_allocate_intro_message),
                yesBtn = GeneralMessageBottomSheet.BottomSheetButton.blue(R.string.close) {
                    sheet.dismissAllowingStateLoss()
                }
            )
        }
            .show(childFragmentManager)
    }

    private fun collapseAvailabilityTopBar() {
        binding.availabilityTopBar?.collapse()
    }

    /**
     * A navigation failure is printed and reported, and the fragment stays on screen.
     */
    fun loadingAssistantIntro() {
        offer.order.isTooltipAlreadyShown = true
        updateBindingOffer()

        try {
            findNavController().navigate(
                OfferDetailFragmentDirections.navigateOfferDetailToLoadingAssistant()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            eventManager.reportNavigationException(e)
        }
    }

    /**
     * Read on every access, so a new selectedOffer shows up at once; the navigation argument is
     * the fallback.
     */
    private val offer: Offer get() = viewModel.selectedOffer.value ?: navArgs.offer

    /**
     * Runs on every layout pass of chipBadges while the fragment is resumed.
     */
    val terminalListTopPaddingListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateTerminalListPadding()
    }

    /**
     * With the divider visible, the padding reaches from the list's top to the divider's bottom
     * plus the medium margin. Example: divider bottom 180, list top 100 and margin 16 give 96 px.
     * The inequality check keeps the padding change, and the scroll to the top 100 ms later, from
     * repeating on every layout pass.
     */
    private fun updateTerminalListPadding() {
        val topPadding =
            if (binding.topDivider.visibility == View.VISIBLE) {
                (binding.topDivider.bottom - binding.listTerminal.top) + resources.getDimensionPixelSize(
                    R.dimen.margin_medium
                )
            } else {
                resources.getDimensionPixelSize(R.dimen.offerTerminalListPaddingTop)
            }
        if (topPadding != binding.listTerminal.paddingTop) {
            binding.listTerminal.setPaddingTop(topPadding)
            binding.listTerminal.postDelayed({
                binding.listTerminal.scrollToPosition(0)
            }, 100)
        }
    }

    /**
     * Tags of the terminal markers currently on the map, cleared and refilled by
     * drawTerminalMarkers.
     */
    val terminalMarkerTags = ArrayList<String>()
    var zoneAdded = false

    companion object {
        const val TERMINAL_OVERVIEW_ANIM_DURATION = 250L
        /**
         * Negative; setTerminalsOverviewVisible flips its sign for left-to-right locales.
         */
        const val TERMINAL_OVERVIEW_MAX_TRANSLATION = -72

        const val MAP_MIN_TRANSLATION_Y_DP = 32
        const val MAP_MAX_TRANSLATION_Y_DP = 64
        /**
         * Share of the map height used for the expanded lift before clamping.
         */
        const val MAP_TRANSLATION_FACTOR = 0.25f

        const val CAMERA_ANIM_DURATION = 500
        const val DEFAULT_ZOOM_LEVEL = 15.0
        const val TERMINAL_OVERVIEW_CAMERA_FOCUS_DURATION = 750

        /**
         * Bundles the offer under the key "offer".
         */
        fun createArgs(offer: Offer) = bundleOf("offer" to offer)
    }

}
