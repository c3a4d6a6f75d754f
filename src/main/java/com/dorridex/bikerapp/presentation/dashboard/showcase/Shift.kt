package com.dorridex.bikerapp.presentation.dashboard.showcase

import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.presentation.dashboard.ShowCaseType
import com.valdetia.bikerapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Link that points at targetView to introduce shift reservation.
 */
class Shift(
    private val targetView: View,
    fragment: Fragment,
    next: ShowCaseChainLink?,
    eventManager: EventManager,
    preferences: AppPreferences
) : ShowCaseChainLink(fragment, next, eventManager, preferences) {

    override suspend fun showCaseView()  {
        // Show the tooltip for the first time only
        prefs.isShowShiftShowCase = true

        val targets: MutableList<TapTarget> = ArrayList()

        val resID = TypedValue()
        // Looks up the theme's fontRegular attribute to get the font used for the tooltip text.
        fragment.activity?.theme?.resolveAttribute(R.attr.fontRegular, resID, true)
        // Add the first target tooltip
        targets.add(
            TapTarget.forView(targetView, fragment.getString(R.string.shift_reserve_desc))
                .id(ShowCaseType.SHIFT.ordinal)
                .outerCircleColor(R.color.gray07) // Specify a color for the outer circle
                .outerCircleAlpha(0.9f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .targetCircleColor(R.color.transparent) // Specify a color for the target circle

                .titleTextSize(17) // Specify the size of the title text
                .titleTextColor(R.color.white) // Specify the color of the title text

                .descriptionTextSize(15) // Specify the size of the description text
                .descriptionTextColor(R.color.white) // Specify the color of the description text
                .textColor(R.color.white) // Specify a color for both the title and description text

                .textTypeface(ResourcesCompat.getFont(fragment.requireActivity(), resID.resourceId)) // Specify a typeface for the text
                .dimColor(R.color.black) // Dim behind the view with the given color
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(0) // Specify the target radius
        )

        // Create the tooltip sequence
        tapTargetSequence = TapTargetSequence(fragment.requireActivity())
            .continueOnCancel(true)
            .targets(targets)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    processContext.launch {
                        // Advance only while resumed. Otherwise cancel the fragment's lifecycle
                        // scope, which ends the chain.
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel("Fragment is not active")
                        }
                    }
                }

                override fun onSequenceStep(
                    lastTarget: TapTarget,
                    targetClicked: Boolean
                ) {
                }

                // Never reached while continueOnCancel is set.
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }
            })
        tapTargetSequence?.start()
        // The observer is attached after start, so pause, stop or destroy cancels this sequence.
        super.showCaseView()
    }

    override fun canProcess(): Boolean {
        // `== true` makes a null config or missing flag count as disabled.
        val shiftsFeatureEnabled = (prefs.config.value as ConfigData?)?.features?.shift?.enable == true
        return shiftsFeatureEnabled && !prefs.isShowShiftShowCase
    }
}
