/*
 * Carries the owners and context that captureComposable attaches to its off-screen view, plus the
 * virtual display that createVirtualDisplay sets and clears around its block.
 */
package com.valdetia.incentive.map.presentation.screen

import android.content.Context
import android.hardware.display.VirtualDisplay
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

class ComposeCapturer internal constructor(
    val lifecycleOwner: LifecycleOwner?,
    val savedStateOwner: SavedStateRegistryOwner?,
    val context: Context
) {
    var virtualDisplay: VirtualDisplay? = null
    internal set
}
