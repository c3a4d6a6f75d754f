/*
 * Immutable screen state that CompleteDocumentViewModel replaces by copy on every change.
 */
package com.valdetia.useraccount.presentation.presenter.completedocument

import android.os.Bundle
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.domain.model.RegistrationStatus

/**
 * shouldAskForCameraPermission is null only before the view model's first permission check,
 * completeDocumentsBundle is null unless a bundle is waiting, and userMessages grows by appending
 * at its end.
 */
data class CompleteDocumentUiState(
    val shouldAskForCameraPermission: Boolean? = null,
    val vehicleType: VehicleType,
    val registrationStatus: RegistrationStatus,
    val completeDocumentsBundle: Bundle? = null,
    val userMessages: List<UiString> = emptyList(),
)
