/*
 * Shows the biker's incentive history as a paged list with a retry footer and an empty-state flag
 * on the binding. onCreate builds the adapter, onViewCreated attaches it to the recycler view and
 * reports the open event, and registerObservers feeds it paging data and watches its load states.
 * The adapter is a lateinit field, so onCreate must run before the other two use it.
 */
package com.dorridex.bikerapp.presentation.incentive.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.exception.toError
import com.dorridex.bikerapp.databinding.ViewIncentiveHistoryBinding
import com.valdetia.bikerapp.R
import resources.StringResourceProvider
import kotlinx.coroutines.flow.distinctUntilChangedBy
import loadstate.RetryLoadStateAdapter

class IncentiveHistoryFragment : Hilt_IncentiveHistoryFragment<ViewIncentiveHistoryBinding, IncentiveHistoryFragmentVM>() {
    override val viewModel: IncentiveHistoryFragmentVM by viewModels()

    private lateinit var incentiveHistoryAdapter: IncentiveHistoryAdapter

    override fun layout(): Int = R.layout.view_incentive_history

    override fun hasFooterPanel(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it exists before the view and observers touch it; the touch-point
        // flag is read once here, and each expand reports the item id with the biker id.
        incentiveHistoryAdapter = IncentiveHistoryAdapter(viewModel.isIncentiveTouchPointEnabled()) { id ->
            EventReporter2.reportIncentiveHistoryListItemExpand(eventManager, id, viewModel.prefs.bikerIdLong)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setView(this@IncentiveHistoryFragment)
            incentiveToolbar.setNavigationOnClickListener(this@IncentiveHistoryFragment::onNavigationClick)
            // The footer's retry button calls the adapter's retry, which re-runs the failed page
            // load.
            incentiveHistoryRecyclerView.adapter = incentiveHistoryAdapter.withLoadStateFooter(
                footer = RetryLoadStateAdapter { incentiveHistoryAdapter.retry() })
        }
        EventReporter2.reportIncentiveHistoryListOpen(eventManager, viewModel.prefs.bikerIdLong)
    }

    override fun registerObservers() {
        viewModel.apply {
            incentiveHistoryList {
                // A null emission is skipped, leaving the current list in place.
                it?.let { data -> incentiveHistoryAdapter.submit(data) }
            }
            if (viewModel.isIncentiveEnabled()) {
                // distinctUntilChangedBy on refresh means this block runs only when the refresh
                // state changes, not on every append change.
                incentiveHistoryAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .asLiveData()
                    .observe(this) {
                        // Empty only when appending has reached the end and no items exist; while
                        // a page is still loading, or once any item is present, this stays false.
                        binding.isEmpty = (it.append as? LoadState.NotLoading)?.endOfPaginationReached == true && incentiveHistoryAdapter.itemCount == 0
                        if (it.refresh is LoadState.Error) {
                            handleError((it.refresh as LoadState.Error).error.toError(StringResourceProvider(requireContext())))
                        }
                    }
            } else {
                // With the feature off, load states are never watched and the empty state is
                // forced on.
                binding.isEmpty = true
            }
        }
    }

    private fun onNavigationClick(view: View) {
        router.navigateUp()
    }
}
