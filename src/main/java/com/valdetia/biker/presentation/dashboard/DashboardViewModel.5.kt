package com.valdetia.biker.presentation.dashboard

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.config.domain.usecase.ConfigUseCase
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import restriction.AccountRestrictionUseCase
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase

class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: AccountRestrictionUseCase,
    private val appConfigUseCase: ConfigUseCase,
    private val inboxUseCase: InboxUseCase,
    private val userIdUseCase: GetUserIdUseCase,
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
    private val showcaseUseCase: IsShowcaseShownUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase
) : BaseViewModel() {

    companion object

    var bikerOnline = false

    private fun startCheckingForShowingLocationDialog() {
        // combine emits only after both flows have emitted once, and the dialog shows only while
        // online mode is on and the biker is reported online. distinctUntilChanged matters because
        // the update below writes to _uiState again; without it, each write would re-emit the same
        // flag and loop.
        combine(
            _uiState.map { it.isInOnlineMode }.distinctUntilChanged(),
            bikerOnlineStatusStreamUseCase()
        ) { isInOnlineMode, isBikerOnline ->
            isInOnlineMode && isBikerOnline
        }.onEach { showLocationDialog ->
            val newState = dismissLocationHint.canDismissLocationHint()
            // canDismissLocationDialog is read again on every emission, so it can change even when
            // the dialog flag does not.
            _uiState.update { state ->
                state.copy(
                    showLocationDialog = showLocationDialog,
                    canDismissLocationDialog = newState
                )
            }
        }.launchIn(apiCallScope)
    }

    private suspend fun checkSelfDeclarationShowcaseState() {
        _uiState.update {
            val selfDeclarationShowcaseState = showcaseUseCase(ShowcaseKey.SelfDeclaration)
            // The manual location check is only needed while the showcase has not been shown yet
            val showManualLocation = if (selfDeclarationShowcaseState) {
                false
            } else {
                isManualLocationFeatureEnabledUseCase.invoke()
            }
            it.copy(
                showManualLocation = showManualLocation
            )
        }
    }

    private fun startObservingOffers() {
        // Each emission replaces the count with that list's size; an empty list resets it to zero.
        offeringCommonUseCase().onEach { offers ->
            _uiState.update { state ->
                state.copy(offersCount = offers.size)
            }
        }.launchIn(apiCallScope)
    }

    /**
     * A null user id becomes "N/A" instead of an error.
     */
    private suspend fun currentBikerId(): String = userIdUseCase()?.value ?: "N/A"
}
