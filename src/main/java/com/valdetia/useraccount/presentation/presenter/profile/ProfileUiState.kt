/*
 * Holds the immutable state of a profile screen: content moves from Loading to Loaded or Error,
 * while the user messages, the picture-change loading flag and whether picture editing is allowed
 * vary independently of it.
 */
package com.valdetia.useraccount.presentation.presenter.profile

import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage

data class ProfileUiState(
    val content: ProfileContentState = ProfileContentState.Loading,
    val userMessages: List<UserMessage> = emptyList(),
    val isChangeProfilePictureLoading: Boolean = false,
    val editProfilePictureState: EditProfilePictureState = EditProfilePictureState.Allowed,
) {
    sealed interface ProfileContentState {
        data object Loading : ProfileContentState
        data object Error : ProfileContentState
        /**
         * Loaded carries its own disability loading flag, so that flag can change without leaving
         * the Loaded state.
         */
        data class Loaded(
            val photoUrl: String?,
            val nationalCode: String,
            val profileInfo: List<ProfileInfo>,
            val isDisabilityLoading: Boolean
        ) : ProfileContentState
    }

    sealed interface EditProfilePictureState {
        data object Allowed : EditProfilePictureState
        data class NotAllowed(
            val title: UiString,
            val message: UiString
        ) : EditProfilePictureState
    }
}
