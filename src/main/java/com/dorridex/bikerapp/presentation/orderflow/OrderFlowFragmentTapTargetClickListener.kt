/*
 * After the default click handling, this listener also runs the cancel callback, so tapping the
 * target ends the same way as cancelling.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.getkeepsafe.taptargetview.TapTargetView

class OrderFlowFragmentTapTargetClickListener : TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        super.onTargetClick(view)
        onTargetCancel(view)
    }
}
