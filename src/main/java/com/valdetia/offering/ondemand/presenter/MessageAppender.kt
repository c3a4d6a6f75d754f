/*
 * Collects strings from a flow and appends each one as a UiString to userMessages, through an
 * atomic update of the view model's UI state.
 */
package com.valdetia.offering.ondemand.presenter

import com.valdetia.common.presentation.text.UiString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class MessageAppender(private val viewModel: OfferViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) = viewModel.uiStateFlow.update {
        it.copy(userMessages = it.userMessages + UiString.fromText(value))
    }
}
