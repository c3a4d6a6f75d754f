/*
 * Shows a non-cancelable bottom sheet that asks for a free-text failure reason for a terminal
 * status and hands it to the activity-scoped OrderFlowFragmentVM. newInstance stores the status as
 * a string argument, which onViewCreated parses back into the binding, and keeps the dismiss
 * callback in a plain field. submit checks the text and calls onTerminalFailure. The observer on
 * terminalFailureResource then closes the sheet on success, or reports the error and clears
 * failureRunningAction on failure. On dismissal the callback runs and the shared resource is reset
 * to null.
 */
package com.dorridex.bikerapp.presentation.orderflow.failure

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.NoteType
import com.dorridex.bikerapp.databinding.BottomSheetFailureBinding
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM
import com.valdetia.bikerapp.R

/**
 * Bottom sheet used to request a user-provided failure reason for the given terminal status.
 */
class FailureBottomSheet :
    Hilt_FailureBottomSheet<BottomSheetFailureBinding, OrderFlowFragmentVM>() {

    /**
     * Scoped to the activity, so the loading flag, the failure resource and the repository are
     * shared with the order flow screen.
     */
    override val viewModel by activityViewModels<OrderFlowFragmentVM>()
    /**
     * Set only by newInstance and not kept in arguments, so a fragment the system restores has
     * null here and the callback is skipped.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.RoundBottomSheet)
        // Back presses and outside taps can't close the sheet, so it closes only through
        // dismissFailure or a success result.
        setCancelable(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        // A later observer of this shared LiveData gets null, which matches no branch, instead of
        // replaying the old result.
        viewModel.terminalFailureResource.value = null
        super.onDismiss(dialog)
    }

    override fun layout() = R.layout.bottom_sheet_failure

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key falls back to ARRIVED_AT_PICKUP, and valueOf throws for any string that
        // isn't a constant name.
        arguments?.let {
            binding.terminalStatus =
                TerminalStatus.valueOf(
                    it.getString(
                        TERMINAL_STATUS_PARAM,
                        TerminalStatus.ARRIVED_AT_PICKUP.toString()
                    )
                )
        }
    }

    fun dismissFailure() {
        // `!= true` treats a null loading flag as not loading, and the sheet can't be closed while
        // a request is in flight.
        if (viewModel.isTerminalFailureLoading.value != true) {
            hide()
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        viewModel.terminalFailureResource.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    // No error is shown when the repository note is already of ERROR type, but
                    // failureRunningAction is cleared either way. Loading and null values match no
                    // branch.
                    if (viewModel.orderRepository.note.value?.enumType != NoteType.ERROR) {
                        handleError(it.failure)
                    }
                    viewModel.orderRepository.failureRunningAction.value = null
                }

                is Resource.Success -> {
                    hide()
                }
            }
        }
    }

    /**
     * Validates the failure reason and passes it to the view model if the reason is not blank.
     */
    fun submit() {
        // Null, empty and whitespace-only text all fail here, which marks the field and skips the
        // view model call.
        if (binding.failureReasonEt.text.isNullOrBlank()) {
            binding.failureReasonEt.error = getString(R.string.failure_reason_required_error)
            return
        } else {
            viewModel.onTerminalFailure(
                binding.failureReasonEt.text.toString(),
                requireContext()
            )
        }
    }

    companion object {

        private const val TERMINAL_STATUS_PARAM = "terminalStatus"

        /**
         * Creates a new failure sheet for the provided terminal status.
         *
         * @param terminalStatus Terminal status shown by the sheet.
         * @param onDismiss Callback called when the sheet is dismissed.
         */
        fun newInstance(terminalStatus: TerminalStatus, onDismiss: () -> Unit) =
            FailureBottomSheet().apply {
                // The status is kept as its toString() text so that onViewCreated can read it back
                // with valueOf.
                arguments = bundleOf(TERMINAL_STATUS_PARAM to terminalStatus.toString())
                this.onDismiss = onDismiss
            }
    }
}
