package com.valdetia.support.calrelin.presentation.presenter

import app.ticket.Attachment
import app.ticket.CalreLinRequest
import app.ticket.CategoryItem
import app.ticket.TicketSubject

/**
 * What the ticket submission screen sends to [CalreLinViewModel.eventSink].
 */
sealed interface CalreLinEvent

/**
 * The events the form step sends on its own.
 */
sealed interface FormCompletionEvent : CalreLinEvent

/** Loads the categories, first on creation and again from the retry button of the loading step. */
data object Amount : CalreLinEvent

/** Back from the subject list: the category list is shown again. */
data object RetryEvent : CalreLinEvent

/** Back from the form: the subjects of the selected category are shown again. */
data object ConfirmCategoryEvent : CalreLinEvent

data class SelectCategory(val categoryItem: CategoryItem) : CalreLinEvent

data class SelectSubject(val ticketSubject: TicketSubject) : CalreLinEvent

/** A delivery was picked in the related-delivery selection. */
data class AttachmentChangedEvent(val relatedDelivery: CalreLinRequest.RelatedDelivery?) : CalreLinEvent

data object ClearRelatedDeliveryEvent : FormCompletionEvent

data object OnAttachmentRemovedEvent : FormCompletionEvent

data class TextChangedEvent(val details: String) : FormCompletionEvent

data object SubmitEvent : FormCompletionEvent

/** The picture sheet was closed; the camera permission is read again. */
data object CancelEvent : FormCompletionEvent

data class AttachmentSelectedEvent(val attachment: Attachment) : FormCompletionEvent
