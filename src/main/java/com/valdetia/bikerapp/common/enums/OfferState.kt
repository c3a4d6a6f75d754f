/*
 * Reduces an offer count to none, one or many.
 */
package com.valdetia.bikerapp.common.enums

enum class OfferState {
    NONE,
    SINGLE,
    MULTI;

    companion object {
        /**
         * Only a count of exactly 1 gives SINGLE. A count of 2 or more gives MULTI, and 0 or any
         * negative count gives NONE.
         */
        fun from(count: Int): OfferState {
            return if (count == 1) {
                SINGLE
            } else {
                if (count > 1) {
                    MULTI
                } else {
                    NONE
                }
            }
        }
    }
}
