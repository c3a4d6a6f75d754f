package com.valdetia.useraccount.presentation.presenter.profile

import com.valdetia.common.presentation.text.UserMessage

/**
 * What the profile screen sends to its view model.
 */
sealed interface ProfileEvent {
    /** The biker asked to change the profile picture. */
    data object ChangeProfilePictureClicked : ProfileEvent

    /** The message was shown and leaves the list. */
    data class RemoveMessage(val message: UserMessage) : ProfileEvent

    /** The "not allowed" notice was closed. */
    data object DismissNotAllowed : ProfileEvent
}
