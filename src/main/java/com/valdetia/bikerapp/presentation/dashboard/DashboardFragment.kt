/*
 * Runs the biker dashboard on a Mapbox map. It follows GPS and online state, moves the camera and
 * location symbol on each location fix, and shows ban summaries, bottom sheets for GPS, fake
 * location, credit, banners and location hints, plus one-time showcase overlays. The map view is
 * handed over before super.onViewCreated runs. The location observer is attached only once a map
 * style has loaded, so location symbols are only drawn on a loaded style. AppPreferences supplies
 * live state (online flag, config, banner) and also stores the flags that keep each showcase from
 * repeating.
 */
package com.valdetia.bikerapp.presentation.dashboard

import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.distinctUntilChanged
import com.github.musichin.reactivelivedata.map
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.valdetia.baraneh.event.AnalyticsEvent
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.extensions.applyDefaultConfig
import com.valdetia.bikerapp.common.extensions.applyDefaultLayout
import com.valdetia.bikerapp.common.extensions.isFakeLocation
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.NavOptionsHelper
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.common.util.event.trackBanner
import com.valdetia.bikerapp.common.util.event.trackEvent
import com.valdetia.bikerapp.common.util.event.trackReserveOfferClick
import com.valdetia.bikerapp.common.util.formatTime
import com.valdetia.bikerapp.common.util.location.DefaultLocation
import com.valdetia.bikerapp.common.util.location.GpsLiveData
import com.valdetia.bikerapp.common.view.BanSummaryView
import com.valdetia.bikerapp.common.view.attachTo
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.OfferOptionsStatus
import com.valdetia.bikerapp.data.model.response.BannerModel
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.databinding.FragmentDashboardBinding
import com.valdetia.bikerapp.presentation.dashboard.credit.CreditBottomSheet
import com.valdetia.bikerapp.presentation.main.MainActivityVM
import com.valdetia.bikerapp.presentation.map.BaseMapFragment
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DashboardFragment : BaseMapFragment<FragmentDashboardBinding, DashboardFragmentVM>() {

    override fun layout() = R.layout.fragment_dashboard

    override val viewModel: DashboardFragmentVM by viewModels()

    override var mapViewValue: MapView? = null


    val preferences: AppPreferences by inject()
    val gpsLiveData = GpsLiveData()

    /**
     * Combines the latest GPS and online values and is true only when GPS is off while the biker
     * is online. For example, GPS off and online gives true, and GPS off and offline gives false.
     */
    val gpsHintLiveData: LiveData<Boolean> =
            gpsLiveData.combineLatestWith(preferences.isBikerOnline)
                    .map { (isGpsOn, isBikerOnline) -> !isGpsOn && isBikerOnline }

    /**
     * Same condition as gpsHintLiveData, but equal consecutive values are dropped before becoming
     * an event. While GPS stays off and the biker stays online, the sheet is therefore not
     * re-triggered by repeated true emissions.
     */
    private val gpsBottomSheetEvent: SingleLiveEvent<Boolean> =
            gpsLiveData.combineLatestWith(preferences.isBikerOnline)
                    .map { (isGpsOn, isBikerOnline) -> !isGpsOn && isBikerOnline }
                    .distinctUntilChanged()
                    .toLiveEvent()

    private val mainActivityVm: MainActivityVM by sharedViewModel()

    override fun registerObservers() {

        preferences.isBikerOnline.observe(viewLifecycleOwner, Observer(::onBikerOnlineChanged))

        viewModel.offerOptionsButtonEvent.observe(viewLifecycleOwner, Observer(::onOfferOptionsButtonStatusLiveData))

        viewModel.blockState.observe(viewLifecycleOwner, Observer(::onBlockStatusChanged))

        gpsBottomSheetEvent.observe(viewLifecycleOwner, Observer(::showGpsBottomSheet))

        locationController.locationTimeoutLiveData.observe(viewLifecycleOwner, Observer(::onLocationTimeOut))

        // An analytics event is built only when the count is above one; a count of one or zero
        // records nothing.
        viewModel.multiOfferCount {
            if (it > 1) {
                AnalyticsEvent("Page_Offering")
                        .apply {
                            putValue("Show_multi_offer_fab")
                            putValue("dashboard")
                            putValue("bikerId= ${viewModel.preferences.bikerId}")
                        }.build()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: mapViewValue is set before super.onViewCreated runs.
        mapViewValue = binding.dashboardMap
        super.onViewCreated(view, savedInstanceState)

        // takeIf yields null when the preference flag is false, so updateOfferStatus runs only
        // when that flag is set.
        viewModel.takeIf { preferences.shouldUpdateOfferStatus }?.updateOfferStatus()


        binding.driverInfo.apply {
            menuClickListener(::navigateToMenu)
            profileClickListener(::navigateToProfile)
            chatClickListener(::navigateToMessagesList)
            creditListener(::showCredit)
        }

        // When location permission is missing, this navigates to the requirePermissions
        // destination; the showcase calls below still run afterwards.
        checkLocationPermission()

        showLocationTapTarget()

        showReservationTapTarget()
    }


    private fun navigateToMenu() {
        router.openMenu()
    }


    private fun navigateToProfile() =
            navigate(DashboardFragmentDirections.actionDashboardFragmentToProfileFragment())


    private fun navigateToMessagesList() =
            navigate(DashboardFragmentDirections.actionDashboardFragmentToMessageFragment())

    private fun navigateWithDirections() {
        val destination = DashboardFragmentDirections.actionDashboardFragmentToMultiOffersFragment()
        router.navigateTo(destination, NavOptionsHelper.defaultBuilder().build())
    }

    private fun showCredit() {
        eventBus.newEvent().apply {
            addParam("Page_dashboard")
            addParam("Balance_Click")
            addParam("")
            send()
        }

        CreditBottomSheet().show(childFragmentManager)

    }

    private fun checkLocationPermission() {
        if (!PermissionChecker.hasLocationPermissions(requireActivity())) {
            findNavController().navigate(R.id.requirePermissions)
        }
    }

    /**
     * Null and ACTIVE statuses are ignored. Any other status re-subscribes to banSummary, and
     * existing observers are removed first so repeated status changes do not stack several
     * onBanSummaryResult callbacks.
     */
    private fun onBlockStatusChanged(status: BlockStatus?) {
        if (status == null) return
        if (status == BlockStatus.ACTIVE) return
        viewModel.banSummary.removeObservers(viewLifecycleOwner)
        viewModel.banSummary
                .observe(viewLifecycleOwner, Observer(::onBanSummaryResult))
    }

    private fun onBanSummaryResult(result: Resource<BlockSummaryData, out Error>?) {
        // The three lambdas are taken in order: the first adds the ban view and shows its loading
        // state, the second receives data, and the third receives the error. Null or empty records
        // hide the view; otherwise the records are passed to it.
        result?.doWhen({
            addBanSummaryView()
            findBanSummaryViewById()?.showLoading()
        }, { data ->
            if (data?.records.isNullOrEmpty()) {
                findBanSummaryViewById()?.hide()
            } else {
                data?.records?.let { findBanSummaryViewById()?.setBanRecords(it) }
            }
        }, { error ->
            showError(error)
        })
    }

    private fun onBikerOnlineChanged(isOnline: Boolean) {
        // The camera follows the biker only while online; going offline also removes the location
        // symbol from the map.
        isFollowCamera = isOnline
        if (!isOnline) {
            removeLocationSymbol()
        }
    }

    private fun onOfferOptionsButtonStatusLiveData(eventStatus: OfferOptionsStatus) {
        binding.apply {
            offerOptionsButton.setText(eventStatus.text)
            offerOptionsButton.setIconResource(eventStatus.icon)

            // With tint, colorOnSecondary is resolved from the dashboard FAB theme overlay and its
            // resourceId is used as the icon tint; without tint, the tint is cleared.
            if (eventStatus.hasTint) {
                with(TypedValue()) {
                    ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_ValdeTia_Fab_Dashboard).theme.resolveAttribute(R.attr.colorOnSecondary, this, true)
                    offerOptionsButton.setIconTintResource(resourceId)
                }
            } else
                offerOptionsButton.iconTint = null

            // The button is disabled before navigating and re-enabled 200 ms later, so a quick
            // double tap cannot start the navigation twice.
            offerOptionsButton.setOnClickListener { view ->
                view.isEnabled = false
                router.navigateToId(eventStatus.destinationId, null, NavOptionsHelper.defaultBuilder().build())
                Handler().postDelayed({ view.isEnabled = true }, 200)

            }

            // The symbol is redrawn only while online, using DefaultLocation when no fix has
            // arrived yet.
            if (preferences.isBikerOnline.value == true) {
                updateLocationSymbol(locationController.liveLocation.value ?: DefaultLocation)
            }
        }
    }


    private fun showGpsBottomSheet(isShown: Boolean) {
        // Only a true value opens the sheet; false values from the event are ignored.
        if (!isShown) return

        val generalMessageBottomSheet = GeneralMessageBottomSheet()
        generalMessageBottomSheet.configure(
            R.drawable.ic_info_blue,
            getString(R.string.gps_is_tured_off),
            getString(R.string.location_enable_message),
            GeneralMessageBottomSheet.Button.secondary(R.string.close) {
                generalMessageBottomSheet.dismissAllowingStateLoss()
            },
            GeneralMessageBottomSheet.Button.primary(R.string.turn_on_gps) {
                // Opens the location settings first, then dismisses the sheet;
                // dismissAllowingStateLoss avoids failing if state was already saved.
                openLocationSettings()
                generalMessageBottomSheet.dismissAllowingStateLoss()
            }
        )


        generalMessageBottomSheet.show(childFragmentManager)
    }

    private fun onLocationTimeOut(isLocationTimeout: Boolean) {
        updateLocationErrorVisibility(isLocationTimeout)
    }

    private fun updateLocationErrorVisibility(isVisible: Boolean) {
        // The transition is started before the binding flag changes the group's visibility, so the
        // change that follows is animated.
        binding.locationErrorGroup.animateVisibilityChange(isVisible)
        binding.locationErrorVisible = isVisible
    }

    // Starts a slide transition for the group's next visibility change
    private fun ViewGroup.animateVisibilityChange(isVisible: Boolean) {
        TransitionManager.beginDelayedTransition(this, if (isVisible) Slide(Gravity.START) else Slide(Gravity.END))
    }

    private fun onNewLocation(location: Location) {
        // A location judged fake is dropped entirely: the camera does not move and no symbol is
        // drawn.
        if (checkFakeLocation(location)) {
            return
        }

        if (isFollowCamera) {
            moveCameraToMyLocation()
        }

        if (preferences.isBikerOnline.value == true) {
            updateLocationSymbol(location)
        }
    }

    private fun checkFakeLocation(location: Location): Boolean {
        // All three conditions must hold: mock locations not allowed, the check enabled, and the
        // location flagged as fake. The main activity VM is notified on every fake fix, but the
        // sheet is shown only when none with this tag exists yet, so repeated fake fixes do not
        // stack sheets. Its action restarts location updates.
        if (!preferences.isMockLocationAllowed && preferences.isFakeLocationCheckEnabled && location.isFakeLocation()) {
            mainActivityVm.onFakeLocationDetected()
            val currentSheet =
                    childFragmentManager.findFragmentByTag("TAG_FAKE_LOCATION_BOTTOM_SHEET") as? GeneralMessageBottomSheet
            if (currentSheet == null) {
                GeneralMessageBottomSheet
                        .fakeLocationInstance {
                            locationController.restartLocationUpdates()
                        }
                        .show(
                                childFragmentManager,
                                "TAG_FAKE_LOCATION_BOTTOM_SHEET"
                        )
            }
            return true
        }
        return false
    }

    private fun addBanSummaryView() {
        // The ban event is tracked on every call, even when the view already exists. The view
        // itself is created and attached only once and is found again by its id.
        eventBus.trackEvent("ban", "Show message")
        if (findBanSummaryViewById() != null) return
        BanSummaryView(binding.root.context) { it.applyDefaultLayout() }
                .apply {
                    setBanRecordClickListener {
                        // A record without a title is tracked as "N/A", and a deep link is opened
                        // only for records with an action.
                        eventBus.trackEvent("ban", "tap on ${it.title ?: "N/A"}")
                        if (it.hasAction) {
                            router.openDeepLink(Uri.parse(it.url))
                        }
                    }
                }
                .attachTo(binding)
    }

    private fun findBanSummaryViewById(): BanSummaryView? {
        return binding.root
                .findViewById<BanSummaryView>(R.id.ban_summary_view)
    }

    private fun showReservationTapTarget() {
        // Returns when reservation config is absent. The shown flag is set before the sequence
        // starts, so the showcase appears at most once, even if the user cancels it.
        val config = viewModel.preferences.configData.value?.features?.reservation ?: return
        if (!config.enable || viewModel.preferences.isReservationShowcaseShown) return

        viewModel.preferences.isReservationShowcaseShown = true

        val targetList: ArrayList<TapTarget> = arrayListOf()

        val target = TapTarget.forView(
                binding.reserveShortcut,
                getString(R.string.reservable_offer_future)
        ).apply {
            o(ShowCaseType.REVERSE.ordinal)
            r(R.color.gray07)
            outerCircleAlpha(.9f)
            t(R.color.white)
            t(R.color.transparent)
            A(17)
            y(R.color.white)
            f(15)
            d(R.color.white)
            w(R.color.white)
            x(ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile_fa))
            h(R.color.black)
            k(true)
            b(true)
            C(true)
            v(0)
        }


        targetList.add(target)

        val sequence = TapTargetSequence(requireActivity())
        sequence.apply {
            a(true)
            targets(targetList)
            listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {

                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

                override fun onSequenceStep(lastTarget: TapTarget, isClicked: Boolean) {
                    // Only a clicked step whose target id equals the MENU_TOOLBAR ordinal opens
                    // the menu; any other step does nothing.
                    if (lastTarget.id() == ShowCaseType.MENU_TOOLBAR.ordinal && isClicked) {
                        navigateToMenu()
                    }
                }

            })

        }.d()
    }

    private fun showLocationTapTarget() {
        // Skipped when the showcase is disabled, the config is not enabled, or the showcase was
        // already shown; the flag is set right away so it runs at most once.
        if (viewModel.preferences.isLocationShowcaseDisabled || !viewModel.preferences.locationShowcaseConfig.enable || viewModel.preferences.isLocationShowcaseShown) return
        viewModel.preferences.isLocationShowcaseShown = true

        val targetList: ArrayList<TapTarget> = arrayListOf()

        val sequence = TapTargetSequence(requireActivity())
        sequence.apply {
            a(true)
            targets(targetList)
            listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

                override fun onSequenceStep(lastTarget: TapTarget, isClicked: Boolean) {
                    if (lastTarget.id() == ShowCaseType.MENU_TOOLBAR.ordinal && isClicked) {
                        navigateToMenu()
                    }
                }

            })

        }.d()
    }

    override fun onMapStyleLoaded(style: Style) {
        // A symbol left over from a previous style is cleared. Location fixes are consumed only
        // once a style exists, because onNewLocation may draw the symbol on it.
        removeLocationSymbol()
        locationController.liveLocation.observe(viewLifecycleOwner, Observer(::onNewLocation))
    }

    override fun onMapReady(map: MapboxMap) {
        map.applyDefaultConfig()

        // The camera starts at the last known fix, or at DefaultLocation when none is available
        // yet.
        val location = locationController.liveLocation.value ?: DefaultLocation
        moveCameraTo(location)
    }


    fun navigateToReserveOffer() {
        eventBus.trackReserveOfferClick("Dashboard")
        router.navigateToId(R.id.reserveOffer, null, NavOptionsHelper.defaultBuilder().build())
    }

    fun navigateToMultiOffers() {
        navigateWithDirections()
    }

    fun showLocationHintDialog() {
        // Defaults are 60 seconds for frequency and 300 seconds for the hint interval. The
        // interval goes seconds to milliseconds to whole minutes, so 300 becomes 300000 ms and
        // then 5, while 90 becomes 1 because the conversion truncates.
        val frequencyInSeconds = preferences.configData.value?.locationFrequencyInSeconds ?: 60
        val hintIntervalMinute = TimeUnit.SECONDS.toMillis(
                preferences.configData.value?.features?.hintLocationConfig?.intervalInSecond?.toLong()
                        ?: 300L
        ).let {
            TimeUnit.MILLISECONDS.toMinutes(it)
        }

        val msg = getString(R.string.location_hint_dialog_msg, frequencyInSeconds, hintIntervalMinute)

        val sheet = GeneralMessageBottomSheet()

        sheet.configure(
                icon = R.drawable.ic_current_location_32,
                title = getString(R.string.location_hint_dialog_title),
                contentMessage = msg,
                positiveButton = GeneralMessageBottomSheet.Button.primary(R.string.close) {
                    sheet.dismissAllowingStateLoss()
                }
        )

        sheet.setSheetCancelable(true)

        sheet.show(childFragmentManager)

    }

    fun refreshLocationState() {
        // Settings open only when GPS is known to be off; a null value does not open them.
        if (gpsLiveData.value == false) {
            openLocationSettings()
        }
        isFollowCamera = true

        // Location updates are restarted only when the location error is currently shown.
        if (binding.locationErrorVisible == true) {
            locationController.restartLocationUpdates()
        }

        moveCameraToMyLocation()

        showLocationHint()
    }

    private fun showLocationHint() {
        // No hint is shown while the error or a hint is already visible. The config flag must be
        // exactly true, so null counts as disabled.
        if (binding.locationErrorVisible == true) return
        if (binding.locationHintVisible == true) return

        if (preferences.locationHintConfig.isEnable != true) return

        // Runs on the main thread. With no last fix nothing happens; otherwise the fix time is
        // shown for 3000 ms and then slid away, and the visible flag blocks overlapping hints
        // meanwhile.
        lifecycleScope.launch(Dispatchers.Main) {
            val location = locationController.lastLocation ?: return@launch
            val dateString = formatTime(Date(location.time))
            binding.lastLocationUpdateTime = getString(R.string.location_hint_update_msg, dateString)
            binding.locationHintGroup.animateVisibilityChange(isVisible = true)
            binding.locationHintVisible = true
            delay(3000L)
            binding.locationHintGroup.animateVisibilityChange(isVisible = false)
            binding.locationHintVisible = false
        }
    }

    fun showBanner() {
        // The banner is tracked on every call. If needsPopup is true, a sheet asks first and its
        // OK button dismisses it and opens the banner; if false or null, the banner opens
        // directly.
        val banner = preferences.bannerModel.value ?: return
        eventBus.trackBanner(banner)
        if (banner.needsPopup == true) {

            val sheet = GeneralMessageBottomSheet()
            sheet.apply {
                configure(
                        icon = R.drawable.ic_information,
                        title = banner.title.orEmpty(),
                        contentMessage = banner.popupContent,
                        positiveButton = GeneralMessageBottomSheet.Button.primary(R.string.ok) {
                            sheet.dismissAllowingStateLoss()
                            openBanner(banner)
                        }
                )
            }.show(childFragmentManager)

        } else {
            openBanner(banner)
        }
    }

    fun openBanner(banner: BannerModel) {
        router.openDeepLink(Uri.parse(banner.uri))

        // Clearing the stored banner makes later showBanner calls return early until a new banner
        // is set.
        if (banner.dismissAfterClick) {

            preferences.bannerModel.value = null
        }
    }

    fun trackMultiOfferFabClick() {
        // Navigation happens first; the tap analytics event is built afterwards and carries the
        // biker id.
        router.openMultiOffer()
        AnalyticsEvent("Page_Offering")
                .apply {
                    putValue("Tap_on_multi_offer_fab")
                    putValue("dashboard")
                    putValue("bikerId= ${viewModel.preferences.bikerId}")
                }.build()
    }


}
