/*
 * Holds an immutable set of flags, optional data and choices, each with a default, so a
 * no-argument construction gives a full starting state, and turns the stored theme preference into
 * a plain dark-or-light answer.
 */
package com.valdetia.biker.presentation

import app.config.feature2.MapType
import app.messaging.DataMessage
import app.model3.PhoneNumber
import app.model3.SessionState
import app.order.options.OrderStatusChange
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.design.theme.DarkThemeConfig
import com.valdetia.note.domain.model.Note

/**
 * As a data class it is changed with copy, which keeps every other field as it was; nullable
 * fields start as null, and both OrderStatusChange fields start at Update.INSTANCE.
 */
data class MainUiState(
    val shouldNavigateToLogin: Boolean = false,
    val shouldRestartApplication: Boolean = false,
    val hasAnyNonInRideOffer: Boolean = false,
    val hasAnyOffer: Boolean = false,
    val shouldShowOnLockScreen: Boolean = false,
    val currentNote: Note? = null,
    val isNoteVisible: Boolean = false,
    val bikerLocationState: BikerLocationState = BikerLocationState(),
    val isLocationEnable: Boolean = true,
    val bikerCurrentDeliveryCategory: DeliveryCategory = DeliveryCategory.PASSENGER,
    val areRequiredPermissionsGranted: Boolean = true,
    val shouldStartServiceWithLocationCommand: Boolean = false,
    val mitaFenDataMessage: DataMessage? = null,
    val dialogType: OrderStatusChange = OrderStatusChange.Update.INSTANCE,
    val mapType: MapType? = null,
    val orderStatusType: OrderStatusChange = OrderStatusChange.Update.INSTANCE,
    val shouldShowFakeLocationBottomSheet: Boolean = false,
    val isClaimRealLocation: Boolean = false,
    val refreshingTokenState: SessionState = SessionState.UnknownState,
    val userPreferredTheme: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val customerSupportPhoneNumber: PhoneNumber? = null,
    val isSupportCenterEnabled: Boolean = false,
    val shouldShowTestOfferSelector: Boolean = false,
) {
    /**
     * Only FOLLOW_SYSTEM reads isSystemDark: FOLLOW_SYSTEM with isSystemDark true gives true,
     * while LIGHT gives false and DARK gives true whatever the system reports.
     */
    fun isDarkTheme(isSystemDark: Boolean) = when (this.userPreferredTheme) {
        DarkThemeConfig.FOLLOW_SYSTEM -> isSystemDark
        DarkThemeConfig.LIGHT -> false
        DarkThemeConfig.DARK -> true
    }
}
