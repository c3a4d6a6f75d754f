/*
 * Forwards each boolean unchanged to the dashboard fragment's showGpsBottomSheet.
 */
package com.dorridex.bikerapp.presentation.dashboard

class GpsDisabledSheetCallback(
        private val fragment: DashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.showGpsBottomSheet(show)
    }
}
