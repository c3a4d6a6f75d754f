/*
 * Shows a one-time tap-target showcase over the incentive view and then hands control to the rest
 * of the showcase chain. showCaseView marks the incentive flag in prefs, builds one styled
 * TapTarget using the theme's regular font, and starts a TapTargetSequence on the activity. While
 * the fragment is resumed, clicking or dismissing the target opens the dashboard menu. When the
 * sequence ends, the chain continues only if the fragment is still resumed. canProcess reads the
 * same flag that showCaseView sets, so this link is skipped once it has started.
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
import com.dorridex.bikerapp.presentation.dashboard.DashboardFragment
import com.dorridex.bikerapp.presentation.dashboard.ShowCaseType
import com.valdetia.bikerapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class Incentive(private val targetView: View,
                fragment: Fragment,
                next: ShowCaseChainLink?,
                eventManager: EventManager,
                preferences: AppPreferences) :
    ShowCaseChainLink(fragment, next, eventManager, preferences) {

    /**
     * Opens the menu only for a DashboardFragment and only while isShowPreviousHistoryShowCase is
     * false. PreviousHistory sets that flag when its showcase starts, so after it has run the menu
     * is no longer opened from here.
     */
    private fun openMenuIfNeeded() {
        if (fragment is DashboardFragment && prefs.isShowPreviousHistoryShowCase.not()) {
            (fragment as DashboardFragment).apply {
                navigateToMenu()
            }
        }
    }

    override suspend fun showCaseView() {
        // The flag is set before anything is drawn, so canProcess returns false from now on, even
        // if the user never finishes the sequence.
        prefs.isShowIncentiveShowCase = true

        val targets = mutableListOf<TapTarget>()

        val typedFont = TypedValue()
        // If the activity is null, the attribute is not resolved and typedFont.resourceId stays 0,
        // but requireActivity below would then throw IllegalStateException anyway.
        fragment.activity?.apply {
            theme?.resolveAttribute(R.attr.fontRegular, typedFont, true)
        }

        targets.add(
            TapTarget.forView(
                targetView,
                fragment.getString(R.string.incentive_showcase_desc),
            )
                .id(ShowCaseType.INCENTIVE.ordinal)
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
                .targetRadius(50)
        )

        tapTargetSequence = TapTargetSequence(fragment.requireActivity())
            .continueOnCancel(true)
            .targets(targets)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    // The check runs in the chain's scope. If the fragment is no longer RESUMED,
                    // the whole scope is cancelled instead of calling nextProceed, so the chain
                    // stops rather than showing further steps over an inactive screen.
                    processContext.launch {
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel(message = "Fragment is not active")
                        }
                    }
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    if (fragment is DashboardFragment && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        openMenuIfNeeded()
                    }
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    if (fragment is DashboardFragment && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        openMenuIfNeeded()
                    }
                }
            })
        // start returns without waiting for the user; the listener callbacks above fire later,
        // after super.showCaseView has already run.
        tapTargetSequence?.start()
        super.showCaseView()
    }

    override fun canProcess(): Boolean {
        return !prefs.isShowIncentiveShowCase
    }
}
