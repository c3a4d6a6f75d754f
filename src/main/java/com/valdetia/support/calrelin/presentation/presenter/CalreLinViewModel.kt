/*
 * Drives a ticket submission screen through a sequence of steps held in the UI state: loading
 * categories, picking a category, picking a subject, then filling in and sending a form. UI events
 * enter through eventSink, each launched in its own coroutine, and are routed to private handlers
 * that replace the step through copy-based updates. Most handlers check that the current step has
 * the expected type and throw otherwise, so events must arrive in step order. The chosen category,
 * the chosen subject and the loaded category list are kept in fields outside the UI state, and
 * later steps read them.
 */
package com.valdetia.support.calrelin.presentation.presenter

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ticket.Attachment
import app.ticket.CategoryItem
import app.ticket.TicketSubject
import app.ticket.CalreLinRequest
import ticket.submission.CalreLinFlagUseCase
import ticket.submission.CalreLinUseCase

/**
 * The optional related delivery is supplied at creation through the assisted factory. A non-null
 * value changes which categories are requested and turns off the related-delivery switch flag on
 * the form.
 */
@HiltViewModel(assistedFactory = CalreLinViewModel.Factory::class)
class CalreLinViewModel @AssistedInject constructor(
    @Assisted
    private val relatedDelivery: CalreLinRequest.RelatedDelivery?,
    private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
    private val getTicketCategories: CalreLinFlagUseCase,
    private val submitTicket: CalreLinUseCase,
) : BaseViewModel<CalreLinUiState>(
    initialState = CalreLinUiState(),
) {

    /**
     * Applies the transform atomically to the state flow, so event coroutines running at the same
     * time don't overwrite each other's updates.
     */
    private inline fun updateState(transform: CalreLinUiState.() -> CalreLinUiState) {
        _uiState.update { it.transform() }
    }

    /**
     * Set when a subject is chosen and read by submit for the subject id. Submit throws if this is
     * still null.
     */
    private var selectedFile: TicketSubject? = null
    private var selectedCategory: CategoryItem? = null
    /**
     * Filled only by a successful category load. Reading it earlier throws, for example when
     * RetryEvent arrives before loading has succeeded.
     */
    private lateinit var categories: List<CategoryItem>

    /**
     * Unlike the handlers that use check, this cast throws ClassCastException when the step is not
     * the form, for example when a text change arrives during category selection.
     */
    private inline fun updateFormCompletion(
        update: (CalreLinStep.FormCompletion) -> CalreLinStep.FormCompletion,
    ) = updateState {
        val form = step as CalreLinStep.FormCompletion
        copy(step = update(form))
    }

    private fun setDetails(details: String) {
        updateFormCompletion { it.copy(details = details) }
    }

    private fun refreshCameraPermission() {
        updateState {
            // Outside the form step the permission is not read again, and the state is left
            // unchanged.
            when (step) {
                is CalreLinStep.FormCompletion -> copy(
                    step = step.copy(shouldAskForCameraPermission = !isCameraPermissionGrantedUseCase.isBlocked()),
                )
                else -> this
            }
        }
    }

    private fun removeUserMessage(message: UiString) {
        // Removes every equal entry, so a message that was queued twice is cleared by one
        // acknowledgement.
        updateState { copy(userMessages = userMessages.filter { it != message }) }
    }

    private fun showCategorySelection() {
        updateState { copy(step = CalreLinStep.CategorySelection(categories)) }
    }

    private fun clearRelatedDelivery() {
        updateState {
            check(step is CalreLinStep.FormCompletion)
            copy(step = step.copy(relatedDelivery = null))
        }
    }

    private fun setRelatedDelivery(relatedDelivery: CalreLinRequest.RelatedDelivery?) {
        updateState {
            check(step is CalreLinStep.FormCompletion)
            copy(step = step.copy(relatedDelivery = relatedDelivery))
        }
    }

    /**
     * The subject is stored in the field before the state update because submit later reads it
     * from there, not from the step.
     */
    private fun setSelectedSubject(subject: TicketSubject) {
        this.selectedFile = subject
        updateState {
            check(step is CalreLinStep.SubjectSelection)
            copy(
                step = step.createFormCompletion(
                    shouldAskForCameraPermission = isCameraPermissionGrantedUseCase.isBlocked().not(),
                    selectedSubject = subject,
                    relatedDelivery = relatedDelivery,
                ),
            )
        }
        // Runs after the form step exists, because the switch update requires FormCompletion. A
        // delivery given at creation therefore stays attached with its switch flag turned off.
        if (relatedDelivery != null) disableRelatedDeliverySwitch()
    }

    private fun disableRelatedDeliverySwitch() {
        updateState {
            check(step is CalreLinStep.FormCompletion)
            copy(step = step.copy(isEnableRelatedDeliverySwitch = false))
        }
    }

    private fun setAttachment(attachment: Attachment?) {
        updateState {
            check(step is CalreLinStep.FormCompletion)
            copy(step = step.copy(attachment = attachment))
        }
    }

    private fun selectCategory(category: CategoryItem) {
        updateState {
            // Selections that arrive during any other step are ignored without an error.
            when (val step = step) {
                is CalreLinStep.CategorySelection -> {
                    this@CalreLinViewModel.selectedCategory = category
                    copy(step = step.selectCategory(category))
                }

                else -> this
            }
        }
    }

    private fun confirmCategory() {
        // Throws IllegalStateException if ConfirmCategoryEvent comes before any category was
        // selected.
        val category = checkNotNull(selectedCategory)
        updateState {
            copy(step = CalreLinStep.SubjectSelection(category))
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        updateState { copy(userMessages = userMessages.plus(error.resolveMessage())) }
    }

    private suspend fun submit() {
        (uiState.value.step as? CalreLinStep.FormCompletion)?.let { form ->
            updateState { copy(step = form.copy(isSubmitting = true)) }
            // The request is built from the form snapshot read above, so text typed after
            // submission started is not sent.
            try {
                submitTicket.submitTicket(
                    CalreLinRequest(
                        subjectId = checkNotNull(selectedFile).id,
                        description = form.details,
                        relatedDelivery = form.relatedDelivery,
                        attachment = form.attachment,
                    ),
                )
                updateFormCompletion { it.copy(isSubmitting = false, isSubmitted = true) }
            } catch (e: ApiCallError) {
                // The submitting flag is cleared before rethrowing, so the form becomes usable
                // again while the error still propagates out of the coroutine.
                updateFormCompletion { it.copy(isSubmitting = false) }
                throw e
            }
        }
    }

    // Only allowed while the loading step is shown.
    private suspend fun loadCategories() {
        check(uiState.value.step is CalreLinStep.Loading) { "Invalid state" }
        retryLoadingCategories()
    }

    private suspend fun retryLoadingCategories() {
        // Clears the previous error first, so the old message is dropped while the new request
        // runs.
        updateState {
            check(step is CalreLinStep.Loading)
            copy(step = step.copy(error = null))
        }
        try {
            // The flag tells the category use case whether a related delivery was supplied at
            // creation.
            categories = getTicketCategories.submit(relatedDelivery != null)
            updateState {
                copy(step = CalreLinStep.CategorySelection(categories))
            }
        } catch (e: ApiCallError) {
            updateState {
                // The step must still be Loading when the failure arrives. The resolved error
                // message is stored in that step for display.
                check(step is CalreLinStep.Loading)
                copy(
                    step = step.copy(
                        error = e.resolveMessage(),
                    ),
                )
            }
        }
    }

    /**
     * Each event is handled in a new coroutine in apiCallScope, which lets the suspending handlers
     * make network calls. The routing is fixed here: for example, RetryEvent shows the cached
     * categories and CancelEvent reads the camera permission again.
     */
    val eventSink: (CalreLinEvent) -> Unit = { event ->
        apiCallScope.launch {
            when (event) {
                OnAttachmentRemovedEvent -> setAttachment(null)
                SubmitEvent -> submit()
                Amount -> loadCategories()
                ConfirmCategoryEvent -> confirmCategory()
                ClearRelatedDeliveryEvent -> clearRelatedDelivery()
                RetryEvent -> showCategorySelection()
                CancelEvent -> refreshCameraPermission()
                is AttachmentSelectedEvent -> setAttachment(event.attachment)
                is SelectCategory -> selectCategory(event.categoryItem)
                is TextChangedEvent -> setDetails(event.details)
                is SelectSubject -> setSelectedSubject(event.ticketSubject)
                is AttachmentChangedEvent -> setRelatedDelivery(event.relatedDelivery)
                is CalreLinEffect.UserMessageShown -> removeUserMessage(event.message)
            }
        }
    }

    /**
     * This block must stay below eventSink. Kotlin runs property initializers and init blocks in
     * declaration order, so eventSink would still be null if it were called earlier.
     */
    init {
        eventSink(Amount)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            relatedDelivery: CalreLinRequest.RelatedDelivery?,
        ): CalreLinViewModel
    }
}
