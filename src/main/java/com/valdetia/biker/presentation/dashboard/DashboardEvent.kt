package com.valdetia.biker.presentation.dashboard

import com.valdetia.common.presentation.text.UiString
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Everything DashboardViewModel.eventSink routes. The screen sends these; the view model decides
 * which ones launch work and which only update state.
 */
sealed interface DashboardEvent {
    data class ShowMessage(val message: UiString) : DashboardEvent

    data object MessageDismissed : DashboardEvent

    data object LocationHintClosed : DashboardEvent

    data class ShowcaseShown(val key: ShowcaseKey) : DashboardEvent

    data object LocationDialogDismissed : DashboardEvent

    data object ShowLocationDialog : DashboardEvent

    data object HideLocationDialog : DashboardEvent

    data object ChangeOnlineStatus : DashboardEvent

    data object LocationSwitchHintDismissed : DashboardEvent

    data object IncentiveBannerClosed : DashboardEvent

    data object RegistrationRestrictionDismissed : DashboardEvent

    data object Resumed : DashboardEvent

    data class LocationSettingChanged(val isEnabled: Boolean) : DashboardEvent

    data object QualityControlOpened : DashboardEvent

    data object UriOpened : DashboardEvent

    data object RefreshLocation : DashboardEvent

    data object IbanMessageHandled : DashboardEvent

    data class LogAction(val message: String) : DashboardEvent

    data object ScreenStarted : DashboardEvent
}
