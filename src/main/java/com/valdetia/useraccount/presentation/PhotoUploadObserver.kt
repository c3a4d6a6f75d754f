/*
 * Forwards photo upload requests from the profile view model's shared events to the given click
 * callback for as long as the caller's coroutine keeps collecting.
 */
package com.valdetia.useraccount.presentation

import app.model3.Id
import com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel

/**
 * Functional class for photo upload observation.
 */
internal class PhotoUploadObserver(private val viewModel: ProfileViewModel, private val onProfilePhotoUploadClick: (Id) -> Unit) {
    @Suppress("ktlint:standard:function-naming")
    suspend fun observe() {
        viewModel.sharedEvents.collect(PhotoUploadStateCollector(onProfilePhotoUploadClick))
    }
}
