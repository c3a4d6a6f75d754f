/*
 * No-argument action that calls the fragment's navigateToProfile whenever it is invoked.
 */
package com.dorridex.bikerapp.presentation.dashboard

class OpenProfileCallback(
        private val fragment: DashboardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToProfile()
    }
}
