/*
 * No-argument action that calls the dashboard fragment's navigateToMenu each time it runs.
 */
package com.dorridex.bikerapp.presentation.dashboard

class NavigateToMenuCallback(
        private val fragment: DashboardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToMenu()
    }
}
