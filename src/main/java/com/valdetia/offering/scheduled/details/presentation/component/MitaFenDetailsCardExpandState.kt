/*
 * Sorts the card's expansion fraction into three states. Fractions above 0.90 count as expanded,
 * zero or below as collapsed, and anything in between as dragging.
 */
package com.valdetia.offering.scheduled.details.presentation.component

internal enum class MitaFenDetailsCardExpandState {
    EXPANDED,
    DRAGGING,
    COLLAPSED;

    companion object {
        private const val FRACTION_EXPANDED = 0.90f
        private const val FRACTION_COLLAPSED = 0f

        // Maps the card's expansion fraction to its state.
        fun fromFraction(fraction: Float): MitaFenDetailsCardExpandState {
            // The test is strict, so exactly 0.90 gives DRAGGING.
            return if (fraction > FRACTION_EXPANDED) {
                EXPANDED
            } else if (fraction <= FRACTION_COLLAPSED) {
                COLLAPSED
            } else {
                DRAGGING
            }
        }
    }
}
