/*
 * Fetches the account's block details once, when the view model is created, and publishes the
 * reasons, a loading flag and a queue of user messages through uiState. Failures become resolved
 * messages appended to the queue, and the screen removes each one through eventSink after showing
 * it.
 */
package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import usecase.BlockStatusFetcher

@dagger.hilt.android.lifecycle.HiltViewModel
class BanBlockHelperViewModel @javax.inject.Inject constructor(
    checkQualification: BlockStatusFetcher,
) : BaseViewModel2<BanBlockHelperUiState>(BanBlockHelperUiState()) {
    /**
     * Declared above the init block so it is assigned before loadBlockDetails first runs.
     */
    private val fetchQualification: BlockStatusFetcher = checkQualification

    init {
        loadBlockDetails()
    }

    fun loadBlockDetails() {
        apiCallScope.launch {
            try {
                val blockDetails = fetchQualification.fetch()
                _uiState.update {
                    // A null result yields an empty list rather than keeping the previous reasons.
                    it.copy(
                        blockReasons = blockDetails?.blockReasons.orEmpty(),
                        isLoading = false,
                    )
                }
            } catch (e: ApiCallError) {
                // Only ApiCallError is caught here. The loading flag is still cleared so the
                // spacer goes away.
                _uiState.update {
                    it.copy(isLoading = false)
                }
                appendUserMessage(e.resolveMessage())
            }
        }
    }

    private fun appendUserMessage(message: UiString) {
        _uiState.update { it.copy(userMessages = it.userMessages.plus(message)) }
    }

    private fun removeUserMessage(message: UiString) {
        // Drops every equal entry, so removing a from [a, b, a] gives [b].
        _uiState.update { it.copy(userMessages = it.userMessages.filter { userMessage -> userMessage != message }) }
    }

    val eventSink: (BanBlockHelperEvent) -> Unit = { event ->
        when (event) {
            is BanBlockHelperEvent.ShowUserMessage -> {
                removeUserMessage(event.message)
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        appendUserMessage(error.resolveMessage())
    }
}
