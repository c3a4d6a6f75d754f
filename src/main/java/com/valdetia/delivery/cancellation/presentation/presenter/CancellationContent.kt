package com.valdetia.delivery.cancellation.presentation.presenter

import cancelreason.DeliveryCancellationReason

/**
 * The content to be displayed on the cancellation page.
 */
sealed interface CancellationContent {
    /**
     * `true` if cancellation reasons can be submitted.
     */
    val canSubmit: Boolean

    /**
     * The content when cancellation reasons are being loaded.
     */
    data object LoadingReasonsContent : CancellationContent {
        override val canSubmit: Boolean = false
    }

    /**
     * The content when cancellation reasons are loaded.
     */
    data class ReasonSelectionContent(
        val reasons: List<DeliveryCancellationReason>,
        val selectedReason: DeliveryCancellationReason? = null,
        val isCancellationInProgress: Boolean
    ) : CancellationContent {
        override val canSubmit: Boolean
            get() {
                // With nothing selected, there is nothing to submit.
                val selection = selectedReason ?: return false

                // A reason that takes a comment needs at least 6 characters, so "late" (4) blocks
                // submit. Reasons without a comment can be submitted at once.
                return (selection.comment?.length ?: 0) >= 6 || !selection.hasComment
            }
    }

    /**
     * The content when there are failure in loading cancellation reasons.
     */
    data object FailureInLoadingReasonsContent : CancellationContent {
        override val canSubmit: Boolean = false
    }
}
