/*
 * Drives a connectivity troubleshooting screen from a chain of troubleshoot links, each matched to
 * an item view in the layout through its viewId. Every link's state LiveData is observed, and each
 * new state is drawn into the matching view, which may also be scrolled into sight. Button taps on
 * the item views all pass through onActionButtonClick. From there they open system settings, go
 * online, show bottom sheets, report an issue or rerun a link. currentLink is shared mutable
 * state: it holds whichever link last emitted a state, and RETRY, GO_ONLINE and the settings
 * results all act on it.
 */
package com.valdetia.bikerapp.presentation.connectivityTroubleshoot

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.TroubleShootActionType
import com.valdetia.bikerapp.common.extensions.dataSettingsIntent
import com.valdetia.bikerapp.common.extensions.isFakeLocation
import com.valdetia.bikerapp.common.extensions.isMobileDataEnabled
import com.valdetia.bikerapp.common.extensions.locationSettingsIntent
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ConnectivityErrorState
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ItemPrimaryAction
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ItemSecondaryAction
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.exception.QualificationException
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps.BoxConnectionTroubleshoot
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps.DataCheckStep
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps.FinalStep
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps.PrerequisiteStep
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps.PrerequisitesTroubleshoot
import com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.databinding.FragmentConnectivityTroubleshootBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.connectivityTroubleshoot.dialog.LocationIssueBottomSheet
import com.valdetia.bikerapp.presentation.connectivityTroubleshoot.dialog.QualificationIssueBottomSheet
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.services.controllers.LocationController
import com.valdetia.module.architecture.extensions.isGpsProviderEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Acts as the Callback for all five troubleshoot item views, so taps from any of them arrive here
 * and are told apart by the view or the action type.
 */
class ConnectivityTroubleshootFragment :
    BikerBaseFragment<FragmentConnectivityTroubleshootBinding, ConnectivityTroubleshootViewModel>(), ConnectivityTroubleshootItemView.Callback {

    override val viewModel: ConnectivityTroubleshootViewModel by viewModels()

    /**
     * Only its isDriverOnline check is used, to skip the fake-location check for a driver who is
     * already online.
     */
    val driverStatusManager: AppPreferences by inject()

    // Each step lazily creates the step that follows it.
    private val troubleShootChain: PrerequisitesTroubleshoot = PrerequisitesTroubleshoot {
        // Run order is prerequisites, data check, box connection, prerequisite step, then a final
        // step whose null argument ends the chain.
        DataCheckStep { BoxConnectionTroubleshoot { PrerequisiteStep { FinalStep(null) } } }
    }

    /**
     * Updated on every state emission from any link, so it means the last link to report, which is
     * not always the one the user tapped.
     */
    private var currentLink: TroubleshootChainLink? = null

    /**
     * Hash of the last state reported through REPORT, used to detect a repeat report of the same
     * state.
     */
    private var lastIssueHash: Int = 0


    override fun layout(): Int = R.layout.fragment_connectivity_troubleshoot


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { router.goBack() }

        binding.troubleshootPrerequisites.callback = this
        binding.troubleshootLocation.callback = this
        binding.troubleshootBoxConnection.callback = this
        binding.troubleshootQualification.callback = this
        binding.troubleshootTestOffer.callback = this
    }

    override fun registerObservers() {
        super.registerObservers()

        // forEachLink walks the whole chain, so every link gets its own observer, bound to the
        // fragment's lifecycle.
        troubleShootChain.forEachLink { link ->
            link.state.observe(this) { state ->
                applyLinkState(link, state)
            }
        }
    }


    private fun applyLinkState(link: TroubleshootChainLink, state: ConnectivityState) {
        currentLink = link
        // If no view in the coordinator has the link's viewId, nothing is drawn, but currentLink
        // has still changed.
        binding.coordinator.findViewById<ConnectivityTroubleshootItemView>(link.viewId)?.let { view ->
            view.state = state
            if (state.shouldScroll()) {
                scrollViewIntoView(view)
            }
        }
    }

    /**
     * Scrolls by a fixed offset rather than to an exact position. Example: a partly hidden item
     * whose grandparent top is 800 collapses the app bar and scrolls 800 px over 500 ms.
     */
    private fun scrollViewIntoView(view: View) {
        var offsetY = 0
        val bounds = Rect()
        view.getLocalVisibleRect(bounds)
        // The visible rect has the view's full height only when the view is fully on screen, so no
        // scroll is needed then.
        if (bounds.height() == view.height) offsetY = 0
        else {
            val parent = view.parent
            // Prefers the grandparent's top, which is the position of the container holding the
            // item, and falls back to the view's own top when the grandparent is not a View.
            offsetY = (parent.parent as? View)?.top ?: view.top
        }
        // Collapsing the app bar first stops it from covering the item after the scroll.
        if (offsetY > 0) binding.appBar.setExpanded(false)
        binding.nestedTroubleshoot.smoothScrollBy(0, offsetY, 500)
    }

    private fun onActionButtonClick(view: ConnectivityTroubleshootItemView, actionType: TroubleShootActionType) {
        val issueState = view.state
        when (actionType) {
            TroubleShootActionType.TURN_ON_DATA -> startActivityForResult(dataSettingsIntent(), REQUEST_CODE_DATA)
            TroubleShootActionType.TURN_ON_GPS -> startActivityForResult(locationSettingsIntent(), REQUEST_CODE_GPS)
            TroubleShootActionType.GO_ONLINE -> {
                // inject returns a Lazy, so the LocationController is resolved only when value is
                // first read.
                val locationController = inject<LocationController>()
                // Because of the != true check, a null location counts as not fake. The warning
                // appears only when the driver is offline and the latest location is flagged fake.
                if (driverStatusManager.isDriverOnline() || locationController.value.locationData().value?.isFakeLocation() != true) {
                    goOnline()
                } else {
                    showFakeGpsWarningMessage(locationController)
                }
            }
            TroubleShootActionType.SHOW_LOCATION_HINT -> showLocationHint()
            TroubleShootActionType.REPORT -> reportIssue(issueState)
            // Reruns the last link that emitted, not necessarily the link whose button was tapped.
            TroubleShootActionType.RETRY -> currentLink?.also(::startTroubleshoot)
            TroubleShootActionType.SHOW_QUALIFICATION_ISSUES -> {
                // The smart cast lets issueState.error.data be read as QualificationException
                // data. Any other state makes this action do nothing.
                if (issueState is ConnectivityErrorState && issueState.error is QualificationException)
                    showQualificationIssueReason(issueState.error.data)
            }
            TroubleShootActionType.VIEW_TEST_OFFER -> {
                // With no offer, nothing happens. The creation time is reset to now before the
                // offer screen opens.
                viewModel.offer?.let {
                    it.creationTime = TimeUtils.now()
                    router.navigate(OfferScreens.create(it))
                }
            }
            else -> {
            }
        }
    }

    private fun showFakeGpsWarningMessage(locationController: Lazy<LocationController>) {
        // The tag lookup keeps a second warning sheet from stacking over one that is already
        // shown.
        if (childFragmentManager.findFragmentByTag(FAKE_LOCATION_BOTTOM_SHEET_TAG) !is GeneralMessageBottomSheet) {
            val warningDialog = GeneralMessageBottomSheet.factory {
                // Only confirming the sheet tells the LocationController that the fake-location
                // warning was accepted.
                locationController.value.onFakeLocationWarningConfirmed()
            }
            warningDialog.show(childFragmentManager, FAKE_LOCATION_BOTTOM_SHEET_TAG)
        }
    }

    override fun onPrimaryActionClick(view: ConnectivityTroubleshootItemView, action: ItemPrimaryAction) {
        onActionButtonClick(view, action.type)
    }

    override fun onSecondaryActionClick(view: ConnectivityTroubleshootItemView, action: ItemSecondaryAction) {
        onActionButtonClick(view, action.type)
    }

    override fun onStartButtonClick(view: ConnectivityTroubleshootItemView) {
        // A view with no matching link in the chain is ignored.
        troubleShootChain.findLink { it.viewId == view.id }?.also { startTroubleshoot(it) }
    }

    /**
     * Runs in lifecycleScope, so execution is cancelled with the fragment's lifecycle. Both
     * execute arguments are passed as null.
     */
    private fun startTroubleshoot(troubleshootChainLink: TroubleshootChainLink) {
        lifecycleScope.launch {
            troubleshootChainLink.execute(null, null)
        }
    }

    /**
     * Captures currentLink when tapped. markOnline runs on the main thread, setOnline then runs on
     * Default, and only after both does the link run again.
     */
    private fun goOnline() {
        currentLink?.also {
            lifecycleScope.launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    it.markOnline()
                }
                viewModel.setOnline()
                startTroubleshoot(it)
            }
        }
    }

    private fun showLocationHint() {
        val sheet = LocationIssueBottomSheet.FACTORY.create()
        sheet.show(childFragmentManager)
    }

    private fun showQualificationIssueReason(data: BlockSummaryData) {
        val sheet = QualificationIssueBottomSheet.FACTORY.create(data)
        // Reasons without an action only close the choice. The rest open their url.
        sheet.onReasonSelected = {
            if (it.hasAction)
                router.openUrl(Uri.parse(it.url))
        }
        sheet.show(childFragmentManager)
    }

    private fun reportIssue(issueState: ConnectivityState) {
        // Two states with the same hashCode count as the same issue. Reporting twice in a row
        // shows the already-reported sheet, and a new state replaces the stored hash.
        val issueHash = issueState.hashCode()
        if (lastIssueHash == issueHash) {
            createMessageSheet(R.drawable.ic_cancel_full_24dp, R.string.title_issue_already_reported, R.string.msg_issue_already_reported).show(childFragmentManager)
        } else {
            lastIssueHash = issueHash
            createMessageSheet(R.drawable.ic_check_circle_36dp, R.string.title_issue_reported, R.string.msg_issue_reported).show(childFragmentManager)
        }
    }

    private fun createMessageSheet(@DrawableRes icon: Int, @StringRes title: Int, @StringRes msg: Int): GeneralMessageBottomSheet {
        val sheet = GeneralMessageBottomSheet()
        // Dismissing while allowing state loss keeps a late tap after state saving from throwing.
        val confirmButton = GeneralMessageBottomSheet.ButtonConfig(R.string.got_it) { sheet.dismissAllowingStateLoss() }
        sheet.configure(icon, title = getString(title), msg = getString(msg), yesBtn = confirmButton, cancelable = true)
        return sheet
    }

    /**
     * The result code is ignored. The real setting is checked again, and the chain reruns only if
     * it is now on and the current link is the prerequisites link.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        currentLink?.also {
            when (requestCode) {
                REQUEST_CODE_DATA -> {
                    activity?.also { currentActivity -> if (currentActivity.isMobileDataEnabled() && it is PrerequisitesTroubleshoot) startTroubleshoot(it) }
                }
                REQUEST_CODE_GPS -> {
                    activity?.also { currentActivity -> if (currentActivity.isGpsProviderEnabled() && it is PrerequisitesTroubleshoot) startTroubleshoot(it) }
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets onActivityResult tell the mobile data settings result apart from the location
         * settings result.
         */
        private const val REQUEST_CODE_DATA = 1000
        private const val REQUEST_CODE_GPS = 1001

        /**
         * Tag used to find the fake-location warning sheet in childFragmentManager.
         */
        private const val FAKE_LOCATION_BOTTOM_SHEET_TAG = "TAG_FAKE_LOCATION_BOTTOM_SHEET"

    }
}
