/*
 * Sends a SaveFenvoLioAction to the fragment's view model for each saved place.
 */
package com.dorridex.bikerapp.presentation.dashboard

import places.DesirePlace

class DesireDestinationSaveCallback(
        private val fragment: DashboardFragment
) : (DesirePlace?) -> Unit {
    override fun invoke(desirePlace: DesirePlace?) {
        // A null place sends nothing.
        desirePlace?.let { fragment.viewModel.onEvent(DashboardEvent.SaveFenvoLioAction(it)) }
    }
}
