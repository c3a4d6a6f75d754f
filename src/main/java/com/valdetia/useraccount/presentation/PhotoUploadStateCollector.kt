/*
 * Turns each ProfileState.PhotoUpload emission into one call of the upload callback, passing that
 * emission's event Id through unchanged.
 */
package com.valdetia.useraccount.presentation

import app.model3.Id
import com.valdetia.useraccount.presentation.presenter.profile.ProfileState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Functional class for photo upload state collection.
 */
class PhotoUploadStateCollector(private val onProfilePhotoUploadClick: (Id) -> Unit) : FlowCollector<ProfileState> {
    override suspend fun emit(value: ProfileState) {
        when (value) {
            is ProfileState.PhotoUpload -> onProfilePhotoUploadClick(value.event)
        }
    }
}
