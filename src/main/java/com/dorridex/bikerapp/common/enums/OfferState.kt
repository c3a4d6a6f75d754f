/*
 * Maps an offer count to a state: 1 is SINGLE, above 1 MULTI, zero or negative NONE.
 */
package com.dorridex.bikerapp.common.enums

enum class OfferState {
    NONE, SINGLE, MULTI;

    companion object {
        fun from(count: Int): OfferState {
            return if (count == 1) {
                SINGLE
            } else if (count > 1) {
                MULTI
            } else {
                NONE
            }
        }

    }
}
