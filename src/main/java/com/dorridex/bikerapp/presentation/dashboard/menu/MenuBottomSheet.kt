/*
 * Shows the dashboard menu as a bottom sheet. onViewCreated builds the item list from the view
 * model's preferences, hands it to MenuAdapter, and posts a relayout so that onGlobalLayout
 * expands the sheet and sets it up to dismiss when dragged down. Each tap goes through
 * handleItemClick, which reports an analytics event and then shares the referral text, opens the
 * profile or its intro screen, or navigates to the item's destination. A second callback, attached
 * in setupDialog, calls startShowCase when the sheet expands and the history showcase flag is off.
 */
package com.dorridex.bikerapp.presentation.dashboard.menu

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorridex.bikerapp.common.util.ShareUtils
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.data.model.MainMenuItem
import com.dorridex.bikerapp.databinding.BottomSheetMenuBinding
import com.dorridex.bikerapp.presentation.dashboard.showcase.PreviousHistory
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.versionName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuBottomSheet : Hilt_MenuBottomSheet<BottomSheetMenuBinding, MenuBottomSheetVm>() {

    @Inject
    lateinit var eventManager: EventManager

    private val menuViewModel by viewModels<MenuBottomSheetVm>()

    private val adapter by lazy { MenuAdapter { menuItem -> handleItemClick(menuItem) } }

    /**
     * onGlobalLayout runs on every layout pass and is also called directly by relayoutSheet, so
     * this flag keeps the dismiss callback from being added more than once.
     */
    private var dismissCallbackAdded = false


    /**
     * Computed once, on first access; if the row's view holder is not laid out yet, the null
     * result is cached and never recomputed.
     */
    val showCases by lazy {
        // Position of the last order history item, or the first row when there is none
        val page = adapter.currentList.indexOfLast { it.destinationId == R.id.orderHistoryFragment }
            .coerceAtLeast(0)
        val viewHolder = binding.recycler.findViewHolderForAdapterPosition(page)
        if (viewHolder != null) {
            PreviousHistory(
                (viewHolder as MenuAdapter.MenuViewHolder).binding.iconImageView,
                dialog,
                null,
                this@MenuBottomSheet,
                eventManager,
                viewModel.prefs
            )
        } else {
            null
        }
    }

    override fun layout(): Int = R.layout.bottom_sheet_menu

    override val viewModel: MenuBottomSheetVm get() = menuViewModel

    override fun needsGlobalLayoutListener(): Boolean = true

    override fun onGlobalLayout() {
        super.onGlobalLayout()
        // Every layout pass forces the sheet back to fully expanded.
        myBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        if (!dismissCallbackAdded && myBehavior != null) {
            dismissCallbackAdded = true
            myBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The peek height is zero, so a collapsed sheet shows nothing; both collapsed
                    // and hidden count as closed, and dismissAllowingStateLoss avoids an exception
                    // if state was already saved.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }
        myBehavior?.isHideable = true
        myBehavior?.isFitToContents = true
        // With a zero peek height and isHideable set, any downward drag ends in collapsed or
        // hidden, which triggers the dismissal above.
        myBehavior?.peekHeight = 0


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.submitList(buildMenuItems())

        binding.recycler.adapter = adapter


        // Posting waits until the recycler has had its first layout pass, so the relayout and
        // expansion work with the items already measured.
        binding.recycler.post { relayoutSheet(this) }


    }

    /**
     * Inflates a separate copy of the layout as the dialog content and reads the behavior from its
     * parent's CoordinatorLayout params; the cast throws if that parent is not inside a
     * CoordinatorLayout.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view = View.inflate(context, R.layout.bottom_sheet_menu, null)
        dialog.setContentView(view)
        val parent = view.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // The callback is attached only when the behavior is a BottomSheetBehavior.
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    fun onCloseButtonClick() {
        dismissAllowingStateLoss()
    }

    private fun handleItemClick(mainMenuItem: MainMenuItem) {
        // Reporting is wrapped so that an analytics failure cannot stop navigation; the event path
        // is page, action, then the item's title.
        try {
            eventManager.newEvent().append("Page_dashboard_menu").append("Item_click")
                .append(getString(mainMenuItem.title))
                .report()
        } catch (e: Exception) {

        }
        // Referral and profile need extra handling; any other item navigates straight to its
        // destination, and a null destination does nothing.
        when (mainMenuItem.destinationId) {
            R.id.menu_item_referral -> shareReferral()

            R.id.profileFragment -> navigateToProfile(mainMenuItem.destinationId)

            else -> mainMenuItem.destinationId?.let { findNavController().navigate(it) }
        }
    }

    private fun navigateToProfile(profileDestination: Int?) {
        // Users whose forms are not completed go to the intro screen instead of the profile.
        if (viewModel.prefs.parvanehFormsCompleted) {
            // The when branch matched R.id.profileFragment, so the value is non-null here.
            findNavController().navigate(profileDestination!!)
        } else {
            findNavController().navigate(R.id.parvanehIntroFragment)
        }
    }

    /**
     * Requests a layout of the sheet's parent, then runs onGlobalLayout directly so expansion is
     * applied without waiting for the listener.
     */
    private fun relayoutSheet(sheet: MenuBottomSheet) {
        sheet.binding.root.parent.requestLayout()
        sheet.onGlobalLayout()
    }

    /**
     * Builds the menu items; profile and referral only appear when enabled in the preferences.
     */
    private fun buildMenuItems(): ArrayList<MainMenuItem> {
        val items = arrayListOf<MainMenuItem>()
        // The order is profile, referral, support, troubleshoot, settings, about; the last four
        // are always added, so the list is never empty.
        if (viewModel.prefs.parvanehConfig.enable) {
            items.add(
                MainMenuItem(
                    R.string.menu_title_profile,
                    getString(R.string.menu_desc_profile),
                    R.id.profileFragment,
                    R.drawable.ic_icn_profile_menu_24,
                    if (viewModel.prefs.parvanehFormsCompleted) 0 else 1
                )
            )
        }
        if (viewModel.prefs.isReferralEnable) {
            items.add(
                MainMenuItem(
                    R.string.menu_title_referral,
                    getString(R.string.menu_desc_referral),
                    R.id.menu_item_referral,
                    R.drawable.ic_referral_share,
                    0
                )
            )
        }
        items.add(
            MainMenuItem(
                R.string.menu_title_support,
                getString(R.string.menu_desc_support),
                R.id.SupportFragment,
                R.drawable.icn_support_menu_24,
                0
            )
        )
        items.add(
            MainMenuItem(
                R.string.menu_title_connectivity_troubleshoot,
                getString(R.string.menu_desc_connectivity_troubleshoot),
                R.id.connectivityTroubleshootFragment,
                R.drawable.ic_icn_check_connection_menu_24,
                0
            )
        )
        items.add(
            MainMenuItem(
                R.string.menu_title_settings,
                getString(R.string.menu_desc_settings),
                R.id.SettingFragment,
                R.drawable.ic_icn_setting_menu_24,
                0
            )
        )
        items.add(
            MainMenuItem(
                R.string.menu_title_about_valdetia,
                getString(
                    R.string.menu_desc_about_valdetia,
                    requireContext().versionName
                ),
                R.id.aboutUsFragment,
                R.drawable.ic_icn_about_menu_24,
                0
            )
        )
        return items
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The check is inverted: startShowCase runs only when
                    // isShowHistoryShowCaseEnable is false.
                    if (!viewModel.isShowHistoryShowCaseEnable)
                         startShowCase()
                }

                else -> {

                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

    }

    private fun shareReferral() {
        // The preference is checked again at click time; if the referral text is null, nothing is
        // shared and the sheet stays open.
        if (viewModel.prefs.isReferralEnable) {
            val referralText = viewModel.prefs.isReferralText
            if (referralText != null) {
                ShareUtils.shareContent(requireContext(), referralText)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun startShowCase() {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }
}
