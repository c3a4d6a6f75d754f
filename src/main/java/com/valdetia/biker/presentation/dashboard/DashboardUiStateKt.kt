package com.valdetia.biker.presentation.dashboard

import android.net.Uri
import com.valdetia.rennovan.domain.model.UserBlockState
import location2.ProviderResult

internal val DashboardUiState.getBanBlockUri: Uri
    get() = banBlockContentState.selectedLink

internal val DashboardUiState.getUserBlockState: UserBlockState
    get() = banBlockContentState.lastBlockingState

/**
 * No else branch, so a new UserBlockState value must be classified here before this compiles.
 */
internal val DashboardUiState.isUserBlocked: Boolean
    get() = when (banBlockContentState.lastBlockingState) {
        UserBlockState.BANNED, UserBlockState.BLOCKED -> true
        UserBlockState.ACTIVE, UserBlockState.NA, UserBlockState.UNKNOWN -> false
    }

/**
 * Any result other than Success counts as unsatisfied.
 */
internal val DashboardUiState.isLocationSettingSatisfied: Boolean
    get() = locationSettingCheckResult is ProviderResult.Success
