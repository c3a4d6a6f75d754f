/*
 * Derives the module's blocked and location-enabled flags from DashboardUiState.
 */
package com.valdetia.biker.presentation.dashboard

import com.valdetia.rennovan.domain.model.UserBlockState
import location2.ProviderResult

/**
 * Only BANNED and BLOCKED count as blocked. NA and UNKNOWN are treated like ACTIVE.
 */
internal val DashboardUiState.isUserBlocked: Boolean
    get() = when (userBlockState) {
        UserBlockState.BANNED, UserBlockState.BLOCKED -> true
        UserBlockState.ACTIVE, UserBlockState.NA, UserBlockState.UNKNOWN -> false
    }

internal val DashboardUiState.isLocationEnabled: Boolean
    get() = locationSettingStatus is ProviderResult.Success
