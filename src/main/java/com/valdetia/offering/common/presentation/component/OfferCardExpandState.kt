package com.valdetia.offering.common.presentation.component

/**
 * There are only two states, so an exhaustive when over them needs no else branch.
 */
enum class OfferCardExpandState {
    EXPANDED,
    COLLAPSED;
}
