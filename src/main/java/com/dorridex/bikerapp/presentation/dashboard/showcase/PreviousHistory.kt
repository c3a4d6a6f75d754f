/*
 * Shows a one-time tap-target showcase over the history entry inside a dialog, then continues the
 * showcase chain. showCaseView sets the history flag, builds one tinted TapTarget with the theme's
 * regular font, and runs the TapTargetSequence on the given dialog instead of on the activity.
 * Clicking or dismissing the target closes the menu sheet when the fragment is a MenuBottomSheet.
 * The chain proceeds only if the fragment is still resumed when the sequence ends.
 */
package com.dorridex.bikerapp.presentation.dashboard.showcase

import android.app.Dialog
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.presentation.dashboard.ShowCaseType
import com.dorridex.bikerapp.presentation.dashboard.menu.MenuBottomSheet
import com.valdetia.bikerapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Unlike the other chain links, next is the third parameter and fragment the fourth, so positional
 * calls must follow this order.
 */
class PreviousHistory(private val targetView: View,
                      val dialog: Dialog?,
                      next: ShowCaseChainLink?,
                      fragment: Fragment,
                      eventManager: EventManager,
                      preferences: AppPreferences) :
    ShowCaseChainLink(fragment, next, eventManager, preferences) {

    override suspend fun showCaseView() {
        // Incentive also reads this flag: once it is true, Incentive stops opening the dashboard
        // menu.
        prefs.isShowPreviousHistoryShowCase = true

        val targets = mutableListOf<TapTarget>()

        val typedFont = TypedValue()
        fragment.activity?.apply {
            theme?.resolveAttribute(R.attr.fontRegular, typedFont, true)
        }

        targets.add(
            TapTarget.forView(
                targetView,
                fragment.getString(R.string.history_showcase_desc),
            )
                .id(ShowCaseType.HISTORY.ordinal)
                .outerCircleColor(R.color.gray07)
                .outerCircleAlpha(0.90f)
                .targetCircleColor(R.color.white)
                .titleTextSize(17)
                .titleTextColor(R.color.white)
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.white)
                .textColor(R.color.white)
                .textTypeface(ResourcesCompat.getFont(fragment.requireActivity(), typedFont.resourceId))
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(true)
                .transparentTarget(true)
                .tintTarget(true)
                .targetRadius(50)
        )

        // Using the dialog constructor makes the overlay draw in the dialog's window rather than
        // the activity's.
        tapTargetSequence = TapTargetSequence(dialog)
            .continueOnCancel(true)
            .targets(targets)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    // If the fragment has left RESUMED, the shared scope is cancelled instead of
                    // calling nextProceed, which ends the chain at this step.
                    processContext.launch {
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel(message = "Fragment is not active")
                        }
                    }
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    // Both a click and a dismissal close the sheet through onCloseButtonClick. For
                    // any other fragment type, nothing is closed.
                    if (fragment is MenuBottomSheet) {
                        (fragment as MenuBottomSheet).onCloseButtonClick()
                    }
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    if (fragment is MenuBottomSheet) {
                        (fragment as MenuBottomSheet).onCloseButtonClick()
                    }
                }
            })
        tapTargetSequence?.start()
        super.showCaseView()
    }

    override fun canProcess(): Boolean {
        // Only the history flag is checked, so this showcase appears once regardless of whether
        // the earlier links ran.
        return !prefs.isShowPreviousHistoryShowCase
    }
}
