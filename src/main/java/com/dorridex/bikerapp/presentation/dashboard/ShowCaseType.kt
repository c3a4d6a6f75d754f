/*
 * Enumerates the dashboard showcase kinds that can be referenced by type.
 */
package com.dorridex.bikerapp.presentation.dashboard

enum class ShowCaseType {
    SHIFT,
    REVERSE,
    MENU_TOOLBAR,
    INCENTIVE,
    NOTIFICATION_CENTER,
    HISTORY,
    INSTANT_CASH_OUT,
    EDIT_PROFILE,
    SCORE_CHART,
}
