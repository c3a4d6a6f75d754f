package com.valdetia.biker.presentation.dashboard

/**
 * Sent by the desired-destination FAB while a destination is active: asks to show the sheet that
 * offers to turn the destination off.
 */
data object FenvoLioEvent : DashboardAction

/**
 * The biker accepted the disable sheet: the active destination is cleared and the sheet closes.
 */
data object FenvoLioDialogConfirmed : DashboardAction

/**
 * The disable sheet was closed without turning the destination off.
 */
data object FenvoLioDialogDismissed : DashboardAction
