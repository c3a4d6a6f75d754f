/*
 * Highlights the score chart view with a one-target TapTargetView sequence as a link in the
 * showcase chain. The link runs only while its preference flag is unset, and the flag is set at
 * the start of showCaseView. The target uses the theme's regular font and the SCORE_CHART ordinal
 * as its id, and it cannot be dismissed by tapping outside. Finishing the sequence moves on to
 * nextProceed only if the fragment is resumed; otherwise processContext is cancelled.
 */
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
import com.dorridex.bikerapp.presentation.dashboard.ShowCaseType
import com.valdetia.bikerapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ScoreChart(private val targetView: View,
                  fragment: Fragment,
                  next: ShowCaseChainLink?,
                  eventManager: EventManager,
                  preferences: AppPreferences) : ShowCaseChainLink(fragment, next, eventManager, preferences) {
    override suspend fun showCaseView() {
        // Marking it shown up front keeps it from appearing again, even if the user leaves before
        // the sequence finishes.
        prefs.isShowScoreChartShowCase = true
        val listOfMyTargets = ArrayList<TapTarget>()

        val typedValue = TypedValue()
        // Fills typedValue with the font resource that the fontRegular theme attribute points to.
        fragment.activity?.theme?.resolveAttribute(R.attr.fontRegular, typedValue, true)

        // The variable name is shared with EditProfile, but this target points at the score chart
        // view with its own title and description strings.
        val targetEditLocation =
            TapTarget.forView(
                targetView,
                fragment.getString(R.string.score_chart_showcase_title),
                fragment.getString(R.string.score_chart_showcase_desc)
            )
                .id(ShowCaseType.SCORE_CHART.ordinal)
                .outerCircleColor(R.color.gray07)
                .outerCircleAlpha(0.9f)
                .targetCircleColor(R.color.white)
                .titleTextSize(17)
                .titleTextColor(R.color.white)
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.white)
                .textColor(R.color.white)
                .textTypeface(
                    ResourcesCompat.getFont(
                        fragment.requireActivity(),
                        typedValue.resourceId
                    )
                )
                .dimColor(R.color.black)
                .drawShadow(true).cancelable(false)
                .transparentTarget(true)
                .targetRadius(50)

        listOfMyTargets.add(targetEditLocation)

        // continueOnCancel(true) keeps a cancelled target from ending the sequence early.
        tapTargetSequence = TapTargetSequence(fragment.requireActivity())
            .continueOnCancel(true)
            .targets(listOfMyTargets)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    processContext.launch {
                        // A fragment that is no longer resumed stops the whole chain by cancelling
                        // processContext rather than showing the next link.
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel("Fragment is not active")
                        }
                    }
                }

                // Cancel and step events are ignored here; only onSequenceFinish drives the chain.
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                }
            })

        tapTargetSequence?.start()

        super.showCaseView()
    }

    /**
     * Returns true only until showCaseView has set the score chart flag.
     */
    override fun canProcess(): Boolean = !prefs.isShowScoreChartShowCase

}
