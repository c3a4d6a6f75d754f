/*
 * Shows a paged list of news items and opens the detail screen when one is tapped, passing the
 * tapped item as the navigation argument. PagingData from the view model's LiveData is submitted
 * to NewsAdapter. A footer shows the load state and lets the user retry a failed load. Changes in
 * the refresh load state set the empty-state flag and report errors. The adapter belongs to the
 * fragment rather than its view, so it is detached from the RecyclerView when the view is
 * destroyed.
 */
package com.dorridex.bikerapp.presentation.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.data.exception.toError
import com.dorridex.bikerapp.data.model.response.NewsData
import com.dorridex.bikerapp.databinding.FragmentNewsListBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import loadstate.RetryLoadStateAdapter
import newslist.NewsAdapter
import resources.StringResourceProvider

@AndroidEntryPoint
class NewsListFragment : Hilt_NewsListFragment<FragmentNewsListBinding, NewsVM>() {
    /**
     * Created once per fragment instance, so the same adapter and its loaded pages survive view
     * recreation.
     */
    private val adapter = NewsAdapter {
        navigateToDetail(it)
    }

    override fun layout(): Int = R.layout.fragment_news_list
    override val viewModel by viewModels<NewsVM>()

    private fun navigateToDetail(data: NewsData) {
        val action = NewsListFragmentDirections.actionNewsListFragmentToNewsDetailFragment(data)
        router.navigateTo(action, DashboardNavOptions.defaultNavOption().build())
    }

    private fun navigateBack() {
        router.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.listNews.apply {
            layoutManager = LinearLayoutManager(context)
            // withLoadStateFooter wraps the adapter so a footer row shows the append load state;
            // its retry button calls adapter.retry(), which repeats the failed load.
            adapter = this@NewsListFragment.adapter.withLoadStateFooter(
                RetryLoadStateAdapter {
                    this@NewsListFragment.adapter.retry()
                }
            )
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        viewModel.newsListLiveData.observe(viewLifecycleOwner) {
            // Each new PagingData replaces what the adapter was showing.
            adapter.submitData(lifecycle, it)
        }
        adapter.loadStateFlow
            .distinctUntilChangedBy {
                it.refresh
            }.asLiveData().observe(viewLifecycleOwner) { state: CombinedLoadStates ->
                binding.isEmpty =
                    state.refresh is LoadState.NotLoading && adapter.itemCount == 0
                if (state.refresh is LoadState.Error) {
                    handleError((state.refresh as LoadState.Error).error.toError(StringResourceProvider(requireContext())))
                }
            }
    }

    override fun onDestroyView() {
        // The adapter outlives each view, so detaching it here stops it from holding on to the
        // destroyed RecyclerView.
        binding.listNews.adapter = null
        super.onDestroyView()
    }
}
