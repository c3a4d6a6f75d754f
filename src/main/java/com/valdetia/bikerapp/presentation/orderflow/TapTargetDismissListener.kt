/*
 * Tap-target sequence listener that ignores the finish, step and cancel events, so the sequence
 * runs with no follow-up action.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

private class TapTargetDismissListener : TapTargetSequence.Listener {
   override fun onSequenceFinish() {
   }

   override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
   }

   override fun onSequenceCanceled(lastTarget: TapTarget) {
   }
}
