/*
 * Runs the biker's home dashboard: a map with the biker marker and reserved-shift polygons, header
 * shortcuts, banners, ban summaries, location and GPS hints, and the desire-destination flow.
 * onCreate registers the back handler, onViewCreated wires the header and starts the permission
 * check and showcases, and registerObservers connects view-model and location LiveData to the
 * handlers below. Most navigation goes through router with the dashboard nav options.
 * Desire-destination work is split: the fragment turns UI events into DashboardShareEvent or
 * dashboard events for desireDestinationVM, and reacts to its DesireDestinationState and
 * DashBoardViewState outputs by switching between the dashboard views and the destination view.
 */
package com.dorridex.bikerapp.presentation.dashboard

import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.distinctUntilChanged
import com.github.musichin.reactivelivedata.map
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.extensions.gone
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import com.dorridex.bikerapp.common.extensions.mapNotNull
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.observeOnce
import com.dorridex.bikerapp.common.extensions.safeNavigate
import com.dorridex.bikerapp.common.extensions.updateUIState
import com.dorridex.bikerapp.common.extensions.visible
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.common.util.event.WebEngageWrapper
import com.dorridex.bikerapp.common.util.event.reportBanAndBlock
import com.dorridex.bikerapp.common.util.event.reportBannerClick
import com.dorridex.bikerapp.common.util.event.reportClickShiftAndGuarantee
import com.dorridex.bikerapp.common.util.event.reportOpenReservedOrderList
import com.dorridex.bikerapp.common.util.location.GpsLiveData
import com.valdetia.biker.servicecontroller.LocationController.getDefaultLocation
import com.dorridex.bikerapp.common.view.BanSummaryView
import com.dorridex.bikerapp.common.view.attachToDashboard
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.model.OfferOptionsStatus
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.databinding.FragmentDashboardBinding
import com.dorridex.bikerapp.presentation.dashboard.credit.CreditBottomSheet
import com.dorridex.bikerapp.presentation.dashboard.showcase.NotificationCenter
import com.dorridex.bikerapp.presentation.dashboard.showcase.Reserve
import com.dorridex.bikerapp.presentation.dashboard.showcase.Shift
import com.dorridex.bikerapp.presentation.fenvolio.AddFenvoLioView
import com.dorridex.bikerapp.presentation.fenvolio.FenvoLioEvent
import com.dorridex.bikerapp.presentation.fenvolio.ViewState
import com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointBottomSheet
import com.dorridex.bikerapp.presentation.main.MainActivity
import com.dorridex.bikerapp.presentation.main.MainActivityVM
import com.dorridex.bikerapp.presentation.map.DesireDestinationState
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton as ActionStyles
import com.valdetia.bikerapp.R
import com.valdetia.mapmodule.views.ValdeTiaMapView
import com.valdetia.module.architecture.extensions.observe
import com.valdetia.module.architecture.extensions.toLiveEvent
import dagger.hilt.android.AndroidEntryPoint
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities as DateFormatter
import widget.FabButtonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapcore.MapManager
import maprequests.DrawPolygonRequest
import maprequests.HideMarkerRequest
import maprequests.RemovePolygonRequest
import maprequests.ShowMarkerRequest
import places.DesirePlace
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt entry point built on a base class that supplies binding, router, prefs, eventManager,
 * locationController, desireDestinationVM and the map helpers used throughout; this class only
 * overrides hooks such as layout(), registerObservers() and onMapReady().
 */
@AndroidEntryPoint
class DashboardFragment :
    Hilt_DashboardFragment<FragmentDashboardBinding, DashboardFragmentVM>() {

    /**
     * Emits whether GPS is currently on; read directly by onMyLocationButtonClick and combined
     * with online state in the two lazy streams below.
     */
    @Inject
    lateinit var gpsLiveData: GpsLiveData

    /**
     * Receives the screen-navigation call in onStart and the online-status attribute in
     * onOnlineStatusChanged.
     */
    @Inject
    lateinit var webEngage: WebEngageWrapper

    /**
     * Fragment-scoped view model; mainActivityViewModel further down is the activity-scoped one,
     * used only to force the biker offline.
     */
    override val viewModel: DashboardFragmentVM by viewModels()

    /**
     * Hands the base class the map from the binding, so it must not be read before the view is
     * inflated.
     */
    override val mapView: ValdeTiaMapView
        get() = binding.dashboardMap

    /**
     * Lazy because viewModel and its prefs cannot be read while the fragment is being constructed.
     * A null online value counts as false, so the result is true only when GPS is off and the
     * biker is logged in and online.
     */
    private val gpsHintLiveDataLazy = lazy {
        gpsLiveData.combineLatestWith(viewModel.prefs.isLoggedInAndOnline)
            .map { (gps, loggedIn) -> !gps && loggedIn == true }
    }

    val gpsHintLiveData: LiveData<Boolean>
        get() = gpsHintLiveDataLazy.value

    /**
     * Same GPS-off-while-online rule as gpsHintLiveData, but repeated equal values are dropped
     * before toLiveEvent, so showGpsDisabledSheet runs on a change of state rather than on every
     * GPS or online emission. For example, GPS going off while online emits true once; further
     * GPS-off emissions with the same result emit nothing.
     */
    private val gpsBottomSheetLiveDataLazy = lazy {
        gpsLiveData.combineLatestWith(viewModel.prefs.isLoggedInAndOnline)
            .map { (gps, loggedIn) -> !gps && loggedIn == true }
            .distinctUntilChanged()
            .toLiveEvent()
    }

    private val gpsBottomSheetLiveData
        get() = gpsBottomSheetLiveDataLazy.value

    /**
     * Lazy because it reads view bindings, which only exist after the view is created;
     * initShowCases is the first reader. The Reserve step wraps a Shift step, which wraps a
     * NotificationCenter step built on the header's message view, each sharing eventManager and
     * prefs; only the outer Reserve is exposed.
     */
    private val showCasesLazy = lazy {
        val reserveShortcut = binding.reserveShortcut
        val shiftShortcut = binding.shiftShortcut
        Reserve(
            reserveShortcut,
            this,
            Shift(
                shiftShortcut,
                this,
                NotificationCenter(
                    binding.driverInfo.getMessageView(),
                    this,
                    null,
                    eventManager,
                    prefs
                ),
                eventManager,
                prefs
            ),
            eventManager,
            prefs
        )
    }

    val showCases: Reserve get() = showCasesLazy.value

    val desireDestinationView: AddFenvoLioView?
        get() = null

    /**
     * Resolves to null if the fragment has no context on first access, and because the value is
     * cached, later reads also return null; it is passed to updateUIState for the
     * desire-destination FAB.
     */
    private val animatedVectorDrawableLazy = lazy {
        context?.let {
            AnimatedVectorDrawableCompat.create(
                requireContext(),
                R.drawable.desire_fab_avd_anim
            )
        }
    }
    private val animatedVectorDrawable
        get() = animatedVectorDrawableLazy.value
    override val registerOnBackPressedDispatcher: Boolean
        get() = true
    /**
     * Looked up by id on each read, so it is null until setupBanSummary attaches the view and
     * again after the view is removed.
     */
    private val bannerSummary: BanSummaryView?
        get() = binding.root.findViewById<BanSummaryView>(R.id.ban_summary_view)
    private val mainActivityViewModel: MainActivityVM by activityViewModels()

    /**
     * Does nothing unless the remote config enables desire destination. It forwards each callback
     * of the destination view to desireDestinationVM while the view lifecycle is at least CREATED,
     * mirrors the view's last visibility as open, back or close events, seeds the view once with
     * saved places, binds the FAB look to its state, and replays the config's last destinations.
     */
    private fun setupDesireDestination() {
        val config = viewModel.prefs.config.value
        if (config?.isDesireDestinationEnable == true) {
            desireDestinationView?.onViewCallBacks?.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            )?.onEach { event ->
                when (event) {
                    is FenvoLioEvent.DesirePlaceSelected -> {
                        // A chosen favourite goes straight to the view model; removals and new
                        // points below first ask the biker through a bottom sheet.
                        desireDestinationVM.onEvent(DashboardShareEvent.FavLocationSelected(event.favLocation))
                    }
                    is FenvoLioEvent.FavPlaceRemove -> {
                        showRemoveFavoritePlaceDialog(event.place) { place ->
                            place?.let { desireDestinationVM.onEvent(DashboardShareEvent.SaveFenvoLioAction(it)) }
                        }
                    }
                    is FenvoLioEvent.DestinationSelectedEvent -> {
                        showSaveFenvoLioDialog(event.shouldSet, event.point) { place ->
                            place?.let {
                                desireDestinationVM.onEvent(DashboardShareEvent.SaveDesireDestinationEvent(event.shouldSet, it))
                            }
                        }
                    }
                    // Only recentres the camera; no new location fix is requested.
                    FenvoLioEvent.MyLocationRequested -> {
                        refreshBikerLocation()
                    }
                    FenvoLioEvent.BackPressed -> {
                        desireDestinationVM.onEvent(DashBoardCloseEvent)
                    }
                    else -> {}
                }
            }?.launchIn(lifecycleScope)
            // The hidden, visible and closed view states map to back, open and close events so the
            // view model's dashboard state matches what the view last showed.
            desireDestinationView?.getLastUIVisibility()?.invoke {
                when (it) {
                    ViewState.Hidden -> {
                        desireDestinationVM.onEvent(DashBoardBackEvent)
                    }
                    ViewState.Visible -> {
                        desireDestinationVM.onEvent(DashBoardOpenEvent)
                    }
                    ViewState.Closed -> {
                        desireDestinationVM.onEvent(DashBoardCloseEvent)
                    }
                    else -> Unit
                }
            }

            // Read once only: later changes to saved places reach the view through
            // DesireListUpdated in onDesireDestinationStateReceive instead.
            viewModel.prefs.desirePlaces.observeOnce(viewLifecycleOwner) { it ->
                it?.let {
                    desireDestinationView?.onSaveFavoriteDestinationSucceed(it)
                }
            }

            observe(viewModel.desireDestinationFabButtonState) { state ->
                updateUIState(binding.fabFenvoLioAction, animatedVectorDrawable, state)
            }

            // Each config point is sent as DesirePointSelected only when both coordinates pass
            // isValidAsLatLng, so an invalid pair is skipped without stopping the rest. The
            // validation time is sent after the points and only when the list was non-empty; a
            // null or empty list sends NoDesireDestinationEvent instead.
            viewModel.prefs.config {
                it?.getDesireConfig?.let { desireConfigData ->
                    if (desireConfigData.lastDesiredDestinations?.isNotEmpty() == true) {
                        desireConfigData.lastDesiredDestinations?.forEach { config ->
                            if (config.latitude.isValidAsLatLng() && config.longitude.isValidAsLatLng()) {
                                desireDestinationVM.onEvent(
                                    DashboardShareEvent.DesirePointSelected(
                                        DesirePlace().apply {
                                            latitude = config.latitude
                                            longitude = config.longitude
                                            title = "ConfigPoint"
                                        }
                                    )
                                )
                            }
                        }
                        desireConfigData.validationTime?.toLong()?.let {
                            desireDestinationVM.onEvent(
                                DashboardShareEvent.ValidationTimeEvent(
                                    it
                                )
                            )
                        }
                    } else {
                        desireDestinationVM.onEvent(DashboardShareEvent.NoDesireDestinationEvent)
                    }
                }
            }
        }
    }

    /**
     * Reports the balance click before opening the sheet; the sheet's callback leads to the top-up
     * screen.
     */
    private fun showCredit() {
        eventManager.newEvent()
            .append("Page_dashboard")
            .append("Balance_Click")
            .append("")
            .report()
        val creditBottomSheet = CreditBottomSheet {
            router.navigateToTopUpFragment()
        }
        creditBottomSheet.show(childFragmentManager)
    }

    /**
     * Both buttons dismiss and re-enable the desire-destination FAB, which
     * openDesireDestinationViewGroup disabled before opening this sheet. Only the yes button calls
     * function, passing placeToDelete unchanged, so the callback may receive null when the whole
     * destination is being turned off.
     */
    private fun showRemoveFavoritePlaceDialog(
        placeToDelete: DesirePlace?,
        function: (DesirePlace?) -> Unit
    ) {
        // With no attached context nothing is shown, the callback never runs and the FAB stays as
        // it was.
        context?.let { context ->
            GeneralMessageBottomSheet().apply {
                config(
                    icon = R.drawable.ic_warning,
                    title = context.getString(R.string.remove_fav_place_dialog_title),
                    message = context.getString(R.string.remove_fav_place_dialog_body),
                    yesBtn = ActionStyles.red(R.string.remove_fav_place_dialog_positive_action) {
                        function.invoke(placeToDelete)
                        this.dismissAllowingStateLoss()
                        this@DashboardFragment.binding.fabFenvoLioAction.isEnabled = true
                    },
                    noBtn = ActionStyles.silver(R.string.remove_fav_place_dialog_negative_action) {
                        this.dismissAllowingStateLoss()
                        this@DashboardFragment.binding.fabFenvoLioAction.isEnabled = true
                    },
                    false
                )
            }.also {
                it.show(childFragmentManager)
            }
        }
    }

    /**
     * Fed by gpsBottomSheetLiveData, so false values, meaning GPS is back on or the biker is
     * offline, show nothing.
     */
    private fun showGpsDisabledSheet(shouldShow: Boolean) {
        if (!shouldShow) {
            return
        }
        val gpsTitle = getString(R.string.gps_is_tured_off)
        val gpsMessage = getString(R.string.location_enable_message)
        GeneralMessageBottomSheet().apply {
            config(
                icon = R.drawable.ic_info_blue,
                title = gpsTitle,
                message = gpsMessage,
                yesBtn = ActionStyles.silver(R.string.close) {
                    dismissAllowingStateLoss()
                },
                noBtn = ActionStyles.blue(R.string.turn_on_gps) {
                    enableLocation()
                    dismissAllowingStateLoss()
                }
            )
        }.show(childFragmentManager)
    }

    /**
     * The single button returns the dashboard back-state to Default, which leads the state
     * collector in registerObservers to show the dashboard views again.
     */
    private fun showFavPlaceLimitExceededDialog() {
        context?.let { context ->
            GeneralMessageBottomSheet().apply {
                config(
                    icon = R.drawable.ic_failed_delivery,
                    title = context.getString(R.string.fav_place_limit_exceeded_error_dialog_title),
                    message = context.getString(R.string.fav_place_limit_exceeded_error_dialog_body),
                    yesBtn = ActionStyles.blue(context.getString(R.string.save_desired_destination_dialog_positive_btn)) {
                        desireDestinationVM.setDashBoardOnBackPressedState(DashBoardViewState.Default)
                        dismissAllowingStateLoss() }
                )
            }.also {
                it.show(childFragmentManager)
            }
        }
    }

    /**
     * Returns true only when fake locations are not allowed, the biker is online and the fix is a
     * mock one; the biker is then forced offline. An existing sheet found by tag is reused rather
     * than stacking a second one, and its callback forces a fresh location fix.
     */
    private fun handleFakeLocation(location: Location): Boolean {
        if (viewModel.prefs.canUseFakeLocation.not()
            && viewModel.prefs.isBikerOnline
            && location.isMockLocation(context)
        ) {
            mainActivityViewModel.goOffline()
            (childFragmentManager.findFragmentByTag(TAG_FAKE_LOCATION_BOTTOM_SHEET)
                    as? GeneralMessageBottomSheet)
                ?: GeneralMessageBottomSheet.createFakeLocationBottomSheet(requireContext()) {
                    locationController.forceRefreshLocation()
                }.also {
                    it.show(childFragmentManager, TAG_FAKE_LOCATION_BOTTOM_SHEET)
                }
            return true
        }
        return false
    }

    /**
     * Shows the last-fix time for three seconds, then slides the hint away. It exits early while
     * the location error or the hint itself is showing, or when the hint is disabled in config,
     * and quietly does nothing if there is no last location.
     */
    private fun showLocationHint() {
        if (binding.locationErrorVisible == true) return
        if (binding.locationHintVisible == true) return
        if (viewModel.prefs.hintLocationConfig.isEnable != true) return

        lifecycleScope.launch(Dispatchers.Main) {
            val location = locationController.getLastLocation() ?: return@launch
            val sdf = DateFormatter.getShortTime(Date(location.time))
            binding.lastLocationUpdateTime = getString(R.string.location_hint_update_msg, sdf)
            val scene = binding.locationHintGroup
            animateViewSlide(scene, true)
            // Kept true during the three-second delay so repeated taps on the my-location button
            // return at the guard above instead of starting overlapping hints.
            binding.locationHintVisible = true
            delay(3000)
            animateViewSlide(scene, false)
            binding.locationHintVisible = false
        }
    }

    /**
     * Shifts with no polygon are skipped; drawing is posted two seconds later on the main thread
     * rather than done immediately.
     */
    private fun drawShiftPolygon(id: Int, reservedShift: ReservedShift) {
        if (!reservedShift.polygon.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                drawShiftPolygonOnMap(this, id, reservedShift)
            }, 2000)
        }
    }

    /**
     * Called with the request-timeout flag: true slides the error group in and marks it visible,
     * false slides it out.
     */
    private fun showLocationError(isTimeOut: Boolean) {
        animateViewSlide(binding.locationErrorGroup, isTimeOut)
        binding.locationErrorVisible = isTimeOut
    }

    /**
     * Only the first ring of the shift's polygon is drawn, filled and stroked with the shift's
     * zone and chip colours at width 2. A tap on it opens the accepted-shift list, and the label
     * background differs for the current shift versus a later one.
     */
    private fun drawShiftPolygonOnMap(
        fragment: DashboardFragment,
        id: Int,
        reservedShift: ReservedShift
    ) {
        MapManager.getInstance().drawPolygon(
            DrawPolygonRequest(
                fragment.binding.dashboardMap.id,
                id,
                ContextCompat.getColor(
                    fragment.requireContext(),
                    reservedShift.getZoneColor()
                ),
                ContextCompat.getColor(
                    fragment.requireContext(),
                    reservedShift.getChipsColor()
                ),
                reservedShift.polygon!![0],
                2F,
                false,
                true,
                { onShiftPolygonClicked(fragment, it) },
                if (reservedShift.currentShift == true) {
                    R.drawable.box_current_shift
                } else {
                    R.drawable.box_next_shift
                }
            )
        )
    }

    /**
     * The same integer id used when drawing identifies the polygon to remove on this map.
     */
    private fun removeShiftPolygon(id: Int) {
        MapManager.getInstance().removePolygon(RemovePolygonRequest(id, binding.dashboardMap.id))
    }

    /**
     * The ban event is reported on every call, but the view is created and attached only when none
     * is present, so repeated loading emissions don't add a second summary.
     */
    private fun setupBanSummary() {
        eventManager.reportBanAndBlock("ban", "Show message")
        if (bannerSummary != null) return

        val banSummaryView = BanSummaryView(binding.root.context, RemoveBanSummaryViewAction)

        // A record tap is always reported, using N/A when the title is null, and a deep link opens
        // only for records that have an action.
        banSummaryView.banRecordClickListener = {
            eventManager.reportBanAndBlock("ban", "tap on ${it.title ?: "N/A"}")
            if (it.hasAction) {
                router.handleDeepLink(Uri.parse(it.url))
            }
        }

        banSummaryView.attachToDashboard(binding)
    }

    /**
     * The save button passes the point to function to be saved. The other button skips saving but,
     * if shouldSet and the point yields a location string, still selects the point as the current
     * destination.
     */
    private fun showSaveFenvoLioDialog(
        shouldSet: Boolean,
        point: DesirePlace,
        function: (DesirePlace?) -> Unit
    ) {
        context?.let { context ->
            GeneralMessageBottomSheet().apply {
                config(
                    icon = R.drawable.ic_empty_icon,
                    title = context.getString(R.string.save_desired_destination_dialog_title),
                    message = context.getString(R.string.save_desired_destination_dialog_desc),
                    yesBtn = ActionStyles.blue(context.getString(R.string.save_desired_destination_dialog_positive_btn)) {
                        function.invoke(point)
                        dismissAllowingStateLoss()
                    },
                    noBtn = ActionStyles.silver(R.string.save_desired_destination_dialog_negative_btn_text) {
                        if (shouldSet && point.locationsString() != null) {
                            desireDestinationVM.onEvent(DashboardShareEvent.DesirePointSelected(point))
                        }
                        dismissAllowingStateLoss()
                    },
                    false
                )
            }.also {
                it.show(childFragmentManager)
            }
        }
    }

    private fun onShiftPolygonClicked(fragment: DashboardFragment, it: Int?) {
        fragment.navigateToShiftList()
    }

    /**
     * Checks the permissions the app requires before going online; used to gate showcases,
     * auto-accept and the permission screen.
     */
    private fun arePermissionsGranted(): Boolean {
        return PermissionUtils.isApplicationForcePermissionsGranted(requireActivity())
    }

    /**
     * Menu collapses the destination view and steps back, Hidden only collapses it, Finish closes
     * the flow, and Default finishes every activity in the task's affinity, closing the app from
     * the dashboard.
     */
    private fun handleBackPressed() {
        when (desireDestinationVM.dashBoardViewHandlerState.value) {
            DashBoardViewState.Menu -> {
                desireDestinationView?.onViewStateChange(ViewState.BackPressed)
                desireDestinationVM.onEvent(DashBoardBackEvent)
            }
            DashBoardViewState.Default -> {
                requireActivity().finishAffinity()
            }
            DashBoardViewState.Hidden -> {
                desireDestinationView?.onViewStateChange(ViewState.Collapsed)
            }
            DashBoardViewState.Finish -> {
                desireDestinationVM.onEvent(DashBoardCloseEvent)
            }
            else -> {}
        }
    }

    /**
     * The deep link is opened before the banner is cleared, and the banner stays in prefs unless
     * it is marked to dismiss after a click.
     */
    private fun handleBannerAction(banner: BannerModel) {
        router.handleDeepLink(Uri.parse(banner.uri))
        if (banner.dismissAfterClick) {
            viewModel.prefs.bannerModel.value = null
        }
    }

    /**
     * set true :Show Dashboard
     * set false :Show Desire Destination View
     */
    private fun setDashboardViewsVisible(visible: Boolean) {
        // The footer panel follows the same flag, but only when hosted by MainActivity.
        if (activity != null && requireActivity() is MainActivity) {
            val activity = requireActivity() as MainActivity
            activity.handelFooterPanel(visible)
        }
        // Each shortcut and button is re-derived from prefs on every call rather than restored, so
        // switching back shows what the current config and online state allow: tooltips only while
        // not logged-in-and-online, the shift and reserve shortcuts only when their features are
        // enabled, the location button only while online.
        if (visible) {
            desireDestinationView?.gone()
            binding.groupDashboardFragmentViews.visible()
            if (viewModel.prefs.isLoggedInAndOnline.value == true) {
                binding.tooltipGroup.gone()
            } else {
                binding.tooltipGroup.visible()
            }

            viewModel.prefs.config.value.apply {
                if (this?.features?.shift?.enable == true) {
                    binding.shiftShortcut.visible()
                } else {
                    binding.shiftShortcut.gone()
                }
            }

            viewModel.prefs.config.value.apply {
                if (this?.features?.reservation?.enable == true) {
                    binding.reserveShortcut.visible()
                } else {
                    binding.reserveShortcut.gone()
                }
            }

            if (viewModel.prefs.isBikerOnline) {
                binding.myLocationButton.visible()
            } else {
                binding.myLocationButton.gone()
            }
        } else {
            // The destination marker is cleared before the destination view takes over the screen.
            handleDesireDestinationMarker(null)
            desireDestinationView?.visible()
            binding.groupDashboardFragmentViews.gone()
            binding.tooltipGroup.gone()
            binding.shiftShortcut.gone()
            binding.reserveShortcut.gone()
            binding.myLocationButton.gone()
        }
    }

    /**
     * Reserved shifts are requested on every resume, so returning from other screens refreshes the
     * drawn polygons.
     */
    override fun onResume() {
        super.onResume()
        fetchTodayReservedShifts()
    }

    /**
     * Showcases wait until all required permissions are granted; without them nothing starts here.
     */
    private fun initShowCases() {
        if (arePermissionsGranted()) {
            lifecycleScope.launch(Dispatchers.Main) {
                showCases.start()
            }
        }
    }

    private fun openNotificationCenter() {
        navigate(DashboardFragmentDirections.navigateDashboardToNCMessageList())
        eventManager.newEvent()
            .append("Notification Center")
            .append("Message list opened")
            .append("bikerId=${viewModel.prefs.bikerId.value}")
            .report()
    }

    private fun openProfile() {
        navigate(DashboardFragmentDirections.navigateDashboardToProfile())
    }

    /**
     * The shift screen is opened on its ACCEPTED tab, the tab shown after tapping a shift polygon.
     */
    private fun navigateToShiftList() {
        val bundle = Bundle()
        bundle.putString("tabId", "ACCEPTED")
        router.navigateTo(R.id.shiftFragment, bundle, DashboardNavOptions.fromDashboardNavOption().build())
    }

    private fun navigateToConnectivityTroubleshoot() {
        router.navigateTo(
            DashboardFragmentDirections.navigateDashboardToConnectivityTroubleshoot(),
            DashboardNavOptions.fromDashboardNavOption().build()
        )
    }

    override fun onStart() {
        super.onStart()
        HashMap<String, Any>().put("binding.locationHintVisible", Boolean)
        webEngage.screenNavigated("dashboard-screen")
    }

    /**
     * The popup is dismissed before the banner action runs, since that action may navigate away.
     */
    private fun onBannerPopupOkClick(
        dialog: GeneralMessageBottomSheet,
        fragment: DashboardFragment,
        banner: BannerModel,
        it: View
    ) {
        dialog.dismissAllowingStateLoss()
        fragment.handleBannerAction(banner)
    }

    /**
     * When online/offline status changed in biker
     *
     * @param isOnline new status
     */
    private fun onOnlineStatusChanged(isOnline: Boolean) {
        // Location tracking follows online state, and going offline also clears the vehicles drawn
        // on the map.
        webEngage.setAttribute("onlineStatus", isOnline)
        viewModel.trackBikerLocation = isOnline
        if (!isOnline) {
            clearVehicles()
        }
    }

    /**
     * A null status is ignored, and ACTIVE needs no ban summary. Any other status starts observing
     * the block summary with the view as owner.
     */
    private fun onBlockStatusChanged(status: BlockStatus?) {
        status ?: return
        if (status == BlockStatus.ACTIVE) {
            return
        }
        viewModel.getBlockSummary().observe(viewLifecycleOwner, ::onBanSummaryResult)
    }

    /**
     * At zoom 11 or more the marker tied to the current shift polygon is shown, below 11 it is
     * hidden, so at zoom 10.5 it disappears and at 12 it returns.
     */
    private fun updateMarkersForZoom(zoom: Float) {
        if (zoom >= 11f) {
            MapManager.getInstance().showMarker(
                ShowMarkerRequest(
                    binding.dashboardMap.id,
                    viewModel.drawPolygonLiveDate.value?.id.toString(),
                    true
                )
            )
        } else {
            MapManager.getInstance().hideMarker(
                HideMarkerRequest(
                    binding.dashboardMap.id,
                    viewModel.drawPolygonLiveDate.value?.id.toString(),
                    true
                )
            )
        }
    }

    private fun onLocationHintCloseClick(
        dialog: GeneralMessageBottomSheet,
        it: View
    ) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * A mock fix stops processing before the camera or marker use it. The camera follows only
     * while tracking is on, and the marker is drawn only while logged in and online.
     */
    private fun onLocationChanged(location: Location) {
        if (handleFakeLocation(location)) {
            return
        }
        if (viewModel.trackBikerLocation) {
            moveCameraToMyLocation()
        }
        if (viewModel.prefs.isLoggedInAndOnline.value == true) {
            showBikerMarker(location)
        }
    }

    /**
     * The live fixes, once the map is ready to draw them; an empty (null) fix is dropped.
     */
    private fun filterLocationUpdates(source: LiveData<BusinessLocation?>): LiveData<BusinessLocation> =
        transformOnMapReady(source).mapNotNull { it }

    /**
     * The icon tint comes from colorOnSecondary as resolved in the dashboard FAB theme overlay;
     * without tint the icon keeps its own colours. The biker marker is redrawn afterwards, from
     * the live fix or the default location when there is none.
     */
    private fun bindOfferOptionsButton(offerOptionsStatus: OfferOptionsStatus) {
        binding.offerOptionsButton.run {
            setText(offerOptionsStatus.text)
            setIconResource(offerOptionsStatus.icon)
            if (offerOptionsStatus.hasTint) {
                val tv = TypedValue()
                ContextThemeWrapper(
                    requireContext(),
                    R.style.ThemeOverlay_ValdeTia_Fab_Dashboard
                ).theme.resolveAttribute(
                    com.valdetia.biker.R.attr.colorOnSecondary,
                    tv,
                    true
                )
                setIconTintResource(tv.resourceId)
            } else {
                iconTint = null
            }
            setOnClickListener {
                onOfferOptionsClick(this@DashboardFragment, offerOptionsStatus, it)
            }
        }

        if (viewModel.prefs.isLoggedInAndOnline.value == true) {
            showBikerMarker(locationController.getLiveLocationLiveData().value ?: getDefaultLocation())
        }
    }

    /**
     * The button is disabled before navigating and enabled again 200 ms later, so a quick double
     * tap cannot push the destination twice.
     */
    private fun onOfferOptionsClick(
        fragment: DashboardFragment,
        offerOptionsStatus: OfferOptionsStatus,
        it: View
    ) {
        it.isEnabled = false
        fragment.router.navigateTo(
            offerOptionsStatus.destinationId,
            null,
            DashboardNavOptions.fromDashboardNavOption().build()
        )
        Handler(Looper.getMainLooper()).postDelayed({
            reEnableView(it)
        }, 200)
    }

    /**
     * Opens offer options only when all three hold: the view model asks for the auto-accept
     * dialog, prefs allow it on start-up and required permissions are granted.
     */
    private fun openAutoAcceptIfNeeded() {
        if (viewModel.autoAcceptDialogOpen.value == true && viewModel.prefs.openAutoAcceptOnStartUp && arePermissionsGranted()) {
            router.navigateTo(R.id.offerOptions, null, DashboardNavOptions.fromDashboardNavOption().build())
        }
    }

    /**
     * The title typed in the sheet is written onto the same point object before it is passed on.
     */
    private fun openDesireDestinationSaveDialog(
        point: DesirePlace,
        function: (DesirePlace) -> Unit
    ) {
        DesireDestinationSavePointBottomSheet { title ->
            point.title = title
            function.invoke(point)
        }.also {
            it.show(childFragmentManager)
        }
    }

    /**
     * For a set point while offline, the camera moves to the point using a Location built only to
     * carry its coordinates; online, the camera is left alone. The FAB is marked active for a
     * point and inactive for null.
     */
    override fun handleDesireDestinationMarker(point: DesirePlace?) {
        super.handleDesireDestinationMarker(point)
        if (point != null) {
            if (!prefs.isBikerOnline) {
                val camUpdate = Location("").also {
                    it.latitude = point.latitude
                    it.longitude = point.longitude
                }
                moveCamera(camUpdate)
            }
            setDesireDestinationFabActive(true)
        } else {
            setDesireDestinationFabActive(false)
        }
    }

    /**
     * The permission screen is pushed only when the biker is not blocked (status ACTIVE) and
     * permissions are missing; a blocked biker sees the ban summary instead, whose empty result
     * calls this again.
     */
    private fun checkPermissionsOrNavigate() {
        if (viewModel.blockStatusLiveData.value != BlockStatus.ACTIVE) {
            return
        }
        if (arePermissionsGranted()) {
            return
        }
        findNavController().safeNavigate(R.id.requirePermissions, null, null)
    }

    /**
     * beginDelayedTransition animates changes made to the view in the following frame, so it must
     * run before the binding flag that changes the group's visibility; visible slides from the
     * start edge, hidden toward the end edge.
     */
    private fun animateViewSlide(view: ViewGroup, isVisible: Boolean) {
        val transitionDirection = if (isVisible) Gravity.START else Gravity.END
        val transitionAnimation = Slide(transitionDirection)
        TransitionManager.beginDelayedTransition(view, transitionAnimation)
    }

    override fun layout(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * Does nothing without a banner in prefs. A null needsPopup counts as no popup, so the banner
     * action runs directly.
     */
    fun onBannerClicked() {
        val banner = viewModel.prefs.bannerModel.value ?: return
        eventManager.reportBannerClick(banner)
        if (banner.needsPopup == true) {
            GeneralMessageBottomSheet().apply {
                config(
                    icon = R.drawable.ic_information,
                    title = banner.title.orEmpty(),
                    message = banner.popupContent,
                    yesBtn = ActionStyles.blue(R.string.ok) {
                        onBannerPopupOkClick(this, this@DashboardFragment, banner, it)
                    }
                )
            }.also {
                it.show(childFragmentManager)
            }
        } else {
            handleBannerAction(banner)
        }
    }

    /**
     * The callback is tied to the fragment's lifecycle, so the dispatcher uses it only while the
     * fragment is started, and the system back press then goes through handleBackPressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@DashboardFragment.handleBackPressed()
                }
            }
        )
    }

    /**
     * Every result except a deletion, limit reached or loading update turns the destination view's
     * loading off. A set marker also brings the dashboard back and resets the back-state to
     * Default; an error also stops the FAB spinner and shows a toast when an error is present.
     */
    override fun onDesireDestinationStateReceive(state: DesireDestinationState) {
        when (state) {
            is DesireDestinationState.SetDesireMarker -> {
                desireDestinationView?.showLoading(false)
                desireDestinationVM.recalculateDesireDestinationMarkerAvailability(state.point)
                setDashboardViewsVisible(true)
                desireDestinationVM.setDashBoardOnBackPressedState(DashBoardViewState.Default)
            }
            is DesireDestinationState.AskToSaveDesire -> {
                desireDestinationView?.showLoading(true)
                openDesireDestinationSaveDialog(state.point) { pointData ->
                    desireDestinationVM.onEvent(DashboardShareEvent.SaveDesireDestinationEvent(state.shouldSet, pointData))
                }
            }
            is DesireDestinationState.OperationError -> {
                desireDestinationView?.showLoading(false)
                viewModel.fabButtonLoading(false)
                state.exception.getError()?.let { handleErrorWithToast(it) }
            }
            is DesireDestinationState.DesireListUpdated -> {
                desireDestinationView?.showLoading(false)
                desireDestinationView?.onSaveFavoriteDestinationSucceed(state.listData)
            }
            is DesireDestinationState.DeletedDesire -> {
                desireDestinationView?.onRemoveFavoriteDestinationSucceed(state.deletingPlace)
            }
            is DesireDestinationState.LimitationReached -> {
                showFavPlaceLimitExceededDialog()
            }
            is DesireDestinationState.LoadingState -> {
                viewModel.fabButtonLoading(state.isActive)
            }
            else -> {}
        }
    }

    /**
     * The destination view is detached when the fragment itself is destroyed, not when only its
     * view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        desireDestinationView?.onDetach()
    }

    /**
     * Config values default to 60 seconds and 300 seconds. The interval becomes whole minutes by
     * truncation: 300 s gives 300000 ms and then 5, while 90 s gives 1.
     */
    fun onLocationHintClick() {
        val locationFrequency = viewModel.prefs.config.value?.locationFrequencyInSeconds ?: 60
        val hintIntervalMillis = TimeUnit.SECONDS.toMillis(
            (viewModel.prefs.config.value?.features?.hintLocationConfig?.intervalInSecond ?: 300).toLong()
        )
        val locationRequestTimeout = TimeUnit.MILLISECONDS.toMinutes(hintIntervalMillis)
        val message = getString(R.string.location_hint_dialog_msg, locationFrequency, locationRequestTimeout)
        val hintTitle = getString(R.string.location_hint_dialog_title)
        GeneralMessageBottomSheet().apply {
            config(
                icon = R.drawable.ic_current_location_32,
                title = hintTitle,
                message = message,
                yesBtn = ActionStyles.blue(R.string.close) {
                    onLocationHintCloseClick(this, it)
                }
            )
            isBottomSheetCancelable = true
        }.also {
            it.show(childFragmentManager)
        }
    }

    /**
     * Centres on the last live location, or the default location when none has arrived yet.
     */
    override fun onMapReady() {
        super.onMapReady()
        moveCamera(viewModel.liveLocation.value ?: getDefaultLocation())
    }

    /**
     * Turning tracking on makes later fixes keep the camera on the biker. A new fix is forced only
     * while the location error is showing, then the camera moves and the hint may appear.
     */
    fun onMyLocationButtonClick() {
        if (gpsLiveData.value == false) {
            enableLocation()
        }
        viewModel.trackBikerLocation = true
        if (binding.locationErrorVisible == true) {
            locationController.forceRefreshLocation()
        }
        moveCameraToMyLocation()
        showLocationHint()
    }

    fun onOffersHintClick() {
        router.navigateToOfferListFragment()
        eventManager.newEvent("Page_Offering")
            .append("Tap_on_multi_offer_fab")
            .append("dashboard")
            .append("bikerId= ${viewModel.prefs.bikerIdLong}")
            .report()
    }

    /**
     * Order matters only in that the permission check can navigate away before initShowCases runs;
     * balance is fetched first when the preference enables it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.prefs.isFetchBalanceEnable)
            viewModel.updateBikerBalance()

        binding.driverInfo.onMenuClick {
            navigateToMenu()
        }

        binding.driverInfo.onProfileClick {
            openProfile()
        }

        binding.driverInfo.onMessageClick {
            openNotificationCenter()
        }

        binding.driverInfo.onShowCreditClick {
            showCredit()
        }

        binding.driverInfo.setMessagesEnable(isMessagesEnabled = viewModel.isNotificationCenterEnabled)

        checkPermissionsOrNavigate()

        initShowCases()

    }

    /**
     * All observers use the view lifecycle, so they are removed with the view.
     * setupDesireDestination runs last, after the dashboard state collector is in place.
     */
    override fun registerObservers() {
        super.registerObservers()

        viewModel.prefs.isLoggedInAndOnline.observe(viewLifecycleOwner, ::onOnlineStatusChanged)

        viewModel.offerOptionsButtonStatusLiveData.observe(
            viewLifecycleOwner,
            ::bindOfferOptionsButton
        )

        viewModel.blockStatusLiveData.observe(viewLifecycleOwner, ::onBlockStatusChanged)

        gpsBottomSheetLiveData.observe(viewLifecycleOwner, ::showGpsDisabledSheet)
        locationController.getLocationRequestTimeoutLiveData().observe(
            viewLifecycleOwner,
            ::onLocationRequestTimeout
        )
        // The multi-offer event is reported on each emission above one, so a count going from 2 to
        // 3 reports again.
        invoke(viewModel.offersCount) {
            if (it > 1) {
                eventManager.newEvent("Page_Offering")
                    .append("Show_multi_offer_fab")
                    .append("dashboard")
                    .append("bikerId= ${viewModel.prefs.bikerIdLong}")
                    .report()
            }
        }
        // Fixes arrive only after the map is ready, with null fixes already dropped.
        filterLocationUpdates(locationController.getLiveLocationLiveData()).observe(viewLifecycleOwner) {
            onLocationChanged(it)
        }

        (this@DashboardFragment).observe(viewModel.autoAcceptDialogOpen) {
            // Auto-accept is considered only after both the shift and the reservation showcase
            // flags are set.
            if (viewModel.prefs.isShowShiftShowCase && viewModel.prefs.isShowReservationShowCase) {
                openAutoAcceptIfNeeded()
            }
        }

        (this@DashboardFragment).observe(viewModel.drawPolygonLiveDate) { shift ->
            shift?.also {
                // A shift without an id is not drawn; the id is narrowed to Int to match
                // removeShiftPolygon.
                it.id?.let { id -> drawShiftPolygon(id.toInt(), it) }
            }
        }

        (this@DashboardFragment).observe(viewModel.removePolygonLiveDate) {
            removeShiftPolygon(it.toInt())
        }

        observe(viewModel.cameraZoom) { it ->
            updateMarkersForZoom(it)
        }

        // Collected only while RESUMED, so a state change made in the background applies when the
        // fragment resumes. The desire-destination FAB is shown or hidden only when the feature is
        // enabled in config.
        desireDestinationVM.dashBoardViewHandlerState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.RESUMED
        ).onEach {
            when (it) {
                DashBoardViewState.Default -> {
                    setDashboardViewsVisible(true)
                    if (prefs.config.value?.isDesireDestinationEnable == true) {
                        binding.fabFenvoLioAction.visible()
                    }
                }
                DashBoardViewState.Hidden, DashBoardViewState.Menu -> {
                    if (prefs.config.value?.isDesireDestinationEnable == true) {
                        binding.fabFenvoLioAction.gone()
                    }
                    setDashboardViewsVisible(false)
                }
                // Finish also re-enables the FAB, which openDesireDestinationViewGroup disabled
                // when the flow began.
                DashBoardViewState.Finish -> {
                    setDashboardViewsVisible(false)
                    binding.fabFenvoLioAction.isEnabled = true
                    if (prefs.config.value?.isDesireDestinationEnable == true) {
                        binding.fabFenvoLioAction.gone()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        setupDesireDestination()
    }

    fun showReserveShortcut()  {
        eventManager.reportOpenReservedOrderList("Dashboard")
        router.navigateTo(R.id.reserveOffer, null, DashboardNavOptions.fromDashboardNavOption().build())
    }

    fun showShiftShortcut() {
        findNavController().navigate(R.id.shiftFragment)
        eventManager.reportClickShiftAndGuarantee("dashboard")
    }

    private fun refreshBikerLocation() {
        moveCameraToMyLocation()
    }

    private fun setDesireDestinationFabActive(isActive: Boolean) {
        viewModel.desireDestinationFloatingButtonState(isActive)
    }

    private fun fetchTodayReservedShifts() {
        viewModel.getTodayReservedShifts()
    }

    /**
     * Loading attaches the summary and shows its shimmer. Success with null or empty records hides
     * it and re-runs the permission check; otherwise the title, description and records are
     * filled. A null result is ignored.
     */
    private fun onBanSummaryResult(result: Resource<BlockSummaryData, Error>?) {
        result?.doWhen(
            onLoading = {
                setupBanSummary()
                bannerSummary?.showShimmer()
            },
            onSuccess = {
                if (it?.records.isNullOrEmpty()) {
                    bannerSummary?.hide()
                    checkPermissionsOrNavigate()
                } else {
                    bannerSummary?.setTitleDescription(it?.title, it?.description)
                    it?.records?.let { banRecords -> bannerSummary?.setBanRecords(banRecords) }
                }
            },
            onFailure = {
                handleError(it)
            }
        )
    }

    private fun onLocationRequestTimeout(isTimeOut: Boolean) {
        showLocationError(isTimeOut)
    }

    fun onLocationErrorBtnClicked() {
        navigateToConnectivityTroubleshoot()
    }

    /**
     * The tag lets handleFakeLocation find a fake-location sheet already showing.
     */
    private companion object {

        const val TAG_FAKE_LOCATION_BOTTOM_SHEET = "TAG_FAKE_LOCATION_BOTTOM_SHEET"
    }

    private fun reEnableView(view: View) {
        view.isEnabled = true
    }

    /**
     * The FAB is disabled first so it cannot be tapped again while a sheet or the menu opens. An
     * active destination asks for confirmation and sends the disable event; otherwise the menu
     * opens and the FAB is hidden when the feature is enabled.
     */
    fun openDesireDestinationViewGroup() {
        binding.fabFenvoLioAction.isEnabled = false
        if (viewModel.desireDestinationFabButtonState.value == FabButtonConfig.activeConfig) {
            showRemoveFavoritePlaceDialog(null) {
                desireDestinationVM.onEvent(DashboardShareEvent.DesireDestinationDisabledEvent)
                binding.fabFenvoLioAction.isEnabled = true
            }
        } else {
            desireDestinationVM.onEvent(DashBoardMenuEvent)
            if (prefs.config.value?.isDesireDestinationEnable == true) {
                binding.fabFenvoLioAction.gone()
            }
        }
    }

    fun navigateToMenu() {
        router?.navigateToMenu()
    }

}
