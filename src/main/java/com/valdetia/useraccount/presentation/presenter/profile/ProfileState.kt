package com.valdetia.useraccount.presentation.presenter.profile

import app.model3.Id

/**
 * One-off events of the profile screen.
 */
sealed interface ProfileState {
    /** Opens the profile photo upload for the paperwork in [event]. */
    data class PhotoUpload(val event: Id) : ProfileState
}
