package com.dorridex.bikerapp.common.extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Opens the sheet to its full height. */
fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

/** Lowers the sheet to its peek height. */
fun BottomSheetBehavior<*>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

/** Hides the sheet below the screen (the behaviour must be hideable). */
fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}
