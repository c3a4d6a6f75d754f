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
 * Link that points at targetView to introduce the reservation feature.
 */
class Reserve(
    private val targetView: View,
    fragment: Fragment,
    next: ShowCaseChainLink?,
    eventManager: EventManager,
    preferences: AppPreferences
) : ShowCaseChainLink(fragment, next, eventManager, preferences) {

    override suspend fun showCaseView()  {
        // Show the tooltip for the first time only
        prefs.isShowReservationShowCase = true

        val targets: MutableList<TapTarget> = ArrayList()

        val resID = TypedValue()
        // Resolves the theme's fontRegular attribute to a font resource id for the tooltip
        // typeface.
        fragment.activity?.theme?.resolveAttribute(R.attr.fontRegular, resID, true)
        // Add the first target tooltip
        targets.add(
            TapTarget.forView(targetView, fragment.getString(R.string.reservable_offer_future))
                .id(ShowCaseType.REVERSE.ordinal)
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
                        // Move on only while the screen is visible. Otherwise the fragment's
                        // lifecycle scope is cancelled and the chain stops here.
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

                // Left empty because continueOnCancel sends cancels to onSequenceFinish.
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }
            })
        tapTargetSequence?.start()
        // Adds the lifecycle observer only after start, so a pause cancels the running sequence.
        super.showCaseView()
    }

    override fun canProcess(): Boolean {
        // A missing config or missing feature entry counts as disabled.
        val reservationFeatureEnabled = (prefs.config.value as ConfigData?)?.features?.reservation?.enable ?: false
        return reservationFeatureEnabled && !prefs.isShowReservationShowCase
    }
}
