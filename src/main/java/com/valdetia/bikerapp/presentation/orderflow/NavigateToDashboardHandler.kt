/*
 * Sends the order flow fragment to the dashboard destination through its navigation controller
 * when invoked with an id and offer list pair.
 */
package com.valdetia.bikerapp.presentation.orderflow

import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.common.util.offer.OfferList

class NavigateToDashboardHandler(
    private val fragment: OrderFlowFragment
) : (Pair<Long, OfferList>) -> Unit {

    /**
     * The pair is not read. Navigation passes no arguments, options from a builder with nothing
     * set, and no extras.
     */
    override fun invoke(pair: Pair<Long, OfferList>) {
        fragment.findNavController().navigate(
            R.id.dashboardFragment,
            null,
            NavOptionsBuilder.NavOptionsHelper
                .builder()
                .build(),
            null
        )
    }
}
