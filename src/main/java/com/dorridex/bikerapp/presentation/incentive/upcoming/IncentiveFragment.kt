/*
 * Shows the rider's incentives as a recycler list fed by IncentiveFragmentVM. The adapter and its
 * two cell factories are built in onCreate, so they exist before any view callback runs.
 * registerObservers rebuilds the list on each incentives emission: six placeholder active cells
 * while loading, one cell per incentive on success, and the error flag on failure. The retry and
 * history handlers send control back to the view model or to navigation, and opening, item
 * expansion, history taps and time spent are reported to eventManager.
 */
package com.dorridex.bikerapp.presentation.incentive.upcoming

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.navigate
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.common.util.event.reportIncentiveHistoryTap
import com.dorridex.bikerapp.common.util.event.reportIncentiveListItemExpand
import com.dorridex.bikerapp.common.util.event.reportIncentiveListOpen
import com.dorridex.bikerapp.common.util.event.reportSpentTimeOnIncentiveList
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.databinding.ViewIncentiveBinding
import com.dorridex.bikerapp.presentation.incentive.upcoming.adapter.ActiveIncentiveCell
import com.dorridex.bikerapp.presentation.incentive.upcoming.adapter.UpcomingIncentiveCell
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncentiveFragment : Hilt_IncentiveFragment<ViewIncentiveBinding, IncentiveFragmentVM>() {

    override fun layout(): Int = R.layout.view_incentive

    override val viewModel: IncentiveFragmentVM by viewModels()


    private lateinit var incentivesAdapter: AppGenericAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        incentivesAdapter = AppGenericAdapter().apply {
            // The factory passes the view model's touch-point flag into each active cell, and the
            // cell's callback reports the expanded item's index.
            providers[viewType(ActiveIncentiveCell::class.java, false)] =
                { parent: ViewGroup, _: Int -> ActiveIncentiveCell(parent.context, viewModel.isIncentiveTouchPointEnabled()) { index ->
                    eventManager.reportIncentiveListItemExpand(index)
                }
                }
            // Upcoming cells get a callback that reloads the whole list through the view model.
            providers[viewType(UpcomingIncentiveCell::class.java, false)] =
                { parent: ViewGroup, _: Int -> UpcomingIncentiveCell(parent.context) { viewModel.loadIncentives() } }
        }
    }

    override fun onDestroyView() {
        // Reports the time since onStart before the base class tears the view down.
        eventManager.reportSpentTimeOnIncentiveList(spentTimeSinceOnStart)
        super.onDestroyView()
    }

    override fun hasFooterPanel(): Boolean = true

    /**
     * Clears the error flag first, so the error state is hidden while loadIncentives emits Loading
     * and placeholders appear.
     */
    fun onRetryButtonClick() = with(binding) {
        this.isError = false
        viewModel.loadIncentives()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the binding as its view variable.
        this.view = this@IncentiveFragment
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        eventManager.reportIncentiveListOpen()
    }

    fun onHistoryClick() {
        navigate(IncentiveFragmentDirections.navigateIncentivesToHistory())
        eventManager.reportIncentiveHistoryTap()
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        router.navigateUp()
    }

    override fun registerObservers(): Unit = with(viewModel) {
        // Any emission, including the false value the view model posts when incentives are
        // disabled, switches the layout to the empty state.
        invoke(isIncentiveEnabledLiveData) {
            binding.isEmpty = true
        }
        invoke(incentives) { incentives ->
            incentivesAdapter.clearDataAndNotify()
            binding.incentivesRecyclerView.removeAllViews()
            when (incentives) {
                is Resource.Loading -> {
                    // Placeholder cells shown while the list is loading
                    val noData = Array(6) { IncentiveEntity(id = -1L * it) }
                    val viewType = incentivesAdapter.viewType(ActiveIncentiveCell::class.java, true)
                    incentivesAdapter.sections.addAll(noData.toMutableList()
                        .map { Section(viewType, it, null) })
                    incentivesAdapter.setSectionsInViewsListAndTryToRecycle(binding.incentivesRecyclerView)
                }
                is Resource.Success -> {
                    // A null at any level of the response, or only null items, gives an empty list
                    // and so the empty state.
                    val incentiveEntities = incentives.data?.data?.incentives?.filterNotNull().orEmpty()
                    when {
                        incentiveEntities.isEmpty() -> {
                            binding.isEmpty = true
                        }
                        else -> {
                            incentiveEntities.forEach { entity ->
                                if (entity.status == 1) {
                                    // Status 1 picks an upcoming cell, and any other status value
                                    // falls to the active cell.
                                    incentivesAdapter.sections.add(Section(incentivesAdapter.viewType(UpcomingIncentiveCell::class.java, true), entity, null))
                                } else {
                                    incentivesAdapter.sections.add(Section(
                                        incentivesAdapter.viewType(ActiveIncentiveCell::class.java, true), entity, null
                                    ))
                                }
                                incentivesAdapter.setSectionsInViewsListAndTryToRecycle(binding.incentivesRecyclerView)
                            }
                            incentivesAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is Resource.Failure -> {
                    // The base class handles the failure before the flag shows the error view.
                    handleError(incentives.failure)
                    binding.isError = true
                }
            }
        }
    }
}
