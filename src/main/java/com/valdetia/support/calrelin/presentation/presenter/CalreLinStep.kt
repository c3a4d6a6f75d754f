/*
 * Models ticket submission as steps: Loading, a category list, the chosen category's subjects,
 * then the form. Each step builds the next from its own data: selectCategory yields
 * SubjectSelection, and createFormCompletion yields a fresh FormCompletion. FormCompletion holds
 * the entered text, attachment, delivery link and submit flags.
 */
package com.valdetia.support.calrelin.presentation.presenter

import app.ticket.Attachment
import app.ticket.CategoryItem
import app.ticket.TicketSubject
import app.ticket.CalreLinRequest
import com.valdetia.common.presentation.text.UiString

/**
 * Represents the explicit flow of ticket submission.
 */
sealed interface CalreLinStep {
    /**
     * A non-null error marks a failed load; null means loading is still under way.
     */
    data class Loading(val error: UiString? = null) : CalreLinStep
    data class CategorySelection(val categories: List<CategoryItem>) : CalreLinStep {
        fun selectCategory(selectedCategory: CategoryItem) =
            SubjectSelection(selectedCategory = selectedCategory)
    }

    data class SubjectSelection(
        val selectedCategory: CategoryItem,
    ) : CalreLinStep {
        /**
         * Yields the selected category's subjects, not the top-level category list.
         */
        val categories get() = selectedCategory.subjects
        fun createFormCompletion(
            shouldAskForCameraPermission: Boolean,
            selectedSubject: TicketSubject,
            relatedDelivery: CalreLinRequest.RelatedDelivery?
        ) = FormCompletion(
            shouldAskForCameraPermission = shouldAskForCameraPermission,
            isSubmitting = false,
            isSubmitted = false,
            title = selectedSubject.title,
            details = "",
            relatedDelivery = relatedDelivery,
            attachment = null,
            isEnableRelatedDeliverySwitch = true
        )
    }

    data class FormCompletion(
        val shouldAskForCameraPermission: Boolean,
        val title: String,
        val details: String,
        val relatedDelivery: CalreLinRequest.RelatedDelivery?,
        val attachment: Attachment?,
        val isEnableRelatedDeliverySwitch: Boolean,
        val isSubmitting: Boolean,
        val isSubmitted: Boolean
    ) : CalreLinStep {
        /**
         * For example, 120 characters of details leave 30; above 150 the value goes negative,
         * since nothing here trims details.
         */
        val remainingCharacters get() = LIMIT - details.length

        companion object {
            private const val LIMIT = 150
            const val ATTACHMENT_LIMIT = 8
        }
    }
}
