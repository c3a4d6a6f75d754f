/*
 * Shows an active order on a map, with the order's terminals both as map pins and as a list inside
 * a bottom sheet, and hosts the cancel, support, note, notification and show-case popups for the
 * ride. Terminal data flows from the view model's LiveData into addTerminalList, which rebuilds
 * the adapter sections, binds them into scrollContent and redraws the pins. Tapping a pin or a
 * list cell goes through viewModel.selectTerminal; the view model's selectedTerminalChanged event
 * then refits the sheet's peek height and scrolls the list to that terminal. The last settled
 * sheet state, kept in sheetState, decides whether terminal cells are drawn expanded.
 * onViewCreated must assign mapView before calling super and must create the adapter before any
 * sheet callback or observer reads it.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Property.ICON_ROTATION_ALIGNMENT_VIEWPORT
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.enums.icon
import com.valdetia.bikerapp.common.extensions.bindTo
import com.valdetia.bikerapp.common.extensions.callSupport
import com.valdetia.bikerapp.common.extensions.hideKeyboard
import com.valdetia.bikerapp.common.extensions.makeSnackbar
import com.valdetia.bikerapp.common.extensions.navigateTo
import com.valdetia.bikerapp.common.extensions.setupUiSettings
import com.valdetia.bikerapp.common.extensions.toLatLng
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.notification.displayTitle
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.common.util.MapboxIcons
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.common.util.event.logAwtRefresh
import com.valdetia.bikerapp.common.util.event.logRefreshButtonExperiment
import com.valdetia.bikerapp.common.util.event.logReserveClicked
import com.valdetia.bikerapp.common.util.location.DefaultLocation
import com.valdetia.bikerapp.common.util.location.GpsLiveData
import com.valdetia.bikerapp.data.model.response.Experiment
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.data.model.response.Timer
import com.valdetia.bikerapp.data.model.response.actionResponse
import com.valdetia.bikerapp.data.model.response.showNoteBottomSheet
import com.valdetia.bikerapp.databinding.FragmentOrderFlowBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.presentation.dashboard.ShowCaseType
import com.valdetia.bikerapp.presentation.map.BaseMapFragment
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.presentation.offer.adapter.TerminalCell
import com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet
import com.valdetia.bikerapp.presentation.orderflow.support.SupportBottomSheet
import com.valdetia.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.adapter.provider
import com.valdetia.module.architecture.extensions.observe
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KMutableProperty0
import org.koin.android.ext.android.inject

class OrderFlowFragment : BaseMapFragment<FragmentOrderFlowBinding, OrderFlowFragmentVM>() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes for as long as the fragment does.
     */
    override val viewModel: OrderFlowFragmentVM by viewModels()

    val prefs: AppPreferences by inject()

    private val gpsLiveData = GpsLiveData()
    /**
     * One reused instance: showNotificationBottomSheet returns early while it is visible, so a
     * second notification arriving then is dropped, not queued.
     */
    val notificationSheet = GeneralMessageBottomSheet()
    /**
     * Replaced by a new instance each time the confirm-style cancel path runs; the public getter
     * lets other code read it, but only this class can assign it.
     */
    var oldCancelSheet = GeneralMessageBottomSheet()
        private set
    /**
     * Replaced by a fresh sheet each time the reason-based cancel is shown; until then the initial
     * instance only serves the isVisible check in onCancelClicked.
     */
    private var cancelOrderSheet = CancelOrderBottomSheet()

    /**
     * Assigned in initTerminalAdapter during onViewCreated; the sheet callback, the scroll helpers
     * and the observers all read it, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var terminalAdapter: AppGenericAdapter

    /**
     * Starts from a resource fraction in onViewCreated, and updateBottomSheetDimensionProperties
     * then overwrites it with the peek height over the container height, clamped to 0.1..0.9;
     * halfViewTerminalScroll applies it again whenever the sheet is folded back.
     */
    private var halfExpandedRatio = 0f

    protected var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set

    /**
     * Holds the last settled sheet state as a Float, but only EXPANDED or COLLAPSED, never
     * HALF_EXPANDED; it is compared against STATE_EXPANDED.toFloat(). Its initial 0 matches
     * neither state, so nothing is pre-expanded before the first settle.
     */
    private var sheetState = 0f

    private var isNoteShowing = false

    /**
     * Set by the noteAction observer to start the support call; it runs only from the note sheet's
     * dismiss callback.
     */
    private var noteBottomSheetAfterDismiss: () -> Unit = {}

    /**
     * Assigned from the binding in onViewCreated before super.onViewCreated runs.
     */
    override var mapView: MapView? = null

    override fun layout(): Int = R.layout.fragment_order_flow

    override val registerOnBackPressedDispatcher: Boolean = true

    /**
     * Instead of popping this screen, back sends the whole task to the background; returning true
     * marks the press as handled, so back never leaves the order flow.
     */
    override fun onBackPressed(): Boolean {
        activity?.moveTaskToBack(true)
        return true
    }

    override fun hasBottomNavigation(): Boolean {
        return false
    }

    /**
     * The location component is enabled before live location is observed, and the pins are created
     * before the camera is framed, so the framing sees the terminals. Each location update may
     * recenter the map and refresh the terminal distances.
     */
    override fun onStyleLoaded(style: Style) {
        enableLocationComponent()

        locationController.liveLocation.observe(viewLifecycleOwner, Observer { location ->
            updateGpsLocationObserver(location)
        })

        setTerminals(style)
        focusCameraOnTerminals()
    }

    @JvmOverloads
    fun onCallSupportClick(actionResponse: Long? = null) {
        hideKeyboard()
        viewModel.sendNoteAction(actionResponse)
    }

    /**
     * Shows the current note again with an empty dismiss action. A chosen action goes straight to
     * onCallSupportClick, whereas the showNote observer sends the action and waits for the dismiss
     * before calling support.
     */
    fun popupByHelpButton() {
        viewModel.note.value?.let {
            it.showNoteBottomSheet(childFragmentManager, {}) { selectedAction ->
                selectedAction.actionResponse?.let { actionResponse -> onCallSupportClick(actionResponse.toLong()) }
            }
        }
    }

    fun onCancelClicked() {
        // Guards against stacking two cancel sheets when the button is tapped quickly.
        if (oldCancelSheet.isVisible || cancelOrderSheet.isVisible) return
        val cfg = prefs.config.value
        // If the config has not loaded (null) or the cancel-reason feature is off, the
        // confirm-style sheet is used instead.
        if (cfg?.features?.cancelReason?.enable == true) {
            cancelOrderSheet = CancelOrderBottomSheet().apply {
                Bundle().also { bundle ->
                    bundle.putSerializable("EXTRA_ORDER", this@OrderFlowFragment.viewModel.orderDetail.value)
                    arguments = bundle
                }
            }
            cancelOrderSheet.show(childFragmentManager)

        } else {
            initAndShowOldCancelOrderBottomSheet()
        }

    }

    fun onSupportClicked(button: View) {
        // The button is disabled now and enabled again 200 ms later, so a double tap cannot open
        // two sheets or start two calls.
        button.isEnabled = false
        if (viewModel.prefs.isTicketingEnabled) {
            SupportBottomSheet.getInstance(
                ticketingOrderId = viewModel.orderDetail.value?.id ?: 0L,
                customerRefId = viewModel.orderDetail.value?.customerRefId
            ).show(
                childFragmentManager
            )
        } else {
            // Without ticketing, the tap is logged as a path of segments ending with the biker id,
            // or "unknown" when it is missing, before the phone call starts.
            val event = eventLogger.builder()
            event.append("Ticketing")
            event.append("InRide")
            event.append("from_" + OrderFlowFragment::class.java.simpleName)
            event.append("Click_Call")
            event.append(prefs.bikerId.value ?: "unknown")
            event.send()
            context?.callSupport()
        }
        button.postDelayed({ button.isEnabled = true }, 200)
    }

    fun setGpsLocation() {
        // Only an explicit false turns GPS on; a null value, meaning nothing has been reported
        // yet, skips this step.
        if (gpsLiveData.value == false)
            turnOnGps()

        updateGpsStatus(true)

        goMyLocation()
    }

    private fun setTerminals(style: Style) {
        // A tapped pin is mapped back to its terminal by coordinates through the order; a pin that
        // matches no terminal, or a tap before the order loads, does nothing.
        symbolManager?.addClickListener { symbol: Symbol ->
            viewModel.orderDetail.value?.let { order ->
                val terminal = order.getTerminalByLatLng(symbol.latLng)
                terminal?.let {
                    moveToTerminal(terminal)
                }

            }
        }
        // Overlap is allowed so pins stay visible even when terminals are close together; viewport
        // alignment keeps icons upright while the map rotates.
        symbolManager?.iconAllowOverlap = true
        symbolManager?.iconTranslate = arrayOf(0f, 0f)
        symbolManager?.iconRotationAlignment = ICON_ROTATION_ALIGNMENT_VIEWPORT

        addTerminals()
    }

    private fun initTerminalAdapter() {
        this.terminalAdapter = AppGenericAdapter().apply {
            // A tap on a list cell selects its terminal through the same path as a tap on a map
            // pin.
            provider<TerminalCell> { terminal: Terminal -> moveToTerminal(terminal) }
        }

    }

    private fun moveToTerminal(terminal: Terminal) {
        // Both pin and list taps end here; the view model then fires selectedTerminalChanged,
        // which registerObservers turns into showMapButtons.
        viewModel.selectTerminal(terminal)
    }

    private fun updateGpsLocationObserver(result: Location) {
        // A null showTerminalDistance preference counts as off, so distances are refreshed only
        // when it is true.
        if (hasSymbol) goMyLocation()

        if (prefs.showTerminalDistance.value == true) {
            updateTerminalDistance(result)
        }
    }

    private fun addTerminalList(terminalList: ArrayList<Terminal>) {
        // If the sheet last settled fully expanded, new terminals arrive already expanded so the
        // list matches the sheet.
        if (sheetState == BottomSheetBehavior.STATE_EXPANDED.toFloat()) {
            for (terminal in terminalList)
                terminal.expanded = true
        }

        // The sections are rebuilt from scratch, and the scroll helpers later use a section's
        // index as a child index in scrollContent, so the list order must match the order in which
        // the sections were bound.
        this.terminalAdapter.sections.clear()
        val typeItem = terminalAdapter.viewType(TerminalCell::class.java, true)
        this.terminalAdapter.sections.addAll(terminalList.map { section -> Section(typeItem, section, null) })
        this.terminalAdapter.notifyDataSetChanged()

        this.terminalAdapter.bindTo(binding.scrollContent)
        addTerminals()
    }

    private fun addTerminals() {
        // Every pin is deleted and created again, with the symbols list tracking what is on the
        // map; with no order or no terminals the map ends up with no pins.
        symbolManager?.delete(symbols)
        symbols.clear()
        val activeOrder = viewModel.orderDetail.value
        activeOrder?.let {
            val symbolOptionList = it.terminals?.map { terminal ->
                SymbolOptions()
                    .withLatLng(terminal.latLng)
                    .withIconImage(MapboxIcons.getMapBoxId(terminal.pinDrawable(map?.style)))
            }


            symbolOptionList?.let { options ->
                val createdSymbols: List<Symbol>? = symbolManager?.create(options)
                createdSymbols?.let { list ->
                    symbols.addAll(list)
                }
            }
        }
    }

    private fun initAndShowOldCancelOrderBottomSheet() {

        // The sheet's constructor lambda observes cancelOrderResult and hides the sheet when a
        // result arrives, so "yes" leaves the sheet open until the cancel call answers.
        oldCancelSheet = GeneralMessageBottomSheet { me ->
            invoke(viewModel.cancelOrderResult) { me.hide() }
        }
        val buttons = GeneralMessageBottomSheet.buttonFactory
        oldCancelSheet.message(
            iconResource = R.drawable.ic_cancel,
            title = getString(R.string.cancel_order),
            message = getString(R.string.cancel_order_confirm),
            right = buttons.primary(R.string.yes) { viewModel.cancelOrder() },
            left = buttons.secondary(R.string.close) { oldCancelSheet.hide() }
        )
        // getParentFragmentManager throws when the fragment is not attached, so the sheet is shown
        // only while isAdded is true. It uses the parent manager, whereas the reason-based sheet
        // uses childFragmentManager.
        if (this.isAdded) {
            oldCancelSheet.show(parentFragmentManager)
        }
    }

    /**
     * Works as a toggle: from expanded the sheet folds back to collapsed, and from any other state
     * it expands. It does nothing when no bottom-sheet behavior was found.
     */
    fun onShowTerminals() {
        bottomSheetBehavior ?: return
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            halfViewTerminalScroll()
        } else
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun halfViewTerminalScroll() {
        if (bottomSheetBehavior == null) return
        // Returning when the sheet is already collapsed means the delayed second pass below is not
        // scheduled again on every small slide.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) return
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio

        // The same three settings are applied once now and again 200 ms later; Handler() binds to
        // the calling thread's looper, which is the main thread here.
        Handler().postDelayed(
            {
                bottomSheetBehavior?.isFitToContents = false
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio

            },
            200
        )
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // slideOffset runs from 0 at the collapsed peek height to 1 when fully expanded.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // During a drag the state usually reads DRAGGING or SETTLING, so this scroll request
            // is posted only while the reported state is collapsed or half expanded.
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                hideMapButtons()
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                hideMapButtons()
            }
            if (terminalAdapter != null &&
                terminalAdapter.sections != null &&
                terminalAdapter.sections.size > 0 &&
                terminalAdapter.sections[0] != null
            ) {
                val t = terminalAdapter.sections[0].data as Terminal
                if (t != null) {
                    // Example: the sheet had settled expanded and the user drags it down to offset
                    // 0.65, below 0.70, so every terminal is collapsed and rebound once. The check
                    // on the first terminal's expanded flag keeps this from repeating on later
                    // slide events.
                    if (sheetState == BottomSheetBehavior.STATE_EXPANDED.toFloat() &&
                        slideOffset < 0.70 &&
                        t.expanded
                    ) {
                        for (section in terminalAdapter.sections) {
                            val terminal = section.data as Terminal
                            terminal.expanded = false
                        }
                        terminalAdapter.bindTo(binding.scrollContent)
                    }
                }
            }
            // Dragging an expanded sheet below offset 0.1 snaps it straight to the collapsed
            // state.
            if (sheetState == BottomSheetBehavior.STATE_EXPANDED.toFloat() && slideOffset < 0.1)
                halfViewTerminalScroll()
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Expanding marks every cell expanded; collapsing cells is handled in onSlide instead.
            expandTerminals(newState)
            binding.bottomSheetState = newState
            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED
                || newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                hideMapButtons()
                if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED)
                    // A half-expanded state is not stored, so sheetState keeps the previous
                    // expanded or collapsed value.
                    sheetState = newState.toFloat()
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // The collapsed state also refits the peek height to the selected terminal.
                showMapButtons()
            }
            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                // States other than DRAGGING enable downward scrolling of the inner list only when
                // the sheet is fully expanded; during a drag the last setting is kept.
                binding.nestedScroll.setDownScrollEnabled(newState == BottomSheetBehavior.STATE_EXPANDED)

            }

        }
    }

    private fun retrievePropertiesFromViews() {
        // The behavior comes from nestedScroll's CoordinatorLayout params; if it is not a
        // BottomSheetBehavior, bottomSheetBehavior stays null and every sheet method here does
        // nothing.
        if (binding.nestedScroll.layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = (binding.nestedScroll.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is BottomSheetBehavior<*>) {

                bottomSheetBehavior = behavior
            }
        }
    }

    /**
     * Example: a peek height of 300 px in a 1500 px container gives 0.2; 100 px in 2000 px gives
     * 0.05, raised to 0.1; 1800 px in 1900 px gives about 0.95, lowered to 0.9. Nothing changes
     * while the peek height or the container height is still 0.
     */
    private fun updateBottomSheetDimensionProperties() {
        bottomSheetBehavior?.let {
            if (it.peekHeight > 0) {
                if (binding.container.measuredHeight > 0) {
                    val peekHeight = bottomSheetBehavior?.peekHeight ?: 0
                    bottomSheetBehavior?.halfExpandedRatio =
                        max(0.1f, min(peekHeight * 1.0f / binding.container.measuredHeight, 0.9f))
                            .also {
                                halfExpandedRatio = it
                            }
                }
            }
        }
        hideMapButtons()
    }

    private fun showMapButtons() {
        updateScrollPositionToSelectedItem()
        // The refit runs once now and once 100 ms later on the main thread.
        Handler().postDelayed({ updateScrollPositionToSelectedItem() }, 100)
    }

    // Scrolls the terminal list to the selected terminal
    fun hideMapButtons() {
        Handler().postDelayed({
            // The lookup runs 100 ms after the call, so it uses the selection at that moment; it
            // returns when nothing is selected.
            if (viewModel.selectedTerminal.value == null) return@postDelayed
            val selectedTerminal = viewModel.selectedTerminal.value
            // A match needs data of class Terminal exactly that equals the selected terminal; no
            // match gives -1, which the range check below rejects, as it does an index not yet
            // bound to a child view.
            val selectedIndex = terminalAdapter.sections.indexOfFirst { item ->
                item.data != null && item.data?.javaClass == Terminal::class.java && item.data == selectedTerminal
            }
            if (selectedIndex in 0 until binding.scrollContent.childCount) {
                binding.scrollContent.getChildAt(selectedIndex)?.let { child ->
                    binding.nestedScroll.smoothScrollTo(0, child.top)
                }
            }
        }, 100)
    }

    // Fits the peek height to the header and the selected terminal
    private fun updateScrollPositionToSelectedItem() {
        bottomSheetBehavior?.let {
            if (binding.container.measuredHeight > 0) {
                // The peek height is capped at 40% of the container height. Example: in a 2000 px
                // container with a 250 px header, a 400 px cell gives min(800, 650) = 650 px, and
                // a 700 px cell gives the cap of 800 px.
                val maxPeekHeight = (binding.container.measuredHeight * 0.4f).toInt()
                val adapter = terminalAdapter
                val data = adapter.sections

                val selectedTerminal = viewModel.selectedTerminal.value
                val selectedIndex = data.indexOfFirst { item ->
                    item.data != null && item.data?.javaClass == Terminal::class.java && item.data == selectedTerminal
                }
                if (selectedIndex in 0 until binding.scrollContent.childCount) {
                    val view = (binding.scrollContent as LinearLayout).getChildAt(selectedIndex)
                    // A height of 0 means the cell has not been laid out yet; a one-shot layout
                    // listener runs the refit and the scroll again after layout, and this pass
                    // returns without updating the half-expanded ratio.
                    if (view.measuredHeight == 0) {
                        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    if (view.viewTreeObserver != null) {
                                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    }
                                    showMapButtons()
                                    hideMapButtons()
                                }
                            })
                        return
                    } else {
                        binding.scrollHeader.measuredHeight.let { headerHeight ->
                            val bottomSheetPeekHeight = min(maxPeekHeight, headerHeight + view.measuredHeight)
                            bottomSheetBehavior?.peekHeight = bottomSheetPeekHeight
                        }
                    }


                }
                // Also reached when no terminal is selected or the match is out of range, so the
                // ratio and scroll still update with the current peek height.
                updateBottomSheetDimensionProperties()
            }
        }
    }

    override fun registerObservers() {

        // Each new terminal list rebuilds both the sheet list and the map pins.
        observe(viewModel.terminals) { addTerminalList(it) }
        // A new wait-time estimate with a timer may show that timer's one-time hint.
        invoke(viewModel.awtRepository.currentTerminalEstimate) { estimate ->
            estimate?.timer?.let { automaticWaitingTimeShowTimer(it) }
        }

        // isNoteShowing stops notes from stacking. It is reset on dismiss, and then the stored
        // after-dismiss action runs once and is cleared.
        invoke(viewModel.showNote) { note ->
            if (note == null || isNoteShowing) return@invoke
            isNoteShowing = true
            note.showNoteBottomSheet(childFragmentManager, {
                isNoteShowing = false
                noteBottomSheetAfterDismiss()
                noteBottomSheetAfterDismiss = {}
            }) { selectedAction ->
                selectedAction.actionResponse?.let { viewModel.sendNoteAction(it.toLong()) }
            }
        }

        // The support call is not started here; it is stored and runs once the note sheet is
        // dismissed.
        invoke(viewModel.noteAction) { actionResponse ->
            noteBottomSheetAfterDismiss = { onCallSupportClick(actionResponse) }
        }

        invoke(viewModel.selectedTerminalChanged) { showMapButtons() }

        invoke(viewModel.callTerminalRequest) { callTerminal(it) }

        // When the order ends, this screen is removed from the back stack.
        invoke(viewModel.orderFinished) { findNavController().popBackStack() }

        viewModel.notificationHandler.notificationChainEvent.observeEvent(
            viewLifecycleOwner,
            Observer { notificationRaw -> onNotificationReceived(notificationRaw) }
        )
        // A plain message is shown as the title with no type, so its button only dismisses.
        invoke(viewModel.messageEvent) { message -> showNotificationBottomSheet(null, message, null) }
        // An expired wait time is refreshed at once, passing null as in the other refresh calls.
        invoke(viewModel.awtExpired) { viewModel.refreshAwt(null) }

        invoke(viewModel.gpsDisabled) { askEnableGps() }

    }


    fun showNotificationBottomSheet(
        notificationType: NotificationType?,
        title: String,
        message: String?,
    ) {
        // While the sheet is visible, a new notification is dropped.
        if (notificationSheet.isVisible) return
        notificationSheet.message(
            iconResource = notificationType.icon,
            title = title,
            message = message,
            right = GeneralMessageBottomSheet.buttonFactory.primary(R.string.got_it) {
                this.notificationSheet.dismissAllowingStateLoss()
                notificationType?.let {
                    // After dismissing, ORDER_UPDATED reloads the order and ORDER_CANCELED
                    // refreshes the wait time; other types only dismiss.
                    when (it) {
                        NotificationType.ORDER_UPDATED -> viewModel.refreshOrder()
                        NotificationType.ORDER_CANCELED -> viewModel.refreshAwt(null)
                        else -> {
                        }
                    }
                }
            }
        )

        // The sheet is shown only while the fragment is attached, since parentFragmentManager
        // needs an attached fragment.
        if (isAdded) notificationSheet.show(parentFragmentManager)
    }

    /**
     * requireContext throws when the fragment is detached, so this must run while attached.
     */
    fun onNotificationReceived(notificationRaw: NotificationRaw) {
        showNotificationBottomSheet(
            notificationRaw.type,
            notificationRaw.displayTitle(requireContext()),
            notificationRaw.body
        )

    }

    fun onItemsFabClicked() {
        // Returns when no order is loaded. Orders that need the loading assistant open it after a
        // URL check; all others open the item list for the selected terminal.
        val orderDetail = viewModel.orderDetail.value ?: return
        if (orderDetail.needsLoadingAssistant) {
            val event = eventLogger.builder()
            event.append("InRide")
            event.append(viewModel.orderStatusName)
            event.append("Tap_items_fab")
            event.append("Loading_assistant")
            event.send()
            // An invalid URL shows a general error instead of navigating.
            if (URLUtil.isValidUrl(orderDetail.loadingAssistantUrl)) {
                // The flag is set before navigating, so the view model knows the assistant was
                // opened.
                viewModel.loadingAssistantOpened.value = true
                navigateTo(
                    OrderFlowFragmentDirections.toLoadingAssistant(orderDetail, true),
                    NavOptionsBuilder.defaultBuilder().build()
                )
            } else {
                showGeneralError()
            }
        } else {
            // With no selected terminal, the items tap does nothing.
            viewModel.selectedTerminal.value?.let { terminal ->
                navigateTo(
                    OrderFlowFragmentDirections.toOrderItems(orderDetail, terminal.id),
                    NavOptionsBuilder.defaultBuilder().build()
                )
            }
        }
    }

    fun onTerminalNavButtonClicked(view: View) {
        // The button is disabled for 200 ms so a double tap cannot open two navigation sheets.
        view.isEnabled = false
        (TerminalNavigationBottomSheet() as BikerBaseBottomSheet<*, *>).show(childFragmentManager)
        Handler().postDelayed({ view.isEnabled = true }, 200)

    }

    fun onAwtClicked() {
        // Only an explicit false lets the tap refresh; while loading, or before any value exists
        // (null), taps are ignored.
        if (viewModel.awtLoading.value == false) {
            viewModel.refreshAwt(null)
            // -2L is logged when the order id is null.
            eventLogger.logAwtRefresh(viewModel.orderId ?: -2L)
            eventLogger.logRefreshButtonExperiment(
                prefs.getExperimentVariant(Experiment.REFRESH_BUTTON) ?: "default (single Icon)"
            )
        }

    }


    /**
     * A new sheet is made on each call and shown on childFragmentManager, so repeated gpsDisabled
     * events can stack sheets.
     */
    private fun askEnableGps() {

        val gpsSheet = GeneralMessageBottomSheet()
        val buttons = GeneralMessageBottomSheet.buttonFactory
        gpsSheet.message(
            iconResource = R.drawable.ic_info_red,
            title = getString(R.string.unable_compute_awt),
            message = getString(R.string.gps_is_off_awt),
            right = buttons.secondary(R.string.close) { gpsSheet.dismissAllowingStateLoss() },
            left = buttons.accent(R.string.turn_on_GPS) {
                turnOnGps()
                gpsSheet.dismissAllowingStateLoss()

            }
        )
        gpsSheet.show(childFragmentManager)
    }

    fun callTerminal(terminal: Terminal?) {
        // Null or blank numbers show a snackbar. Otherwise the number is shown as copyable text,
        // and the !! cannot fail because isNullOrBlank returned false.
        if (terminal?.contactPhoneNumber.isNullOrBlank()) {
            binding.root.makeSnackbar(getString(R.string.phone_is_empty)).show()
        } else {
            BarcodeUtils.showCopyableText(terminal?.contactPhoneNumber!!, requireContext())
        }
    }

    fun expandTerminals(state: Int) {
        if (terminalAdapter != null &&
            terminalAdapter.sections != null &&
            terminalAdapter.sections.size > 0 &&
            terminalAdapter.sections[0] != null
        ) {
            val terminal = terminalAdapter.sections[0].data as Terminal
            // Only the EXPANDED state is handled here, where every terminal is marked expanded and
            // rebound.
            if (terminal != null && state == BottomSheetBehavior.STATE_EXPANDED) {
                for (section in terminalAdapter.sections) {
                    val data = section.data as Terminal
                    data.expanded = true
                }
                terminalAdapter.bindTo(binding.scrollContent)
            }
        }
    }


    private var hasResumed = false
    override fun onResume() {
        super.onResume()
        // Without an order id the user is logged out and the permission check is skipped.
        if (viewModel.orderId == null) {
            currentUser.logout()
            return
        }
        if (!hasResumed) {
            hasResumed = true
        }
        // The permission check runs on every resume, so revoking location access while away leads
        // back to the permission screen.
        if (!PermissionChecker.isLocationGiven(requireActivity()))
            findNavController().navigate(R.id.requirePermissions)

    }

    override fun onMapReady(map: MapboxMap) {
        map.setupUiSettings()
        // Centers on the last live location, or on DefaultLocation when none is known yet; the
        // terminals are framed later in onStyleLoaded.
        val location = locationController.liveLocation.value ?: DefaultLocation
        moveCamera(location)
    }

    private fun focusCameraOnTerminals() {
        val orderDetail = viewModel.orderDetail.value
        val terminals: List<Terminal> = orderDetail?.terminals ?: listOf()
        // The points are every terminal plus the current location when it converts to a LatLng.
        val points = mutableListOf(*terminals.map(Terminal::latLng).toTypedArray())
        locationController.lastLocation?.let {
            it.toLatLng { }?.let { p -> points.add(p) }
        }
        // Fewer than two points give no area to fit, so the camera stays where onMapReady put it.
        if (points.size <= 1) return


        val boundsBuilder = LatLngBounds.Builder()


        points.forEach(boundsBuilder::include)


        val latLngBounds = boundsBuilder.build()

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_h_padding)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_v_padding)
        // The padding is the same on opposite sides: horizontal on left and right, vertical on top
        // and bottom.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            latLngBounds,
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )


        this.map?.easeCamera(cameraUpdate, CAMERA_DURATION.toInt())
    }

    companion object {
        /**
         * Camera animation time in milliseconds.
         */
        private const val CAMERA_DURATION = 750L
    }

    fun onReserveClicked() {
        // The tap is logged with the "OrderFlow" source before opening ticket creation.
        eventLogger.logReserveClicked("OrderFlow")
        navigateTo(OrderFlowFragmentDirections.toCreateTicket(), NavOptionsBuilder.defaultBuilder().build())
    }

    private fun initShowCases() {
        val value = viewModel.prefs.config
            .value

        val reservation = value?.features?.reservation
        // The shown flag is stored before the hint starts, so the hint appears once even if it is
        // cancelled or fails.
        if (reservation != null && reservation.enable && !viewModel.prefs.reservationShowCaseShown) {
            viewModel.prefs.reservationShowCaseShown = true
            val targetList = ArrayList<TapTarget>()

            val target = TapTarget.forView(
                binding.reserveShortcut,
                getString(R.string.reservable_offer_future)
            )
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
                .textTypeface(ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile_fa))
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .targetRadius(0)
            targetList.add(target)


            // The sequence holds one target, the reserve shortcut, and ShowCaseSequenceListener
            // ignores its events.
            TapTargetSequence(requireActivity())
                .a(true)
                .targets(targetList)
                .listener(ShowCaseSequenceListener())
                .start()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Must come before super.onViewCreated runs.
        mapView = binding.mapView
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout binding, so the layout's handlers can call its
        // public methods.
        binding.view = this
        initTerminalAdapter()

        // getFraction with base 1 and pbase 1 returns the plain resource fraction.
        halfExpandedRatio = resources.getFraction(R.fraction.order_flow_half_expanded_height, 1, 1)

        retrievePropertiesFromViews()
        if (bottomSheetBehavior != null) {
            // The callback is attached and the binding gets its initial state only when a
            // bottom-sheet behavior was found.
            bottomSheetBehavior?.setBottomSheetCallback(sheetCallback)
            bottomSheetBehavior?.halfExpandedRatio = halfExpandedRatio
            binding.bottomSheetState = bottomSheetBehavior?.state ?: BottomSheetBehavior.STATE_COLLAPSED
        }

        // A one-shot listener waits for the first layout, then fits the peek height 200 ms later,
        // once the container has a measured height.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (bottomSheetBehavior != null) {
                    binding.root.postDelayed({ updateScrollPositionToSelectedItem() }, 200)
                }
            }
        })

        // Guide taps show the note with an empty dismiss action.
        binding.awtView.setOnGuideClicked { note ->
            note.showNoteBottomSheet(childFragmentManager) { }
        }
        initShowCases()
    }

    /**
     * Each timer kind (stopwatch or countdown) has its own shown flag in prefs, bound here as a
     * property reference for get and set; the flag is set before the hint shows, so each hint
     * appears at most once. Example: a polling interval of 90 s shows as 2 minutes and 30 s as 1
     * minute, through ceil(seconds / 60.0). Any exception, such as requireActivity failing after
     * detach during the 1 s delay, is swallowed.
     */
    private fun automaticWaitingTimeShowTimer(timer: Timer) {
        try {

            val awtPrefs: KMutableProperty0<Boolean> =
                when (timer.isStopWatch) {
                    true -> prefs::awtStopwatchShowCaseShown
                    false -> prefs::awtTimerShowCaseShown
                }
            if (awtPrefs.get()) return
            awtPrefs.set(true)

            binding.awtView.postDelayed(
                {

                    try {
                        TapTargetView.showFor(
                            requireActivity(),
                            TapTarget.forView(
                                binding.awtView,
                                getString(
                                    when (timer.isStopWatch) {
                                        true -> R.string.awt_show_case_stopwatch
                                        false -> R.string.awt_show_case_timer
                                    }, ceil(timer.pollingIntervalSeconds / 60.0).toInt()
                                )
                            )
                                .outerCircleColor(R.color.gray07)
                                .outerCircleAlpha(0.9f)
                                .targetCircleColor(R.color.white)
                                .targetCircleColor(R.color.transparent)
                                .titleTextSize(17)
                                .titleTextColor(R.color.white)
                                .descriptionTextSize(15)
                                .descriptionTextColor(R.color.white)
                                .textColor(R.color.white)
                                .textTypeface(ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile_fa))
                                .dimColor(R.color.black)
                                .drawShadow(true)
                                .cancelable(true)
                                .tintTarget(true)
                                .targetRadius(0),
                            TapTargetListener()
                        )

                    } catch (e: Exception) {
                        // The show case is optional
                    }

                }, 1000
            )
        } catch (e: Exception) {
            // The show case is optional
        }
    }

    /**
     * Adds no overrides, so the library's default target behaviour applies.
     */
    private class TapTargetListener : TapTargetView.Listener() {

    }

    /**
     * Every sequence event is ignored; the shown flag is already stored before the sequence
     * starts.
     */
    private class ShowCaseSequenceListener : TapTargetSequence.Listener {
        override fun onSequenceFinish() {
        }

        override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
        }

        override fun onSequenceCanceled(lastTarget: TapTarget?) {
        }
    }
}
