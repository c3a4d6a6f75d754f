/*
 * Runs one verification of a typed code and reflects it in the items state in two updates around
 * the suspending verify call. The first update disables submit on the input page. The second
 * clears the code and shows a success snackbar, or turns the failure into a message.
 * showErrorAsSnackbar decides whether that message is shown as a snackbar or as an inline field
 * error. Pages other than Input pass through both updates untouched.
 */
package com.valdetia.delivery.items.presentation.presenter.events

import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.delivery.items.domain.model.CodeAlreadyVerifiedException
import com.valdetia.delivery.items.domain.model.CodeDoesNotExistException
import com.valdetia.delivery.items.presentation.presenter.ItemsPage
import com.valdetia.delivery.items.presentation.presenter.ItemsState
import com.valdetia.delivery.items.presentation.presenter.logMessage
import com.valdetia.design.theme.component.snackbar.ValdeTiaSnackbarMood
import resources.R

suspend fun handleVerifyParcelInput(
    code: String,
    verify: suspend (code: String) -> Result<String>,
    updateState: (transform: (ItemsState) -> ItemsState) -> Unit,
    showMessage: (message: ShowingMessage, mood: ValdeTiaSnackbarMood) -> Unit,
    showErrorAsSnackbar: Boolean,
) {
    // Only an Input page carries a submit flag, so any other page is returned as is.
    fun showLoading(state: ItemsState): ItemsState {
        val currentPage = state.page
        return if (currentPage is ItemsPage.Input) {
            val newPage = currentPage.copy(isSubmitEnabled = false)
            state.copy(page = newPage)
        } else state
    }

    // Known exceptions get their own message and a logged label. Anything else, including a null
    // error, gets the generic message, and only a non-null one is reported as unhandled.
    fun Throwable?.mapVerifyError(): ShowingMessage {
        return when {
            this is CodeAlreadyVerifiedException -> {
                AnalyticsProvider.get().logMessage("already verified")
                ShowingMessage.Resource(R.string.label_input_error_invalid_verified)
            }

            this is CodeDoesNotExistException -> {
                AnalyticsProvider.get().logMessage("incorrect code")
                ShowingMessage.Resource(R.string.label_input_error_invalid_order)
            }

            else -> {
                if (this != null) AnalyticsProvider.get().reportUnhandledException(this)
                ShowingMessage.Resource(R.string.label_input_error_invalid_unknown)
            }
        }
    }

    fun applyVerifyResult(
        result: Result<String>,
        state: ItemsState,
    ): ItemsState {
        // The snackbar is a side effect inside the state transform, so it fires each time
        // updateState runs this transform.
        fun showSuccess() {
            showMessage(ShowingMessage.Resource(R.string.label_parcel_received_success), ValdeTiaSnackbarMood.Success)
        }

        return when (val currentPage = state.page) {
            is ItemsPage.Input -> {
                val newPage = if (result.isSuccess) {
                    showSuccess()
                    currentPage.copy(code = "", error = null, isSubmitEnabled = false)
                } else {
                    if (showErrorAsSnackbar) {
                        val error = result.exceptionOrNull()
                        showMessage(error.mapVerifyError(), ValdeTiaSnackbarMood.Error)
                        // In snackbar mode only submit changes, so any inline error already on the
                        // page stays visible.
                        currentPage.copy(isSubmitEnabled = false)
                    } else {
                        val error = result.exceptionOrNull()
                        val errorMessage = error.mapVerifyError()
                        // In inline mode the message replaces the page's error, and the typed code
                        // is kept.
                        currentPage.copy(error = errorMessage, isSubmitEnabled = false)
                    }
                }
                state.copy(page = newPage)
            }
            else -> state
        }
    }

    updateState { showLoading(it) }
    // Submit stays disabled while this suspends, until the result is applied below.
    val result = verify(code)
    updateState { applyVerifyResult(result, it) }
}
