/*
 * Defines the closed set of dashboard events as one sealed interface, so a `when` over it must
 * cover every case. Data classes carry a payload such as a toggle value, a ban row, a showcase key
 * or a message, while data objects are events with no data.
 */
package com.valdetia.biker.presentation.dashboard

import com.valdetia.common.presentation.text.UiString
import com.valdetia.showcase.domain.ShowcaseKey
import account.restriction.BlockReason as BanRow

sealed interface DashboardAction {
    /**
     * Carries the new enabled state of the location setting, named `isEnable` where the toggle
     * events use `isEnabled`.
     */
    data class LocationSettingStatus(val isEnable: Boolean) : DashboardAction

    data class AutoAcceptOfferToggle(val isEnabled: Boolean) : DashboardAction

    data class BypassTrafficZoneToggle(val isEnabled: Boolean) : DashboardAction

    data class BypassAirPollutionZoneToggle(val isEnabled: Boolean) : DashboardAction

    data object BikerOnlineStatusToggle : DashboardAction

    /**
     * `BanRow` is an import alias for `BlockReason`, so this holds the tapped ban entry.
     */
    data class OnBanSummaryItemClick(val banRow: BanRow) : DashboardAction

    data object DismissBanBottomSheet : DashboardAction

    data object DismissVpnWarningBottomSheet : DashboardAction

    data object AcknowledgeVpnWarning : DashboardAction

    data object CloseVpnBlockingScreen : DashboardAction

    data object RetryVpnDetection : DashboardAction

    data object TriggerOnResumeLifeCycle : DashboardAction

    data object ClickOnCancelManualLocation : DashboardAction

    data object DismissInactiveLocationDialog : DashboardAction

    data object IbanVerificationRequiredMessageDismiss : DashboardAction

    data object MyLocationClick : DashboardAction

    data object OpenLocationHintDialog : DashboardAction

    data object ClearLocationHintState : DashboardAction

    data object FetchingBalance : DashboardAction

    data object QualityControlOpened : DashboardAction

    data object FetchingBanDetails : DashboardAction

    data object ClearBanSelectedUri : DashboardAction

    data class ReportSelfDeclarationClick(val description: String) : DashboardAction

    data object ClickOnSelfDeclarationShowcase : DashboardAction

    data object ClearHintConfig : DashboardAction

    data class KeyShowcased(val key: ShowcaseKey) : DashboardAction

    data class UserMessageShown(val message: UiString) : DashboardAction

    /**
     * Declared as a plain `object`, unlike the others, so its `toString` lacks the readable
     * data-object name.
     */
    object EmptyAction : DashboardAction
}
