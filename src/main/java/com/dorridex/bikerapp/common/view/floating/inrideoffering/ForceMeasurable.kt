package com.dorridex.bikerapp.common.view.floating.inrideoffering

/**
 * A view whose next measure pass can be forced: [forceMeasure] sets [isForceMeasure] and requests a
 * layout, and the view's onMeasure consumes the flag in one plain pass.
 */
interface ForceMeasurable {
    var isForceMeasure: Boolean

    fun forceMeasure()
}
