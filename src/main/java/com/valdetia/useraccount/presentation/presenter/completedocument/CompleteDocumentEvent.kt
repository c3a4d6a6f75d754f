/*
 * Events the screen sends into CompleteDocumentViewModel through eventSink, each handled by its
 * own branch in onEvent.
 */
package com.valdetia.useraccount.presentation.presenter.completedocument

import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.text.UiString

sealed interface CompleteDocumentEvent {
    data object CheckMediaPermissions : CompleteDocumentEvent
    data class CreateCompleteDocumentIntentBundle(val vehicleType: VehicleType) :
        CompleteDocumentEvent

    data class UserMessageShown(val message: UiString) : CompleteDocumentEvent
    /**
     * Sent once the bundle has been consumed, so the view model clears it from state.
     */
    data object BundleCaptured : CompleteDocumentEvent
}
