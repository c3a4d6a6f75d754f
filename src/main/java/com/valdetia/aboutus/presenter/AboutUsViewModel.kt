/*
 * Exposes About Us screen state through BaseViewModel, starting from an empty AboutUsUiState.
 * Construction launches a coroutine in apiCallScope that fetches the remote config and writes its
 * policy URL into the state.
 */
package com.valdetia.aboutus.presenter

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val getRemoteConfig: FetchRemoteConfigUseCase,
) : BaseViewModel<AboutUsUiState>(
    AboutUsUiState(),
) {

    init {
        // Loads the policy URL from the remote config into the UI state
        apiCallScope.launch {
            val policyUrl = getRemoteConfig
                .fetch()
                .remoteUrls
                .policy
            // update applies copy atomically to the current value, so fields other than policyUrl
            // keep their values.
            _uiState.update {
                it.copy(policyUrl = policyUrl)
            }
        }
    }

    private val onComplete: (Unit) -> Unit = { e -> }

    override fun handleApiCallError(error: ApiCallError) {
    }
}
