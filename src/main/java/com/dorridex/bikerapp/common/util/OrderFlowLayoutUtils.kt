package com.dorridex.bikerapp.common.util

import androidx.fragment.app.Fragment
import com.valdetia.bikerapp.R

/** Layout measures shared by the order-flow and reserved-order screens. */
object OrderFlowLayoutUtils {

    /** The highest share of the screen's container that the offering sheet's peek may take. */
    fun getMaxOfferingPeekHeightRatio(fragment: Fragment): Float =
        fragment.resources.getFraction(R.fraction.order_flow_max_offering_peek_height, 1, 1)
}
