/*
 * Loads the user's profile when created and turns its personal info into a fixed list of rows. It
 * then fetches disabilities to fill in the disability row. Screen state lives in the base class's
 * state flow and changes through copy calls. The profile-picture paperwork id goes out as a
 * one-off item on a separate shared flow. The disability step must follow the profile load,
 * because it only edits content that is already Loaded.
 */
package com.valdetia.useraccount.presentation.presenter.profile

import app.analytics2.AnalyticsEvents
import androidx.annotation.StringRes
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.orEmpty
import com.valdetia.common.presentation.text.plus
import com.valdetia.common.presentation.text.plusText
import com.valdetia.common.presentation.text.toErrorPair
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.useraccount.domain.model.DisabilityType
import com.valdetia.useraccount.domain.usecase.GetUserProfileUseCase
import com.valdetia.useraccount.domain.usecase.GetBikerDisabilitiesUseCase
import com.valdetia.useraccount.domain.usecase.GetProfilePictureUploadPaperworkUseCase
import com.valdetia.useraccount.presentation.Strings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.PersonalInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getBikerProfile: GetUserProfileUseCase,
    private val getProfilePictureUploadPaperworkUseCase: GetProfilePictureUploadPaperworkUseCase,
    private val getBikerDisabilities: GetBikerDisabilitiesUseCase,
) : BaseViewModel<ProfileUiState>(initialState = ProfileUiState()) {

    /**
     * With no replay or buffer, emit waits for active collectors, and an item emitted while
     * nothing collects is dropped, so this carries one-off actions rather than state.
     */
    private val mutableEvents = MutableSharedFlow<ProfileState>()
    val sharedEvents = mutableEvents.asSharedFlow()

    /**
     * Starts the profile fetch as soon as the view model is built.
     */
    init {
        loadBikerProfile()
    }

    /**
     * Turns an API error passed to this hook into a user message appended to the state.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.toUserMessage())
    }

    /**
     * Single entry point for UI actions; each branch either starts work in apiCallScope or applies
     * one immediate state change.
     */
    val eventSink: (ProfileEvent) -> Unit = { event ->
        when (event) {
            ProfileEvent.ChangeProfilePictureClicked -> apiCallScope.launch {
                getChangeProfilePicturePaperworkId()
            }
            is ProfileEvent.RemoveMessage -> removeMessage(event.message)
            // Closing the not-allowed notice puts the picture state back to Allowed so the user
            // can try again.
            ProfileEvent.DismissNotAllowed -> _uiState.update { state ->
                state.copy(editProfilePictureState = ProfileUiState.EditProfilePictureState.Allowed)
            }
        }
    }

    /**
     * Removes every message equal to the given one, so duplicates added by addMessage go together;
     * an absent message leaves the list unchanged.
     */
    private fun removeMessage(message: UserMessage) {
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages.filterNot { it == message })
        }
    }

    /**
     * Appends without checking for duplicates, in arrival order.
     */
    fun addMessage(message: UserMessage) {
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages + message)
        }
    }

    /**
     * Sets a loading flag and asks for a paperwork id. On success it clears the flag before
     * emitting, so the UI is idle when it reacts. On ApiCallError it clears the flag and switches
     * the picture state to NotAllowed with the error's title and subtitle.
     */
    suspend fun getChangeProfilePicturePaperworkId() {
        _uiState.update { state ->
            state.copy(isChangeProfilePictureLoading = true)
        }
        try {
            val paperworkId = getProfilePictureUploadPaperworkUseCase()
            _uiState.update { state ->
                state.copy(isChangeProfilePictureLoading = false)
            }
            mutableEvents.emit(ProfileState.PhotoUpload(event = paperworkId))
        } catch (error: ApiCallError) {
            val (title, subtitle) = error.toErrorPair()
            _uiState.update { state ->
                state.copy(
                    isChangeProfilePictureLoading = false,
                    editProfilePictureState = ProfileUiState.EditProfilePictureState.NotAllowed(
                        title = title.orEmpty(),
                        message = subtitle.orEmpty()
                    ))
            }
        }
    }

    /**
     * Replaces the whole content on each call. Success gives Loaded with a disability placeholder
     * and the loading flag on; a failed profile request gives Error plus a message.
     */
    fun loadBikerProfile() {
        apiCallScope.launch {
            try {
                val personalInfo = getBikerProfile.execute().personalInfo
                _uiState.update { state ->
                    state.copy(
                        content = ProfileUiState.ProfileContentState.Loaded(
                            photoUrl = personalInfo.photoUrl?.toString(),
                            nationalCode = personalInfo.nationalCode,
                            profileInfo = buildProfileInfos(personalInfo),
                            isDisabilityLoading = true,
                        ),
                    )
                }
                // Runs only after content is Loaded, since getBikerDisability leaves other states
                // untouched; it catches its own errors, so the catch below only handles the
                // profile request.
                getBikerDisability()
            } catch (error: ApiCallError) {
                _uiState.update { state ->
                    state.copy(
                        content = ProfileUiState.ProfileContentState.Error,
                        userMessages = state.userMessages + error.toUserMessage(),
                    )
                }
            }
        }
    }

    /**
     * Fills the disability row found by its label and leaves the other rows as they are. It clears
     * isDisabilityLoading whether the request succeeds or fails.
     */
    suspend fun getBikerDisability() {
        try {
            val disabilities = getBikerDisabilities()
            val disabilityText = buildDisabilityText(disabilities)
            // Reported only when the request succeeds, before the state changes.
            AnalyticsEvents.reportHasDisability(disabilities.isNotEmpty())
            _uiState.update { state ->
                val content = state.content as? ProfileUiState.ProfileContentState.Loaded
                if (content != null) {
                    state.copy(
                        content = content.copy(
                            profileInfo =
                                content.profileInfo.map {
                                    if (it.label == Strings.label_disability) {
                                        it.copy(value = disabilityText)
                                    } else {
                                        it
                                    }
                                },
                            isDisabilityLoading = false,
                        ),
                    )
                } else {
                    state
                }
            }
        } catch (apiCallError: ApiCallError) {
            _uiState.update { state ->
                val content = state.content as? ProfileUiState.ProfileContentState.Loaded
                if (content != null) {
                    val updatedContent =
                        content.copy(
                            isDisabilityLoading = false,
                            profileInfo =
                                content.profileInfo.map {
                                    if (it.label == Strings.label_disability) {
                                        // On failure the row keeps the same "-" as the placeholder
                                        // and an error message is added.
                                        it.copy(value = UiString.ofLiteral("-"))
                                    } else {
                                        it
                                    }
                                },
                        )
                    state.copy(
                        content = updatedContent,
                        userMessages = state.userMessages + apiCallError.toUserMessage(),
                    )
                } else {
                    state
                }
            }
        }
    }

    /**
     * Cases are checked in order. Empty gives the no-disability text, and both DEAF and
     * MOBILITY_IMPAIRMENT give the deaf text, " - ", then the mobility text. MOBILITY_IMPAIRMENT
     * alone gives the mobility text, and any other non-empty list gives the deaf text. For
     * example, [MOBILITY_IMPAIRMENT, DEAF] yields the combined text, since containsAll ignores
     * order.
     */
    fun buildDisabilityText(disabilities: List<DisabilityType>): UiString =
        when {
            disabilities.isEmpty() -> UiString.ofResource(Strings.label_has_not_disability)

            // Must precede the MOBILITY_IMPAIRMENT check, which would otherwise catch the combined
            // case first.
            disabilities.containsAll(listOf(DisabilityType.DEAF, DisabilityType.MOBILITY_IMPAIRMENT)) -> {
                UiString.ofResource(Strings.label_has_disability_deaf).plusText(" - ") +
                    UiString.ofResource(
                        Strings.label_has_disability_mobility_impairment,
                    )
            }

            DisabilityType.MOBILITY_IMPAIRMENT in disabilities -> {
                UiString.ofResource(Strings.label_has_disability_mobility_impairment)
            }

            else -> {
                UiString.ofResource(Strings.label_has_disability_deaf)
            }
        }

    /**
     * Builds five rows in fixed order: phone, name, national code, birthday, disability. Only
     * phone and disability are editable. The disability row is later matched by its label, so that
     * label must stay unique here.
     */
    private fun buildProfileInfos(personalInfo: PersonalInfo): List<ProfileInfo> =
        buildList {
            add(
                ProfileInfo(
                    Strings.label_phone_number,
                    UiString.ofLiteral(personalInfo.phoneNumber.toString()),
                    isEditable = true,
                ),
            )
            add(
                ProfileInfo(
                    Strings.label_name,
                    UiString.ofLiteral(personalInfo.name.fullName),
                    isEditable = false,
                ),
            )
            add(
                ProfileInfo(
                    Strings.label_national_code,
                    UiString.ofLiteral(personalInfo.nationalCode),
                    isEditable = false,
                ),
            )
            // Held in a local val so the null-or-empty check smart-casts it to a non-null String
            // for ofLiteral.
            val birthdate = personalInfo.birthdate
            add(
                ProfileInfo(
                    Strings.label_birthday,
                    if (!birthdate.isNullOrEmpty()) {
                        UiString.ofLiteral(birthdate)
                    } else {
                        UiString.ofResource(Strings.label_birthday_place_holder)
                    },
                    isEditable = false,
                ),
            )
            // Placeholder value, replaced once the disabilities are loaded
            add(
                ProfileInfo(
                    Strings.label_disability,
                    value = UiString.ofLiteral("-"),
                    isEditable = true,
                ),
            )
        }

    /**
     * Wraps a string resource in a Success-toned message and appends it like any other message.
     */
    fun showSuccessMessage(
        @StringRes message: Int,
    ) {
        val notification =
            UserMessage(
                content = UiString.ofResource(message),
                tone = UserMessage.Tone.Success,
            )
        addMessage(notification)
    }

    companion object
}
