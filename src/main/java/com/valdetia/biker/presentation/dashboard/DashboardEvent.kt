package com.valdetia.biker.presentation.dashboard

import com.valdetia.common.presentation.text.UiString
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Everything DashboardViewModel.eventSink routes. The screen sends these; the view model decides
 * which ones launch work and which only update state.
 */
sealed interface DashboardEvent {
    data object LocationHintActionClicked : DashboardEvent

    data class ShowMessage(val message: UiString) : DashboardEvent

    data object MessageDismissed : DashboardEvent

    data object LocationHintClosed : DashboardEvent

    data class ShowcaseShown(val key: ShowcaseKey) : DashboardEvent

    data object LocationDialogDismissed : DashboardEvent

    data object ShowLocationDialog : DashboardEvent

    data object HideLocationDialog : DashboardEvent

    data object LoginToWebEngage : DashboardEvent

    data object LogoutFromWebEngage : DashboardEvent

    data object UnlockDashboard : DashboardEvent

    data object RestrictedAfterBreachDialogDismissed : DashboardEvent

    data object ChangeOnlineStatus : DashboardEvent

    data object LocationSwitchHintDismissed : DashboardEvent

    data object IncentiveJoinClicked : DashboardEvent

    data object IncentiveSelected : DashboardEvent

    data object ShowPage : DashboardEvent

    data object IncentiveBannerClosed : DashboardEvent

    data object SetDesiredOffering : DashboardEvent

    data object LocationSelected : DashboardEvent

    data object SubmitLocation : DashboardEvent

    data object SelfDeclarationDismissed : DashboardEvent

    data object SelfDeclarationDisabled : DashboardEvent

    data object ShowManualLocationOnboarding : DashboardEvent

    data object RegistrationRestrictionDismissed : DashboardEvent

    data object OutsideRegionRestrictionDismissed : DashboardEvent

    data object UnauthorizedRestrictionDismissed : DashboardEvent

    data object UnauthorizedDialogClosed : DashboardEvent

    data object ShowVpnDetectedDialog : DashboardEvent

    data object VpnDetectedDialogDismissed : DashboardEvent

    data object IntegrityBlockingDialogDismissed : DashboardEvent

    data object IntegrityBlockingDialogActionExecuted : DashboardEvent

    data object IntegrityFailed : DashboardEvent
}
