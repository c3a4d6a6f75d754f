/*
 * No-argument action that calls the dashboard fragment's showCredit each time.
 */
package com.dorridex.bikerapp.presentation.dashboard

class ShowCreditCallback(
        private val fragment: DashboardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showCredit()
    }
}
