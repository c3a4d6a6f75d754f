/*
 * Shows a paged list of notification messages and handles taps on them. A tap first tries the
 * message's URI as a navigation graph destination, falls back to the shared URI handler if that
 * throws, then asks the view model to mark the message seen. On view creation, messages without a
 * URI are marked read and the paged data is observed.
 */
package com.valdetia.bikerapp.presentation.messageList

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.openExternalUri
import com.valdetia.bikerapp.data.model.entity.NotificationMessage
import com.valdetia.bikerapp.databinding.FragmentMessagesListBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class MessagesListFragment : BikerBaseFragment<FragmentMessagesListBinding, MessagesListFragmentVM>() {

    override fun layout(): Int = R.layout.fragment_messages_list

    override val viewModel: MessagesListFragmentVM by viewModels()

    /**
     * Created once, on first access in onViewCreated, with every item tap routed to
     * onMessageClick.
     */
    private val adapter: MessagesAdapter by lazy {
        MessagesAdapter {
            onMessageClick(it)
        }
    }

    private fun navigateToUri(uri: String?) {
        // A null uri becomes an empty Uri, and if navigation then throws, the fallback below is
        // skipped because uri is null.
        val navigationUri = Uri.parse(uri ?: "")
        try {
            findNavController().navigate(navigationUri)
        } catch (e: Exception) {
            // Not a destination of the navigation graph; hand it to the shared URI handler
            uri?.let { openExternalUri(it, binding.root) }
        }
    }

    private fun onMessageClick(notificationMessage: NotificationMessage) {
        navigateToUri(notificationMessage.uri)
        // Runs after the navigation attempt, whether or not either route succeeded.
        viewModel.markAsSeen(notificationMessage)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.markNonUriNotificationsRead()
        binding.recycler.adapter = adapter
        binding.messageListToolbar.setNavigationOnClickListener { goBack() }
    }

    override val isBackHandled: Boolean
        get() = true

    override fun registerObservers() {
        viewModel.messages2.observe(viewLifecycleOwner, PagingDataObserver(this))
    }

}
