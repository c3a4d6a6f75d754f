/*
 * Pages through an order's terminals in a ViewPager2, one MerchandiseInfoCell per terminal, and
 * keeps a numbered indicator above it in step. The optional terminal-id filter from the arguments
 * goes to the view model before the order is reloaded. The view model's terminals stream then
 * rebuilds the adapter sections and schedules a jump to the first terminal whose
 * editMerchandiseInfo is not MANDATORY. Page swipes emit currentTerminalIndex; index changes
 * coming back from the view model move the pager, or dismiss the sheet when out of range, as do
 * cancel, update or deliver notifications for this order.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorridex.bikerapp.common.enums.MerchandiseInfo
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.view.NumberAndTitleIndicatorItem
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.BottomSheetTerminalMerchandiseBinding
import com.dorridex.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TerminalMerchandiseBottomSheet :
    Hilt_TerminalMerchandiseBottomSheet<BottomSheetTerminalMerchandiseBinding, TerminalMerchandiseBottomSheetVM>() {

    companion object {
        /**
         * One flag shared by every instance: set true in onStart and false in onStop.
         */
        var isVisible = false

        /**
         * An empty filter is still stored, as an empty long array under "TerminalIdsFilter", which
         * readTerminalIdsFilter reads back.
         */
        fun newInstance(terminalIdsFilter: List<Long> = emptyList()) =
            TerminalMerchandiseBottomSheet().apply {
                arguments = Bundle().apply {
                    putLongArray("TerminalIdsFilter", terminalIdsFilter.toLongArray())
                }
            }
    }

    override fun layout(): Int {
        return R.layout.bottom_sheet_terminal_merchandise
    }

    override val viewModel: TerminalMerchandiseBottomSheetVM by viewModels()
    val viewItems: ArrayList<Terminal>
        get() = arrayListOf()
    /**
     * Index found by swipeToFirstUnFilledTerminalMerchandise; -1 means none, and each scan resets
     * it to -1 again 1500 ms later.
     */
    private var firstUnfilledIndex = -1

    internal val terminalAdapter =
        AppGenericAdapter().apply {
            // Each cell gets this fragment and a callback that refreshes
            // currentEditingTerminalRefresh in the view model.
            providers[viewType(MerchandiseInfoCell::class.java, false)] = { parent, _ ->
                MerchandiseInfoCell(parent.context, this@TerminalMerchandiseBottomSheet) {
                    viewModel.currentEditingTerminalRefresh.refresh()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    override fun onResume() {
        super.onResume()
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        Companion.isVisible = true
    }

    override fun onStop() {
        super.onStop()
        Companion.isVisible = false
    }

    private fun readTerminalIdsFilter(): ArrayList<Long> {
        val arr = arguments?.getLongArray("TerminalIdsFilter")
        // Keeps the result of toMutableList when it is already an ArrayList, otherwise copies it;
        // missing arguments or key give an empty list.
        return arr?.toMutableList()?.let { it as? ArrayList<Long> ?: ArrayList(it) } ?: arrayListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before reloadOrderFromRepo below, so the reload sees the filter.
        viewModel.terminalIdsFilter = readTerminalIdsFilter()

        (binding.root.parent as View).layoutParams.apply {
            ((this as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.apply {
                // Only applies when the parent's layout params carry a BottomSheetBehavior;
                // otherwise the sheet keeps its default state.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Adjust Page Controller Adapter And Indicators
        getViewPager().apply {
            adapter = terminalAdapter
            // Keeps up to 1000 pages on each side bound, so with fewer terminals every cell stays
            // attached and keeps what was typed.
            offscreenPageLimit = 1000
        }
        attachIndicatorToViewPager()
        // Load Order From Repo
        viewModel.reloadOrderFromRepo()
    }

    override fun registerObservers() {
        super.registerObservers()

        //UI updates
        viewModel.updatedTerminal.invoke {
            // Only failures reach the user; success and other results are ignored here.
            when (it) {
                is Resource.Failure -> {
                    handleError(it.failure)
                }
                else -> {}
            }
        }
        viewModel.terminals.invoke {
            terminalAdapter.apply {
                // Full rebuild on every emission; a null list leaves zero sections before the
                // redraw and the auto-swipe.
                sections.clear()
                val viewType = viewType(MerchandiseInfoCell::class.java, true)
                sections.addAll((it ?: arrayListOf()).map { Section(viewType, it, null) })
                notifyDataSetChanged()
                swipeToFirstUnFilledTerminalMerchandise()
            }
        }
        viewModel.currentTerminalIndex.invoke {
            // The guard stops a second setCurrentItem when the value is the one just emitted by
            // onPageSelected. Example: index 3 with 3 pages is outside 0..2, so the sheet
            // dismisses. A null value throws at the !! below.
            if (binding.viewPager.currentItem != it) {
                // when index is out of boundaries it means there is not page to change
                if (it!! in 0 until terminalAdapter.itemCount)
                    binding.viewPager.setCurrentItem(it)
                else
                    dismissAllowingStateLoss() // dismiss if there is not current item/page to be seen
            }
        }
        viewModel.currentEditingTerminal.invoke {
            // Once the editing terminal's merchandise info is fetched, only the page at the
            // current index is redrawn.
            viewModel.fetchCurrentEditingTerminalMerchandiseInfo(it) { _, _ ->
                viewModel.currentTerminalIndex.value?.let {
                    terminalAdapter.notifyItemChanged(it)
                }
            }
        }

        viewModel.notificationRepository.notificationChainEvent.observe(
            viewLifecycleOwner
        ) { raw ->
            val notificationRaw = raw as NotificationRaw?
            if (notificationRaw?.orderId != viewModel.order.value?.id) return@observe false
            when (notificationRaw?.type) {
                NotificationType.ORDER_CANCEL,
                NotificationType.ORDER_UPDATE,
                NotificationType.ORDER_DELIVER -> dismissAllowingStateLoss()
                else -> false
            }
            // The handler returns false whichever branch ran, dismiss included.
            false
        }
    }

    fun attachIndicatorToViewPager() {
        val pager = getViewPager()
        binding.indicator.attachToViewPager(pager) { index ->
            object : NumberAndTitleIndicatorItem {
                override fun getTitle(position: Int): String {
                    // IF THERES NO TERMINAL OR CURRENT TERMINAL, SET INDEX TO CURRENT PAGE INDEX
                    val termList = viewModel.terminals.value
                    // A known terminal shows sequenceNumber - 1, e.g. sequenceNumber 3 shows 2;
                    // with no list or no terminal at that position it falls back to index + 1.
                    val num =
                        termList?.getOrNull(position)?.let { it.sequenceNumber - 1 }
                            ?: index + 1
                    return getString(
                        R.string.nth_destination,
                        num.toString()
                    )
                }
                override fun getViewPagerActiveIcon(position: Int): Int {
                    // IF THERE IS ONLY ONE TERMINAL, SHOW DONE ICON
                    return if ((viewModel.terminals.value?.size ?: 0) <= 1) R.drawable.ic_number_indicator_done
                    else super.getViewPagerActiveIcon(position)
                }

                override fun getViewPagerRemainingIcon(position: Int): Int {
                    // IF THERE IS ONLY ONE TERMINAL, SHOW DONE ICON
                    return if ((viewModel.terminals.value?.size ?: 0) <= 1) R.drawable.ic_number_indicator_done
                    else super.getViewPagerRemainingIcon(position)
                }

            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.run {
                    // The indicator is refreshed and filled up to the new page before the position
                    // goes to the view model.
                    notifyViewPagerDataChanged()
                    setFillIndex(position)
                }
                super.onPageSelected(position)
                viewModel.currentTerminalIndex.emit(position)
            }
        })
    }

    fun submitTerminalInfo() {
        // The keyboard is hidden before the view model submits.
        hideKeyboard()
        viewModel.submitTerminalInfo()
    }

    fun swipeToFirstUnFilledTerminalMerchandise() {
        // With no sections nothing is scanned and no timers start.
        if (terminalAdapter.sections.size > 0) {
            firstUnfilledIndex = -1
            terminalAdapter.sections.forEachIndexed { index, section ->

                val terminal = section.data as? Terminal
                val merchandiseInfo = terminal?.editMerchandiseInfo
                // Takes the first section whose terminal is not MANDATORY; a section without a
                // Terminal gives null and also qualifies. Example: MANDATORY, MANDATORY, OPTIONAL
                // gives 2.
                if (merchandiseInfo != MerchandiseInfo.MANDATORY && firstUnfilledIndex == -1) {
                    firstUnfilledIndex = index
                }
            }
            if (firstUnfilledIndex != -1 && firstUnfilledIndex < terminalAdapter.itemCount) {
                launch {
                    // The target is read when the delay ends, 500 ms after the
                    // notifyDataSetChanged in the terminals observer, so a scan in between changes
                    // it.
                    delay(500L)
                    getViewPager().setCurrentItem(firstUnfilledIndex, true)
                }
            }
            launch {
                // After 1500 ms the index is cleared, well after the 500 ms scroll has run.
                delay(1500L)
                firstUnfilledIndex = -1
            }
        }
    }

    /**
     * All pager access in this class goes through this binding lookup.
     */
    private fun getViewPager(): ViewPager2 = binding.viewPager

}
