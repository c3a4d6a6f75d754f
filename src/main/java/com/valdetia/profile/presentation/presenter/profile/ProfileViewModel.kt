/*
 * Holds the profile screen's state, building it from the profile, the income summary, showcase
 * flags and remote config. The UI sends ProfileEvent values through eventSink, and handleEvent
 * starts a coroutine or edits the state for each one. The state stays Initial until getProfile
 * replaces it with Content. Until then every update guarded by "is Content" is dropped, including
 * profile stream emissions and messages. The income summary is also kept in incomeSummaryState, so
 * a summary loaded before the profile still ends up in the Content that getProfile builds.
 */
package com.valdetia.profile.presentation.presenter.profile

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.common.presentation.text.toMessage
import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import com.valdetia.profile.domain.usecase.BikerStreamProfileUseCase
import com.valdetia.profile.domain.usecase.GetBikerProfileUseCase
import com.valdetia.profile.domain.usecase.GetIncomeSummaryUseCase
import com.valdetia.profile.domain.usecase.RefreshBikerProfileUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import header.HeaderValue
import header.formatHeaderValue
import header.toHeaderText
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase

class ProfileViewModel(
  bikerStreamProfile: BikerStreamProfileUseCase,
  private val getBikerProfile: GetBikerProfileUseCase,
  private val refreshBikerProfile: RefreshBikerProfileUseCase,
  private val getIncomeSummary: GetIncomeSummaryUseCase,
  private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
  private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
  private val getRemoteConfig: GetRemoteConfigUseCase,
) : BaseViewModel<ProfileUiState>(ProfileUiState.Initial) {
  // Last known income summary state, reused when the profile content is rebuilt.
  private var incomeSummaryState: ProfileUiState.IncomeSummaryState = ProfileUiState.IncomeSummaryState.Loading

  /**
   * The UI sends events through this lambda field instead of calling handleEvent directly.
   */
  val eventSink = { event: ProfileEvent -> handleEvent(event) }

  init {
    // Launched before the two fetch events, so the collector is running before the first Content
    // exists.
    apiCallScope.launch {
      // distinctUntilChanged skips profiles equal to the last one emitted, so an unchanged profile
      // does not trigger a state copy.
      bikerStreamProfile()
        .distinctUntilChanged()
        .collect { profile ->
          _uiState.update {
            if (it is ProfileUiState.Content) {
              it.copy(profile = profile)
            } else {
              it
            }
          }
        }
    }
    // Both fetches run as separate coroutines with no set order, so the income summary may finish
    // before Content exists.
    eventSink(ProfileEvent.FetchProfile)
    eventSink(ProfileEvent.FetchIncomeSummary)
  }

  override fun handleApiCallError(error: ApiCallError) {
    // The message is only kept if the state is already Content, because addMessage ignores every
    // other state.
    addMessage(error.toMessage())
  }

  private fun handleEvent(event: ProfileEvent) {
    when (event) {
      ProfileEvent.FetchProfile -> apiCallScope.launch { getProfile() }
      ProfileEvent.RefreshProfile -> apiCallScope.launch { refreshProfile() }
      ProfileEvent.FetchIncomeSummary -> apiCallScope.launch { getProfileIncomeSummary() }
      ProfileEvent.DisableRatingShowcase -> apiCallScope.launch { disableFutureRatingShowcase() }
      // Unlike the other fetch and write events, this one runs on viewModelScope rather than
      // apiCallScope.
      ProfileEvent.SetActiveVehicleShowcased -> viewModelScope.launch { setActiveVehicleShowcased() }
      is ProfileEvent.RemoveMessage -> removeMessage(event.message)
    }
  }

  private fun addMessage(message: ShowingMessage) {
    _uiState.update {
      if (it is ProfileUiState.Content) {
        it.copy(messages = it.messages + message)
      } else {
        it
      }
    }
  }

  private fun removeMessage(message: ShowingMessage) {
    _uiState.update {
      if (it is ProfileUiState.Content) {
        // The filter uses equality, so every copy of a repeated message is removed at once.
        val newMessages = it.messages.filter { m -> m != message }
        it.copy(messages = newMessages)
      } else {
        it
      }
    }
  }

  private suspend fun disableFutureRatingShowcase() {
    // The flag is saved before the state changes, so the RatingDetails showcase is not shown again
    // the next time the profile loads.
    setShowcaseShownUseCase(ShowcaseKey.RatingDetails)
    _uiState.update {
      if (it is ProfileUiState.Content) {
        it.copy(showRatingShowcase = false)
      } else {
        it
      }
    }
  }

  private suspend fun getProfile() {
    val profile = getBikerProfile()
    val remoteConfig = getRemoteConfig()
    // The use case reports whether a showcase was already shown, so the result is negated. A
    // showcase that was shown gives false here.
    val showRatingShowcase = !isShowcaseShownUseCase(ShowcaseKey.RatingDetails)
    val showActiveVehicleShowcase = !isShowcaseShownUseCase(ShowcaseKey.ActiveVehicle)
    // Plain assignment replaces the whole state. Messages are not passed, so any messages in an
    // earlier Content are dropped and the default is used.
    _uiState.value = ProfileUiState.Content(
      profile = profile,
      incomeSummary = incomeSummaryState,
      showRatingShowcase = showRatingShowcase,
      showActiveVehicleShowcase = showActiveVehicleShowcase,
      header = toHeaderText(formatHeaderValue(HeaderValue.initial())),
      remoteConfigFlags = remoteConfig.flags,
      version = remoteConfig.versionInfo.version,
      isProfileEnabled = remoteConfig.isProfileEnabled,
    )
  }

  private suspend fun getProfileIncomeSummary() {
    // The field is set first, so a getProfile that runs during the call also builds its Content
    // with Loading.
    incomeSummaryState = ProfileUiState.IncomeSummaryState.Loading
    _uiState.update {
      if (it is ProfileUiState.Content) {
        it.copy(
          incomeSummary = incomeSummaryState
        )
      } else {
        it
      }
    }
    try {
      val summary = getIncomeSummary()
      incomeSummaryState = ProfileUiState.IncomeSummaryState.Loaded(summary)
      _uiState.update {
        if (it is ProfileUiState.Content) {
          it.copy(incomeSummary = incomeSummaryState)
        } else {
          it
        }
      }
    } catch (e: ApiCallError) {
      incomeSummaryState = ProfileUiState.IncomeSummaryState.Error
      _uiState.update {
        if (it is ProfileUiState.Content) {
          it.copy(incomeSummary = incomeSummaryState)
        } else {
          it
        }
      }
      addMessage(e.toMessage())
    }
  }

  private suspend fun refreshProfile() {
    // The state is not touched here. A new profile reaches the UI only through the stream
    // collector started in init.
    refreshBikerProfile()
  }

  private suspend fun setActiveVehicleShowcased() {
    setShowcaseShownUseCase(ShowcaseKey.ActiveVehicle)
    _uiState.update {
      if (it is ProfileUiState.Content) {
        it.copy(showActiveVehicleShowcase = false)
      } else {
        it
      }
    }
  }
}
