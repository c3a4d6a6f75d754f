/*
 * Extracts the new size from a size change, for offersCountLiveData.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import liststate.OffersSizeChange

class SizeChangeToNewSize : Function<OffersSizeChange, Int> {
    override fun apply(input: OffersSizeChange) = input.newSize
}
