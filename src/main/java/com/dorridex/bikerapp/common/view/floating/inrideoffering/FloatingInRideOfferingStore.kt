package com.dorridex.bikerapp.common.view.floating.inrideoffering

import java.lang.ref.WeakReference

/** The in-ride offering overlay FloatingService shows, shared with the receiver activity. */
object FloatingInRideOfferingStore {

    /** Held weakly, so the store does not keep a removed view alive. */
    var floatingInRideOfferingViewParent: WeakReference<FloatingInRideOfferingViewParent>? = null

    /** Whether the overlay's view is on screen (attached to its window). */
    val isFloatingOfferingVisible: Boolean
        get() = floatingInRideOfferingViewParent?.get()?.isAttachedToWindow == true
}
