/*
 * Picks the last listed offer, or null when the list is empty.
 */
package com.dorridex.bikerapp.data.repository

import liststate.OfferListState

val LatestOfferSelector = { it: OfferListState ->
    if (it.items.size > 0) it.items.last() else null
}
