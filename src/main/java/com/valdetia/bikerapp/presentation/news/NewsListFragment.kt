/*
 * Shows a paged, scrollable list of news items and opens the detail screen for a tapped item.
 * initViews attaches the adapter to the RecyclerView with a retry footer. registerObservers feeds
 * the adapter paging data from the view model and watches its refresh state to set the empty flag
 * and report errors. onDestroyView detaches the adapter before the base class tears down the view.
 */
package com.valdetia.bikerapp.presentation.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.adapter.RetryLoadStateAdapter
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.data.exception.toError
import com.valdetia.bikerapp.data.model.response.NewsData
import com.valdetia.bikerapp.databinding.FragmentNewsListBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.news.adapter.NewsListAdapter
import kotlinx.coroutines.flow.distinctUntilChangedBy

class NewsListFragment : BikerBaseFragment<FragmentNewsListBinding, NewsViewModel>() {

    private val viewModel: NewsViewModel by viewModels()
    /**
     * The adapter lives as long as the fragment, not just its view, which is why onDestroyView
     * detaches it from the list.
     */
    private val adapter = NewsListAdapter(this::onNewsClick)

    private fun onNewsClick(newsData: NewsData) {
        navigateToDetail(newsData)
    }

    private fun navigateToDetail(newsData: NewsData) {
        router.navigate(
            NewsListFragmentDirections.actionNewsListFragmentToNewsDetailFragment(newsData),
            NavOptionsBuilder.defaultBuilder().build()
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_news_list
    }

    override fun getViewModel(): NewsViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { router.popBackStack() }
        binding.listNews.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // The footer shows the adapter's append load state, and its retry button calls retry
            // on the paging adapter to repeat the failed load.
            it.adapter = adapter.withLoadStateFooter(
                RetryLoadStateAdapter { adapter.retry() }
            )
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        viewModel.fetchPagedList().observe(viewLifecycleOwner) {
            adapter.submitData(lifecycle, it)
        }
        // Only changes in the refresh state get through, so page appends don't re-run this block.
        // The list counts as empty only when a refresh has finished without error and produced no
        // items.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .asLiveData()
            .observe(viewLifecycleOwner) { state ->
                binding.isEmpty =
                    state.refresh is LoadState.NotLoading && adapter.itemCount == 0
                if (state.refresh is LoadState.Error)
                    showError(
                        (state.refresh as LoadState.Error).error.toError(),
                    )
            }
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the longer-lived adapter from keeping a reference to the
        // destroyed RecyclerView.
        binding.listNews.adapter = null
        super.onDestroyView()
    }


}
