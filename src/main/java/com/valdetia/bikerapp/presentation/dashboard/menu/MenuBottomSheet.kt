/*
 * Shows the dashboard menu as a bottom sheet. Its rows are built from session flags, each tap is
 * logged to the event tracker, and the tap is routed to navigation, a login intro screen or a text
 * share. onViewCreated fills the adapter and posts a layout pass that calls onGlobalLayout.
 * onGlobalLayout forces the sheet open and, once per instance, adds a callback that closes the
 * fragment when the sheet collapses or hides. Because peekHeight is zero and the sheet is
 * hideable, a downward drag leaves no visible resting state, so it ends in dismissal.
 */
package com.valdetia.bikerapp.presentation.dashboard.menu

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.AppInfoProvider
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.data.model.MainMenuItem
import com.valdetia.bikerapp.databinding.BottomSheetMenuBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import org.koin.android.ext.android.inject

class MenuBottomSheet : BikerBaseBottomSheet<BottomSheetMenuBinding, MenuViewModel>() {

    val analytics by inject<EventTracker>()
    val session by inject<AppPreferences>()

    /**
     * Lazy, so the adapter is first created in onViewCreated; handleItemClick is passed as its row
     * click callback.
     */
    private val adapter by lazy { MenuAdapter(::handleItemClick) }

    /**
     * onGlobalLayout can run more than once, so this flag keeps the dismiss callback from being
     * registered repeatedly on the same behavior.
     */
    private var dismissCallbackAdded = false

    override fun layout(): Int = R.layout.bottom_sheet_menu

    override val viewModel: MenuViewModel by viewModels()

    override fun needsGlobalLayoutListener(): Boolean = true

    private fun handleItemClick(mainMenuItem: MainMenuItem) {
        // Tracking errors are caught and ignored, so a failing analytics call never stops the
        // navigation below from running.
        try {
            analytics.createEvent().apply {
                addParam("Page_dashboard_menu")
                addParam("Item_click")
                addParam(getString(mainMenuItem.title))
            }.send()
        } catch (e: Exception) {
        }
        // A null destination is ignored. The referral id is handled as a share action rather than
        // a navigation target. The profile destination is gated by login. Every other id is
        // navigated to directly.
        when (val destinationId = mainMenuItem.destinationId) {
            null -> {
                // do nothing
            }
            R.id.menu_item_referral -> {
                shareReferral()
            }
            R.id.profileFragment -> {
                navigateToProfile(destinationId)
            }
            else -> {
                findNavController().navigate(destinationId)
            }
        }
    }

    /**
     * Logged-out users are sent to the intro screen instead of the requested profile destination.
     */
    private fun navigateToProfile(@IdRes profileDestination: Int) {
        if (session.isLoggedIn()) {
            findNavController().navigate(profileDestination)
        } else {
            findNavController().navigate(R.id.parvanehIntroFragment)
        }
    }

    /**
     * Items appear in the order they are added. Profile and referral are conditional, so the list
     * holds five to seven entries; for example, with both flags on it holds seven.
     */
    private fun buildMenuItems(): List<MainMenuItem> {
        return buildList {
            if (session.profileMenu.enable) {
                // newSign is 1 only when the user is not logged in, flagging the profile row until
                // login.
                add(
                    MainMenuItem(
                        title = R.string.menu_title_profile,
                        description = getString(R.string.menu_desc_profile),
                        destinationId = R.id.profileFragment,
                        iconResId = R.drawable.ic_icn_profile_menu_24,
                        newSign = if (session.isLoggedIn()) 0 else 1
                    )
                )
            }

            if (session.isReferralEnabled()) {
                add(
                    MainMenuItem(
                        title = R.string.menu_title_referral,
                        description = getString(R.string.menu_desc_referral),
                        destinationId = R.id.menu_item_referral,
                        iconResId = R.drawable.ic_referral_share,
                        newSign = 0
                    )
                )
            }

            add(
                MainMenuItem(
                    title = R.string.menu_title_support,
                    description = getString(R.string.menu_desc_support),
                    destinationId = R.id.SupportFragment,
                    iconResId = R.drawable.icn_support_menu_24,
                    newSign = 0
                )
            )

            add(
                MainMenuItem(
                    title = R.string.menu_title_connectivity_troubleshoot,
                    description = getString(R.string.menu_desc_connectivity_troubleshoot),
                    destinationId = R.id.connectivityTroubleshootFragment,
                    iconResId = R.drawable.ic_icn_check_connection_menu_24,
                    newSign = 0
                )
            )

            add(
                MainMenuItem(
                    title = R.string.menu_title_news,
                    description = getString(R.string.menu_desc_news),
                    destinationId = R.id.newsListFragment,
                    iconResId = R.drawable.ic_icn_news_menu_24,
                    newSign = 0
                )
            )

            add(
                MainMenuItem(
                    title = R.string.menu_title_settings,
                    description = getString(R.string.menu_desc_settings),
                    destinationId = R.id.SettingFragment,
                    iconResId = R.drawable.ic_icn_setting_menu_24,
                    newSign = 0
                )
            )

            // The about row's description is formatted with the app name read from the current
            // context.
            add(
                MainMenuItem(
                    title = R.string.menu_title_about_valdetia,
                    description = getString(
                        R.string.menu_desc_about_valdetia,
                        AppInfoProvider.getAppName(requireContext())
                    ),
                    destinationId = R.id.aboutUsFragment,
                    iconResId = R.drawable.ic_icn_about_menu_24,
                    newSign = 0
                )
            )
        }
    }

    private fun shareReferral() {
        // The referral flag is checked again at tap time. If it is off or no link is stored,
        // nothing happens and the sheet stays open.
        if (session.isReferralEnabled()) {
            val link = session.getReferralLink()
            if (link != null) {
                BarcodeUtils.shareText(requireContext(), link)
                // Dismissal happens only after the share has been started, allowing state loss so
                // it cannot throw after state is saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.submitList(buildMenuItems())
        binding.recycler.adapter = adapter
        // Posting waits until the recycler has been laid out with its items; asking the parent for
        // a new layout lets the sheet measure its full content before it is expanded.
        binding.recycler.post {
            binding.root.parent.requestLayout()
            onGlobalLayout()
        }
    }

    override fun onGlobalLayout() {
        super.onGlobalLayout()

        // Set on every call so the sheet reopens fully after each layout pass.
        myBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        if (!dismissCallbackAdded && myBehavior != null) {
            dismissCallbackAdded = true
            myBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsed also dismisses, because with a zero peek height a collapsed sheet
                    // is not visible.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        myBehavior?.isHideable = true

        // Fit-to-contents sizes the expanded state to the list height instead of the screen.
        myBehavior?.isFitToContents = true
        myBehavior?.peekHeight = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Public entry point for other code to close the sheet without failing after state has been
     * saved.
     */
    fun dismissSheet() {
        this.dismissAllowingStateLoss()
    }
}
