/*
 * Runs a chain of connectivity troubleshooting steps and shows each step's progress in its own
 * item view. Each step is built inside the previous one's trailing lambda. The chain is walked by
 * `foreach` to observe every step's `stateLiveData`. Every emission passes through `updateState`,
 * which records the emitting step as `currentLink` and pushes the state to the item view whose id
 * matches the step's id. Button clicks on those views come back through the item callback into
 * `handleAction`. There they open system settings, go online, retry, report or show bottom sheets,
 * and most of these act on `currentLink`, so they do nothing until some step has emitted.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorridex.bikerapp.common.enums.TroubleShootActionType
import com.dorridex.bikerapp.common.extensions.gpsSettingsIntent
import com.dorridex.bikerapp.common.extensions.mobileDataSettingsIntent
import com.dorridex.bikerapp.common.extensions.NetworkUtils
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityAction
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception.QualificationException
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.BoxConnectionTroubleshoot
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.LocationTroubleshoot
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.PrerequisitesTroubleshoot
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.QualificationTroubleshoot
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.TestOfferTroubleshoot
import com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.TrackingRepository
import com.dorridex.bikerapp.databinding.FragmentConnectivityTroubleshootBinding
import com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog.LocationIssueBottomSheet
import com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog.QualificationIssueBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.isGpsProviderEnabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lets the GO_ONLINE action find an already shown fake-location sheet, so repeated taps don't
 * stack a second sheet.
 */
private const val TAG_BOTTOM_SHEET_FAKE_LOCATION = "TAG_FAKE_LOCATION_BOTTOM_SHEET"

@AndroidEntryPoint
class ConnectivityTroubleshootFragment : Hilt_ConnectivityTroubleshootFragment<FragmentConnectivityTroubleshootBinding, ConnectivityTroubleshootVM>(), ConnectivityTroubleshootItemView.Callback {
    override val viewModel: ConnectivityTroubleshootVM by viewModels()

    override fun layout(): Int = R.layout.fragment_connectivity_troubleshoot

    @Inject
    lateinit var bikerRepository: BikerRepository

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var locationController: LocationController

    /**
     * Lazy, so `requireContext()`, `requireActivity()` and the injected repositories are only
     * touched on first use, after the fragment is attached and injected. `TestOfferTroubleshoot`
     * receives null where the other steps receive a lambda.
     */
    private val troubleshootChain by lazy {
        PrerequisitesTroubleshoot(locationRepository, eventManager, requireContext(), prefs) {
            LocationTroubleshoot(requireActivity().application, trackingRepository, locationRepository, eventManager, requireContext(), prefs) {
                BoxConnectionTroubleshoot(notificationRepository, eventManager, requireContext(), prefs) {
                    QualificationTroubleshoot(bikerRepository, eventManager, requireContext(), prefs) {
                        TestOfferTroubleshoot(bikerRepository, offerRepository, eventManager, requireContext(), prefs, null)
                    }
                }
            }
        }
    }

    /**
     * The step that emitted most recently. RETRY, `goOnline` and `onActivityResult` all act on
     * this step rather than on the first step of the chain.
     */
    private var currentLink: TroubleshootChainLink? = null
    /**
     * Hash of the last state reported through REPORT. It starts at 0, and only one hash is kept.
     */
    private var lastStateHash = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            router.navigateUp()
        }
        // All five item views share this fragment as callback, so their buttons end in
        // `handleAction` or `onStartButtonClick`.
        binding.troubleshootPrerequisites.callback = this
        binding.troubleshootLocation.callback = this
        binding.troubleshootBoxConnection.callback = this
        binding.troubleshootQualification.callback = this
        binding.troubleshootTestOffer.callback = this
    }

    override fun registerObservers() {
        super.registerObservers()
        troubleshootChain.foreach {
            // Each emission is a pair of the emitting step and its new state.
            it.stateLiveData.observe(this) { result -> updateState(result.first, result.second) }
        }
    }

    private fun startTroubleshoot(link: TroubleshootChainLink) {
        // Launched in `lifecycleScope`, so a running step is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            link.start(null, null)
        }
    }

    private fun updateState(link: TroubleshootChainLink, state: ConnectivityState) {
        currentLink = link
        // The step id must equal an item view id in this layout; if no view matches, the state is
        // dropped, although `currentLink` was already updated.
        binding.coordinator.findViewById<ConnectivityTroubleshootItemView?>(link.id)?.let { view ->
            view.state = state
            if (state.isLoading) scrollToVisible(view)
        }
    }

    private fun scrollToVisible(view: View) {
        val visibleRect = Rect().apply { view.getLocalVisibleRect(this) }
        // If the view is fully visible (visible rect height equals its height), y is 0 and nothing
        // scrolls. Otherwise y is the view's top plus its grandparent's top. For example, 300 +
        // 120 gives a 420 px scroll over 500 ms.
        val y = if (visibleRect.height() == view.height) 0 else view.top + view.parent.parent.let { (it as? View)?.top ?: 0 }
        // Collapsing the app bar makes room for the scrolled-to item.
        if (y > 0) binding.appBar.setExpanded(false)
        binding.nestedTroubleshoot.smoothScrollBy(0, y, 500)
    }

    private fun handleAction(view: ConnectivityTroubleshootItemView, actionType: TroubleShootActionType) {
        val state = view.state
        when (actionType) {
            TroubleShootActionType.TURN_ON_DATA -> startActivityForResult(mobileDataSettingsIntent, MOBILE_DATA_SETTINGS_REQUEST_CODE)
            TroubleShootActionType.TURN_ON_GPS -> startActivityForResult(gpsSettingsIntent, GPS_SETTINGS_REQUEST_CODE)
            TroubleShootActionType.GO_ONLINE -> {
                // With mock location detected and fake location not allowed, going online is
                // skipped. The sheet's action only forces a location refresh.
                if (!viewModel.prefs.canUseFakeLocation && locationController.isMockLocation()) {
                    val existingDialog = childFragmentManager.findFragmentByTag(TAG_BOTTOM_SHEET_FAKE_LOCATION) as? GeneralMessageBottomSheet
                    if (existingDialog == null) {
                        GeneralMessageBottomSheet
                            .createFakeLocationBottomSheet(requireContext()) {
                                locationController.forceRefreshLocation()
                            }
                            .show(childFragmentManager, TAG_BOTTOM_SHEET_FAKE_LOCATION)
                    }
                } else {
                    goOnline()
                }
            }
            // Restarts from the step that last emitted, not from the start of the chain.
            TroubleShootActionType.RETRY -> currentLink?.let { startTroubleshoot(it) }
            TroubleShootActionType.REPORT -> reportIssue(state)
            TroubleShootActionType.SHOW_LOCATION_HINT -> showLocationHint()
            // Acts only when the error carries a `QualificationException`, whose data feeds the
            // issues sheet; any other state is ignored.
            TroubleShootActionType.SHOW_QUALIFICATION_ISSUES -> if (state is ConnectivityState.ErrorState && state.exception is QualificationException) {
                showQualificationIssues((state.exception as QualificationException).data)
            }
            TroubleShootActionType.VIEW_TEST_OFFER -> {
                viewModel.getTestOffer()?.let { offer ->
                    offer.creationTime = TimeUtil.getCurrentMillis()
                    viewModel.selectOffer(offer)
                }
            }
            else -> {}
        }
    }

    private fun reportIssue(state: ConnectivityState) {
        val stateHash = state.hashCode()

        // States are compared only by `hashCode`. Reporting A, then B, then A again shows
        // "reported" all three times, because only the latest hash is stored.
        if (lastStateHash == stateHash) {
            createMessageSheet(R.drawable.ic_cancel_full_24dp, R.string.title_issue_already_reported, R.string.msg_issue_already_reported).show(childFragmentManager)
        } else {
            lastStateHash = stateHash
            createMessageSheet(R.drawable.ic_check_circle_36dp, R.string.title_issue_reported, R.string.msg_issue_reported).show(childFragmentManager)
        }
    }

    private fun goOnline() {
        // Without a current step there is nothing to mark as loading or to restart, so the action
        // is ignored.
        val link = currentLink ?: return

        // `viewModel.goOnline()` runs on IO, while `startLoading` is switched to the main thread
        // first so the item shows loading before the call. `startTroubleshoot` then launches a new
        // `lifecycleScope` coroutine, so the step restarts on the main dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                link.startLoading()
            }
            viewModel.goOnline()
            startTroubleshoot(link)
        }
    }

    private fun showLocationHint() {
        LocationIssueBottomSheet.createInstance().show(childFragmentManager)
    }

    private fun showQualificationIssues(data: BlockSummaryData) {
        val sheet = QualificationIssueBottomSheet.createInstance(data)
        sheet.clickListener = {
            if (it.hasAction) router.handleDeepLink(Uri.parse(it.url))
        }
        sheet.show(childFragmentManager)
    }

    private fun createMessageSheet(icon: Int, title: Int, msg: Int): GeneralMessageBottomSheet {
        return GeneralMessageBottomSheet().apply {
            val btn = GeneralMessageBottomSheet.BottomSheetButton.silver(R.string.got_it) { dismissAllowingStateLoss() }
            // Inside `apply`, `this` is the sheet, so strings are resolved through the fragment
            // explicitly. The "got it" button dismisses with state loss allowed.
            config(icon, this@ConnectivityTroubleshootFragment.getString(title), this@ConnectivityTroubleshootFragment.getString(msg), btn, null, null, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Settings results are ignored until some step has emitted.
        val link = currentLink ?: return
        when (requestCode) {
            // The chain restarts only if the current step is `PrerequisitesTroubleshoot` and the
            // setting is now on. Returning with data or GPS still off leaves the error state
            // shown.
            MOBILE_DATA_SETTINGS_REQUEST_CODE -> if (activity?.let { NetworkUtils.isNetworkConnected(it) } == true && link is PrerequisitesTroubleshoot) {
                startTroubleshoot(link)
            }
            GPS_SETTINGS_REQUEST_CODE -> if (activity?.isGpsProviderEnabled() == true && link is PrerequisitesTroubleshoot) {
                startTroubleshoot(link)
            }
        }
    }

    override fun onPrimaryButtonClick(view: ConnectivityTroubleshootItemView, action: ConnectivityAction.PrimaryAction) {
        handleAction(view, action.type)
    }

    override fun onSecondaryButtonClick(view: ConnectivityTroubleshootItemView, action: ConnectivityAction.SecondaryAction) {
        handleAction(view, action.type)
    }

    override fun onStartButtonClick(view: ConnectivityTroubleshootItemView) {
        // Starts the step whose id equals the tapped item's id, so any step can be run directly
        // from its own item.
        troubleshootChain.find { it.id == view.id }?.let { startTroubleshoot(it) }
    }

    companion object {
        /**
         * These codes tell `onActivityResult` which settings screen has returned.
         */
        private const val MOBILE_DATA_SETTINGS_REQUEST_CODE = 1000
        private const val GPS_SETTINGS_REQUEST_CODE = 1001
    }
}
