/*
 * A bottom sheet callback that answers any state change other than STATE_EXPANDED by setting the
 * behavior it was built with back to expanded. Slide progress is ignored.
 */
package com.dorridex.bikerapp.presentation.update

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

// Keeps the sheet expanded whenever it tries to move to another state.
class StateLockCallback internal constructor(private val behavior: BottomSheetBehavior<*>) :
    BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The expanded state itself is skipped, so the reset issued here stops once the sheet
        // reports expanded instead of setting the state again.
        if (newState != STATE_EXPANDED) {
            behavior.state = STATE_EXPANDED
        }
    }

    /**
     * Drag offsets need no handling here, so this is a no-op.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
