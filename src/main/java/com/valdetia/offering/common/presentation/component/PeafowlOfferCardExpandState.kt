package com.valdetia.offering.common.presentation.component

enum class PeafowlOfferCardExpandState {

    /*
     The card is expanded.
     */
    EXPANDED,

    /*
     The card is being dragged.
     */
    DRAGGING,

    /*
     The card is collapsed.
     */
    COLLAPSED;

    /**
     * Fractions run from 0f when collapsed to 0.9f when expanded; DRAGGING has no fixed fraction
     * here.
     */
    companion object {

        /*
         The fraction of the card when it is expanded.
         */
        private const val FRACTION_EXPANDED = 0.9f

        /*
         The fraction of the card when it is collapsed.
         */
        private const val FRACTION_COLLAPSED = 0f
    }
}
