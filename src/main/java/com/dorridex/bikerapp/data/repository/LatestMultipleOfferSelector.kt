/*
 * Picks the newest offer only when at least two are listed, else null.
 */
package com.dorridex.bikerapp.data.repository

import liststate.OfferListState

val LatestMultipleOfferSelector = { it: OfferListState ->
    if (it.items.size > 1) it.items.last() else null
}
