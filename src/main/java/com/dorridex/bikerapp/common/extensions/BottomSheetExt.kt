package com.dorridex.bikerapp.common.extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Opens the sheet to its full height. */
fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}
