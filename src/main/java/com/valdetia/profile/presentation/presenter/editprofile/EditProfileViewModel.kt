/*
 * Drives the edit-profile screen state: on creation it loads the biker profile and edit menu into
 * a Content state, or an Error state with a message when the API call fails. UI actions arrive as
 * events through eventSink, and each is routed to a private handler that updates _uiState. Most
 * handlers only change a Content state and leave Loading or Error as they are. Opening a page
 * builds a Bundle with the account tokens and URLs and keeps it in Content until ClearLoading
 * removes it.
 */
package com.valdetia.profile.presentation.presenter.editprofile

import android.os.Bundle

import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.common.presentation.text.toShowingMessage
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsCameraPermissionGrantedUseCase
import com.valdetia.profile.domain.usecase.GetBikerProfileUseCase
import com.valdetia.profile.domain.usecase.GetEditProfileMenuUseCase

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileViewModel(
  val isCameraPermissionGrantedUseCase: IsCameraPermissionGrantedUseCase,
  val getBikerProfileUseCase: GetBikerProfileUseCase,
  val getEditProfileMenuUseCase: GetEditProfileMenuUseCase,
  val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
  val getUserAccount: GetUserAccountUseCase,
) : BaseViewModel<EditProfileUiState>(initialValue = EditProfileUiState.Loading) {

  /**
   * A function value, so callers can send events without reaching the private handleEvent.
   */
  val eventSink: EditProfileEventSink = { event -> handleEvent(event = event) }

  init {
    // The initial load goes through the same sink as UI events, so it starts on apiCallScope right
    // after construction.
    eventSink(EditProfileEvent.Load)
  }

  private fun handleEvent(event: EditProfileEvent) {
    when (event) {
      // Load and OpenPage suspend, so they run in apiCallScope; the other events update state
      // synchronously.
      EditProfileEvent.Load -> apiCallScope.launch { refreshMenu() }

      is EditProfileEvent.OpenPage -> apiCallScope.launch { createEditIntentBundle(page = event.page) }

      is EditProfileEvent.RemoveMenuItem -> removeMenuItem(menuItem = event.item)

      EditProfileEvent.ClearLoading -> clearLoading()

      EditProfileEvent.UpdateCameraPermission -> updateCameraPermission()
    }
  }

  private fun addMenuItem(menuItem: ShowingMessage) {
    _uiState.update {
      when (it) {
        is EditProfileUiState.Content -> it.copy(menuItems = it.menuItems + menuItem)

        else -> it
      }
    }
  }

  /**
   * In Error the same event clears the message instead. In Content, filter drops every item equal
   * to menuItem, duplicates included.
   */
  private fun removeMenuItem(menuItem: ShowingMessage) {
    _uiState.update {
      when (it) {
        is EditProfileUiState.Error -> it.copy(message = null)
        is EditProfileUiState.Content -> it.copy(menuItems = it.menuItems.filter { it != menuItem })

        else -> it
      }
    }
  }

  private suspend fun createEditIntentBundle(page: String) {
    // Without an account it returns before building anything, so state stays unchanged.
    val account = getUserAccount() ?: return
    // The environment URL holds a service name placeholder that is filled for the biker service
    val baseUrl =
      getSelectedServerEnvironment().url.replace("service_name", "biker")
    val bundle =
      Bundle().apply {
        putString("token", account.tokens.accessToken)
        putString("refreshToken", account.tokens.refreshToken)
        putString("baseUrl", baseUrl)
        // For example, page "name" gives baseUrl followed by "v1/biker-profile/config?page=name",
        // with no separator added between them.
        putString("contentUrl", "${baseUrl}v1/biker-profile/config?page=$page")
        putString("refreshUrl", baseUrl)
        putString("bikerId", account.bikerId.value)
      }

    // The bundle is kept only in Content; in any other state it is dropped.
    _uiState.update { currentState ->
      when (currentState) {
        is EditProfileUiState.Content -> currentState.copy(bundle = bundle)

        else -> currentState
      }
    }
  }

  private suspend fun refreshMenu() {
    // Loading is set first, so a reload replaces any earlier Content or Error.
    _uiState.update { EditProfileUiState.Loading }
    try {
      val profile = getBikerProfileUseCase()
      val menu = getEditProfileMenuUseCase()
      _uiState.update {
        // The camera permission is read once here; UpdateCameraPermission reads it again later.
        EditProfileUiState.Content(
          isCameraPermissionRequired = !isCameraPermissionGrantedUseCase(),
          bikerProfile = profile,
          menu = menu,
        )
      }
    } catch (util: ApiCallError) {
      // Only ApiCallError is caught; other exceptions leave the coroutine.
      _uiState.update { EditProfileUiState.Error(message = util.toShowingMessage()) }
    }
  }

  override fun handleApiCallError(error: ApiCallError) {
    // API errors passed to the base class become menu messages, which only takes effect in
    // Content.
    addMenuItem(error.toShowingMessage())
  }

  private fun clearLoading() {
    // Removes the bundle stored by OpenPage; outside Content nothing changes.
    _uiState.update {
      when (it) {
        is EditProfileUiState.Content -> it.copy(bundle = null)

        else -> it
      }
    }
  }

  private fun updateCameraPermission() {
    _uiState.update {
      when (it) {
        is EditProfileUiState.Content ->
          it.copy(isCameraPermissionRequired = !isCameraPermissionGrantedUseCase())

        else -> it
      }
    }
  }
}
