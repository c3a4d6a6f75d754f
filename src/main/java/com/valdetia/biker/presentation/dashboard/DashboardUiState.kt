/*
 * Holds everything the dashboard screen shows as one immutable snapshot. Its defaults describe an
 * offline, unblocked biker with no offers, messages or markers. The four computed flags at the end
 * decide which onboarding showcase may appear. They are ordered so that at most one of the app
 * menu, loyalty and settings showcases is true at once, and all three wait on
 * canShowSelfDeclaration.
 */
package com.valdetia.biker.presentation.dashboard

import android.net.Uri
import app.ban.state.BanBlockUiState
import app.order.options.PolygonState
import app.config.feature2.NetworkAccessConfig
import app.model3.Currency
import app.model3.Rating
import app.zoom.Marker
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.wallet.domain.iban.VerificationStatus
import fenvolio.model.FenvoLioState
import expiration.ExpirationChoice
import location.LocationUpdateState
import location2.ProviderResult

/**
 * As a data class, a new state comes from copy(), and every field not named keeps its current
 * value.
 */
data class DashboardUiState(
    val hasOngoingDelivery: Boolean = false,
    val newOffersCount: Int = 0,
    val walletBalance: Currency? = null,
    val isWalletBalanceVisible: Boolean = false,
    val bikerRating: Rating = Rating.NotRated,
    val settings: OfferOptions = OfferOptions(),
    val isOfferOptionsLoading: Boolean = false,
    val isOnline: Boolean = false,
    val isStatusChanging: Boolean = false,
    val networkAccessConfig: NetworkAccessConfig? = null,
    val inboxBadgeCount: Int = 0,
    val messages: List<UserMessage> = emptyList(),
    val userPhotoUrl: String? = null,
    val locationSettingStatus: ProviderResult = ProviderResult.Success,
    val userBlockState: UserBlockState = UserBlockState.ACTIVE,
    val pendingUri: Uri = Uri.EMPTY,
    val isInactiveLocationDialogVisible: Boolean = false,
    val isInactiveLocationDialogCancelable: Boolean = true,
    val locationUpdateState: LocationUpdateState = LocationUpdateState.NormalUpdateRate("", false),
    val locationHintGuideConfig: LocationHintGuideConfig = LocationHintGuideConfig(),
    val polygonList: List<PolygonState> = emptyList(),
    val fenvoLioState: FenvoLioState? = null,
    val isShiftOfferingEnabled: Boolean = false,
    val isScheduledOfferingEnabled: Boolean = false,
    val isInboxVisible: Boolean = false,
    val isFenvoLioEnabled: Boolean = false,
    val isMitaFenEnable: Boolean = false,
    val isSelfDeclarationEnable: Boolean = false,
    val isQualityControlRequired: Boolean = false,
    val isConfirmingCurrentManualLocation: Boolean = false,
    val isCancelOperationInProgress: Boolean = false,
    val isCancelCurrentLocationOpen: Boolean = false,
    val incentiveState: IncentiveState = IncentiveState(),
    val fabButtonState: ExpirationChoice = ExpirationChoice.NotSelected(false),
    val shouldShowSelfDeclarationShowcase: Boolean = false,
    val isLoyaltyEnabled: Boolean = false,
    val ibanVerificationState: VerificationStatus? = null,
    val shouldShowAppMenuButtonShowcase: Boolean = false,
    val shouldShowSettingsShowcase: Boolean = false,
    val shouldShowLoyaltyShowcase: Boolean = false,
    val offers: BanBlockUiState = BanBlockUiState(),
    val markers: List<Marker> = emptyList(),
) {
    // This is false while the incentive state's showcase pair has true as its second value, or
    // while self-declaration is enabled with its showcase still pending. For example, enabled plus
    // pending gives false and holds back all three showcases below.
    val canShowSelfDeclaration: Boolean
        get() = !incentiveState.shouldShowShowcasePair.second && (!isSelfDeclarationEnable || !shouldShowSelfDeclarationShowcase)
    // The app menu showcase ranks first and needs only its own flag plus the self-declaration
    // gate.
    val canShowAppMenuButtonShowcase: Boolean
        get() = shouldShowAppMenuButtonShowcase && canShowSelfDeclaration
    // Loyalty also needs the feature enabled, and it gives way whenever the app menu showcase
    // qualifies.
    val canShowLoyaltyShowcase: Boolean
        get() = shouldShowLoyaltyShowcase && isLoyaltyEnabled && !canShowAppMenuButtonShowcase && canShowSelfDeclaration
    // Settings ranks last and gives way to both loyalty and app menu.
    val canShowSettingsShowcase: Boolean
        get() = shouldShowSettingsShowcase &&
                !canShowLoyaltyShowcase &&
                !canShowAppMenuButtonShowcase && canShowSelfDeclaration
}
