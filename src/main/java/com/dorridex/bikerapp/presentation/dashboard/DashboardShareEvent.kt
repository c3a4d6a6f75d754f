package com.dorridex.bikerapp.presentation.dashboard

import places.DesirePlace

/**
 * What the dashboard and MainActivity tell DesireDestinationShareVM (its onEvent) about the
 * courier's desired destination and the dashboard's panel.
 */
sealed class DashboardShareEvent {
    data class SetFenvoLioAction(val shouldSet: Boolean, val point: DesirePlace) : DashboardShareEvent()
    data class SaveDesireDestinationEvent(val shouldSet: Boolean, val point: DesirePlace) : DashboardShareEvent()
    data class DesirePointSelected(val desirePoint: DesirePlace?) : DashboardShareEvent()
    data class SaveFenvoLioAction(val deletingPlace: DesirePlace) : DashboardShareEvent()
    data class FavLocationSelected(val favLocation: DesirePlace?) : DashboardShareEvent()
    data class ValidationTimeEvent(val time: Long?) : DashboardShareEvent()
    object DesireDestinationDisabledEvent : DashboardShareEvent()
    object NoDesireDestinationEvent : DashboardShareEvent()
    object DashBoardResetEvent : DashboardShareEvent()
    object ResetUiStateEvent : DashboardShareEvent()
}

object DashBoardMenuEvent : DashboardShareEvent()

object DashBoardBackEvent : DashboardShareEvent()

object DashBoardCloseEvent : DashboardShareEvent()

object DashBoardOpenEvent : DashboardShareEvent()

/**
 * Where the dashboard's destination panel stands, which decides what back does: Default (panel
 * closed) leaves the app, Hidden (panel open) collapses it, Menu and Finish step it back.
 */
enum class DashBoardViewState {
    Default, Hidden, Menu, Finish
}
