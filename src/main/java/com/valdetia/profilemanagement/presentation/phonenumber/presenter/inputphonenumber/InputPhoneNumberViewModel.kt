/*
 * Turns phone-entry screen events into new InputPhoneNumberUiState values held in the base class's
 * _uiState flow. The UI sends every event through eventSink. Typing revalidates the number, while
 * submission calls the send use case in apiCallScope and sets either the navigation flag or the
 * error sheet. The UI then clears those with NavigationHandled and DismissErrorBottomSheet.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber

import app.model3.PhoneNumber
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.common.presentation.text.toErrorPair
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.SendPhoneNumberUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import submission.PhoneNumberSubmission

/**
 * The phoneNumber argument is passed in through Factory while Hilt injects the use case, and it
 * only seeds nationalCode in the initial state.
 */
@HiltViewModel(assistedFactory = InputPhoneNumberViewModel.Factory::class)
internal class InputPhoneNumberViewModel @AssistedInject constructor(
    @Assisted private val phoneNumber: String?,
    private val sendPhoneNumberUseCase: SendPhoneNumberUseCase,
) : BaseViewModel<InputPhoneNumberUiState>(InputPhoneNumberUiState(nationalCode = phoneNumber)) {

    /**
     * Appends without checking for an equal entry, so the same message can be queued more than
     * once.
     */
    private fun addUserMessage(message: UiString) {
        _uiState.update { currentState ->
            currentState.copy(userMessages = currentState.userMessages + message)
        }
    }

    /**
     * Removes every entry equal to message, so duplicates disappear together.
     */
    private fun removeUserMessage(message: UiString) {
        _uiState.update { currentState ->
            currentState.copy(userMessages = currentState.userMessages.filter { it != message })
        }
    }

    private fun handleEvent(event: InputPhoneNumberEvent) {
        when (event) {
            // Submits the entered phone number
            InputPhoneNumberEvent.BackEvent -> {
                PhoneNumberSubmission.onSubmit()
                apiCallScope.launch {
                    _uiState.update { currentState ->
                        currentState.copy(isLoading = true)
                    }
                    try {
                        // Reads the text held in state when the coroutine runs, after loading has
                        // been set.
                        sendPhoneNumberUseCase(_uiState.value.phoneNumberInputText)
                        _uiState.update { currentState ->
                            currentState.copy(
                                shouldNavigateToInputOtp = true
                            )
                        }
                    } catch (e: ApiCallError) {
                        // A null message from toErrorPair falls back to resolveMessage(), so the
                        // sheet still gets body text.
                        val (title, message) = e.toErrorPair()
                        _uiState.update { currentState ->
                            currentState.copy(
                                errorBottomSheet = ErrorBottomSheetState(
                                    shouldShow = true,
                                    title = title,
                                    message = message ?: e.resolveMessage()
                                )
                            )
                        }
                    } finally {
                        // Clears loading on success and on caught errors, and also when the
                        // coroutine ends through any other exception or cancellation.
                        _uiState.update { currentState ->
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }

            is InputPhoneNumberEvent.PhoneNumberChanged -> {
                // Stores the raw text and recomputes canProceed on every change, so any text that
                // PhoneNumber.parse does not return as ValidPhoneNumber disables proceeding.
                _uiState.update { currentState ->
                    val removedCountryCodePhoneNumber = event.phoneNumber
                    currentState.copy(
                        phoneNumberInputText = removedCountryCodePhoneNumber,
                        canProceed = PhoneNumber.parse(removedCountryCodePhoneNumber) is PhoneNumber.ValidPhoneNumber
                    )
                }
            }

            is InputPhoneNumberEvent.RemoveUserMessage -> removeUserMessage(event.message)

            InputPhoneNumberEvent.DismissErrorBottomSheet -> {
                // Resetting to the default instance hides the sheet and drops its texts.
                _uiState.update { it.copy(errorBottomSheet = ErrorBottomSheetState()) }
            }

            InputPhoneNumberEvent.NavigationHandled -> {
                // Cleared once the UI has navigated, so the same flag is not acted on a second
                // time.
                _uiState.update { it.copy(shouldNavigateToInputOtp = false) }
            }
        }
    }

    val eventSink: (InputPhoneNumberEvent) -> Unit = { handleEvent(it) }

    @AssistedFactory
    interface Factory {
        fun create(phoneNumber: String?): InputPhoneNumberViewModel
    }

    /**
     * Overrides BaseViewModel's hook, appending each error passed in as a user message.
     */
    override fun handleApiCallError(error: ApiCallError) = addUserMessage(error.resolveMessage())
}
