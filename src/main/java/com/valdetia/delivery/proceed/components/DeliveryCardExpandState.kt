/*
 * Sorts a card's expand fraction into dragging or collapsed.
 */
package com.valdetia.delivery.proceed.components

enum class DeliveryCardExpandState {
    DRAGGING, COLLAPSED, EXPANDED;

    companion object {
        /**
         * Any positive fraction, even 1, gives DRAGGING, so EXPANDED is never returned.
         */
        fun fromOffset(fraction: Float): DeliveryCardExpandState = when {
            fraction > 0 -> DRAGGING
            else -> COLLAPSED
        }
    }
}
