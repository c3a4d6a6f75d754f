/*
 * Tap target sequence listener whose cancel, finish and step callbacks all do nothing, so the
 * sequence runs without any reaction.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

class OrderFlowFragmentSequenceListener : TapTargetSequence.Listener {
    override fun onSequenceCanceled(lastTarget: TapTarget) {
    }

    override fun onSequenceFinish() {
    }

    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
    }
}
