/*
 * Saves the pop-by-driver showcase as shown, then hides the approve showcase.
 * firstApproveModeIndex keeps its value.
 */
package com.valdetia.delivery.items.presentation.presenter

import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update

/** Records the pop-by-driver showcase and hides the approve showcase. */
internal suspend fun TerminalItemsViewModel.eventSinkPopByDriver() {
    setShowcaseShownUseCase.invoke(key = ShowcaseKey.PopByDriver)
    // Runs after the use case returns, so the flag is cleared only once the key has been recorded.
    uiStateFlow.update {
        it.copy(
            approveShowcaseState = it.approveShowcaseState.copy(
                shouldShowApproveShowcase = false,
            ),
        )
    }
}
