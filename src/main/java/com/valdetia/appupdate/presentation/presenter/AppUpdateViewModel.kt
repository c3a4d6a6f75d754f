/*
 * Holds the state for an optional app update. At construction it asks the use case for the current
 * version status. For an Optional status, it publishes the update into the UI state, keeping only
 * the update sources this device can use.
 */
package com.valdetia.appupdate.presentation.presenter

import com.valdetia.appupdate.domain.GetCurrentAppVersionStatusUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.AppUpdateStatus

class AppUpdateViewModel @Inject constructor(
  private val getCurrentAppVersionStatus: GetCurrentAppVersionStatusUseCase,
  private val isAppUpdateSourceAvailableOnDevice: IsAppUpdateSourceAvailableOnDevice,
) : BaseViewModel<AppUpdateUiState>(
  initialState = AppUpdateUiState(),
) {

  val eventSink: (AppUpdateEvent) -> Unit = {}

  override fun handleApiCallError(error: ApiCallError) {
  }

  init {
    // Runs once per ViewModel instance because it is launched from init. Any status other than
    // Optional reaches error(), which throws IllegalStateException inside this coroutine.
    apiCallScope.launch {
      when (val appUpdateStatus = getCurrentAppVersionStatus()) {
        is AppUpdateStatus.Optional -> appUpdateStatus.appUpdate.let { appUpdate ->
          // Keep only the update sources that can be used on this device
          val availableAppUpdate = appUpdate.copy(
            updateSources = appUpdate.updateSources.filter { updateSource ->
              isAppUpdateSourceAvailableOnDevice(updateSource)
            },
          )
          _uiState.update {
            // The filtered update goes in positionally as the first parameter of the state's copy,
            // so every other field keeps its current value.
            it.copy(availableAppUpdate)
          }
        }
        else -> error("App is up-to-date")
      }
    }
  }
}
