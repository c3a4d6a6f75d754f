/*
 * Holds a view with a gravity that defaults to bottom and two flags. It also has mutable slots for
 * saved layout params and a replacement view, both starting null.
 */
package com.valdetia.module.architecture.bottomsheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class BottomSheetFloatingViewInfo(val view: View,
                                  val gravity: Int = Gravity.BOTTOM,
                                  val needsReplacement: Boolean = true,
                                  val isAbove: Boolean = true) {
    var originalLP: ViewGroup.LayoutParams? = null
    var replacementView: View? = null
}
