/*
 * Shows the paged list of notification messages and handles taps on them. On view creation it asks
 * the view model to mark non-URI notifications read, attaches the adapter and wires the toolbar's
 * up button. registerObservers feeds each PagingData emission into the adapter. A tapped message
 * is routed through its deep link and then marked seen.
 */
package com.dorridex.bikerapp.presentation.messageList

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.data.model.entity.NotificationMessage
import com.dorridex.bikerapp.databinding.FragmentMessagesListBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkUtils

@AndroidEntryPoint
class MessagesListFragment : Hilt_MessagesListFragment<FragmentMessagesListBinding, MessagesListFragmentVM>() {

    override fun layout(): Int = R.layout.fragment_messages_list

    override val viewModel: MessagesListFragmentVM by viewModels()

    override fun hasFooterPanel(): Boolean = true

    private val adapter by lazy { MessagesAdapter { onMessageClicked(it) } }

    private fun navigateToUri(uri: String?) {
        // A null uri still goes through normalization and the navigate attempt; only the web-page
        // fallback is skipped for it.
        val destination = DeepLinkUtils.getNormalizedDeepLink(uri?.toUri() ?: "".toUri())
        try {
            findNavController().navigate(destination)
        } catch (e: Exception) {
            // Links the app cannot route are opened as a web page instead
            uri?.apply {
                openAsWebPage(binding.root)
            }
        }
    }

    private fun onMessageClicked(notificationMessage: NotificationMessage) {
        // Navigation runs first. The seen update is launched in the view model's scope, so it does
        // not depend on this fragment's view.
        navigateToUri(notificationMessage.uri)
        viewModel.seenMessage(notificationMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNonUriNotificationRead()
        binding.recycler.adapter = adapter
        binding.messageListToolbar.setNavigationOnClickListener {
            onNavigateUpClicked()
        }
    }

    override fun registerObservers() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, {
            adapter.submit(it)
        })
    }

    private fun onNavigateUpClicked() = this.navigateUp()
}
