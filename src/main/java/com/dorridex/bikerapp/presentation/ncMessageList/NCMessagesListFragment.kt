/*
 * Shows the biker's messages as a paged list with a retry footer, and turns the adapter's paging
 * load states into the binding's loading, error and empty flags. Pages arrive from the view
 * model's LiveData and go into the adapter. The adapter's load-state flow then drives those flags
 * and sends refresh errors to handleError. Tapping a message opens its detail screen and reports
 * an event, and stopping the fragment reports a bucketed visit time.
 */
package com.dorridex.bikerapp.presentation.ncMessageList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import com.dorridex.bikerapp.common.extensions.Logg
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.data.exception.toError
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.databinding.FragmentNcMessagesListBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResourceProvider
import loadstate.RetryLoadStateAdapter

@AndroidEntryPoint
class NCMessagesListFragment :
    Hilt_NCMessagesListFragment<FragmentNcMessagesListBinding, NCMessagesListFragmentVM>() {

    override fun layout(): Int = R.layout.fragment_nc_messages_list
    override val viewModel: NCMessagesListFragmentVM by viewModels()
    override fun hasFooterPanel(): Boolean = true

    /**
     * Created lazily on first use and held by the fragment instance, so a recreated view reuses
     * the same adapter and its loaded pages.
     */
    private val adapter by lazy { MessagesAdapter(::openMessageDetail) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The footer shows append progress and errors, and its retry action calls the adapter's
        // retry.
        binding.recycler.adapter = adapter.withLoadStateFooter(
            RetryLoadStateAdapter(adapter::retry)
        )

        binding.messageListToolbar.setNavigationOnClickListener(::onToolbarNavigationClick)

        // Starts in the loading state until the first load-state emission replaces the flag.
        binding.isLoading = true
    }

    override fun registerObservers() {
        viewModel.messages.observe(viewLifecycleOwner) { adapter.submit(it) }
        adapter.loadStateFlow.asLiveData().observe(viewLifecycleOwner) {
            val refreshState = it.refresh
            val appendState = it.append
            val isError = refreshState is LoadState.Error
            binding.isError = isError

            // Empty only once appending has stopped at the end of pagination with zero items, so
            // an empty list that is still loading does not show the empty view.
            binding.isEmpty = appendState is LoadState.NotLoading &&
                    appendState.endOfPaginationReached && adapter.itemCount == 0
            // A refresh error also keeps isLoading true, so a failed refresh sets isError and
            // isLoading together.
            binding.isLoading = refreshState is LoadState.Loading || isError
            Logg.d { "loadStateFlow refresh=$refreshState" }
            Logg.d { "loadStateFlow append=$appendState" }
            Logg.d { "loadStateFlow isEmpty=${binding.isEmpty} isLoading=${binding.isLoading}" }
            // Every emission whose refresh state is an error reaches handleError, after being
            // converted with string resources from the current context.
            if (refreshState is LoadState.Error)
                handleError(refreshState.error.toError(StringResourceProvider(requireContext())))
        }
    }

    private fun openMessageDetail(item: Message) {
        navigate(
            NCMessagesListFragmentDirections.navigateNcMessagesListFragmentToMessageDetailFragment(item)
        )
        // The event is reported after navigation is requested, tagged with the opened message's id
        // and the current biker id.
        eventManager.newEvent()
            .append("Notification Center")
            .append("Opened a message")
            .append("messageId=${item.id}")
            .append("bikerId=${prefs.bikerId.value}")
            .report()
    }

    private fun onToolbarNavigationClick(v: View) {
        navigateUp()
    }


    /**
     * Re-runs the failed load through the adapter, the same action as the footer's retry.
     */
    fun retryGetMessages() {
        adapter.retry()
    }

    // Reports how long the list was visible, bucketed in seconds.
    override fun onStop() {
        super.onStop()
        val sinceOnStart = spentTimeSinceOnStart
        // The bounds are exclusive, so 3.5 gives "2 - 5 Sec" and exactly 10 gives "+10 Sec".
        val timeSpent = when {
            sinceOnStart < 1 -> "0 - 1 Sec"
            sinceOnStart < 2 -> "1 - 2 Sec"
            sinceOnStart < 5 -> "2 - 5 Sec"
            sinceOnStart < 10 -> "5 - 10 Sec"
            else -> "+10 Sec"
        }
        eventManager.newEvent()
            .append("Notification Center")
            .append("Message list visit time")
            .append("timeSpent: $timeSpent")
            .append("bikerId=${prefs.bikerId.value}")
            .report()
    }
}
