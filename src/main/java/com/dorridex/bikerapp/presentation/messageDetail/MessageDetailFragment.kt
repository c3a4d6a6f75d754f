/*
 * Shows one notification message taken from the navigation arguments and reports how it is used.
 * On creation the message is marked seen through the view model. Tearing down the view reports a
 * bucketed visit-time event. A link click marks the link seen, opens the message URL as a deep
 * link when it is not blank, then reports a click event.
 */
package com.dorridex.bikerapp.presentation.messageDetail

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.databinding.FragmentMessageDetailBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageDetailFragment : Hilt_MessageDetailFragment<FragmentMessageDetailBinding, MessageDetailVM>() {

    override val viewModel by viewModels<MessageDetailVM>()

    override fun layout() = R.layout.fragment_message_detail

    // Navigation arguments are read afresh on every access.
    val message: Message get() = navArgs<MessageDetailFragmentArgs>().value.message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so a view rebuilt on return from the back
        // stack does not mark the message again.
        viewModel.seenMessage(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val timeSpentSeconds = spentTimeSinceOnCreate
        eventManager.newEvent()
            .append("Notification Center").append("Message detail visit time")
            .append(
                "timeSpent: " + when {
                    // Buckets are tested in order with the lower bound included: 15 gives "15 - 30
                    // Sec", 59 gives "30 - 60 Sec" and 60 gives "+60 Sec".
                    timeSpentSeconds < 15 -> "0 - 15 Sec"
                    timeSpentSeconds < 30 -> "15 - 30 Sec"
                    timeSpentSeconds < 60 -> "30 - 60 Sec"
                    else -> "+60 Sec"
                }
            )
            .append("messageId=" + message.id)
            .append("bikerId=" + prefs.bikerId.value)
            .report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageListToolbar.setNavigationOnClickListener { navigateUp() }
        binding.message = message
    }

    fun onViewLinkClick() {
        viewModel.seenLink(message)
        // A null or blank URL skips navigation only; the link is still marked seen and the click
        // event is still reported.
        if (!message.url.isNullOrBlank()) {
            router.handleDeepLink(Uri.parse(message.url))
        }
        eventManager.newEvent()
            .append("Notification Center").append("Clicked message link")
            .append("messageId=" + message.id)
            .append("bikerId=" + prefs.bikerId.value)
            .report()
    }
}
