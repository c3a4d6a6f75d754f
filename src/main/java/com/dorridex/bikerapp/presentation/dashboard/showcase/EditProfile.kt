/*
 * Shows a one-step TapTargetView showcase pointing at the edit profile view, as one link in a
 * chain of showcases. canProcess gates the link on a preference flag, and showCaseView sets that
 * flag before anything is displayed. It then builds a single non-cancelable target styled with the
 * theme's regular font and starts the sequence. When the sequence finishes, nextProceed is called
 * only if the fragment is still resumed; otherwise the shared processContext is cancelled.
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

class EditProfile(private val targetView: View,
                  fragment: Fragment,
                  next: ShowCaseChainLink?,
                  eventManager: EventManager,
                  preferences: AppPreferences) : ShowCaseChainLink(fragment, next, eventManager, preferences) {
    override suspend fun showCaseView() {
        // Set before display, so canProcess returns false on any later pass even if this showcase
        // is interrupted.
        prefs.isShowEditProfileShowCase = true
        val listOfMyTargets = ArrayList<TapTarget>()

        val typedValue = TypedValue()
        // Resolves the theme's fontRegular attribute so its font resource id can be read from
        // typedValue below.
        fragment.activity?.theme?.resolveAttribute(R.attr.fontRegular, typedValue, true)

        // The target is identified by the EDIT_PROFILE ordinal, and cancelable(false) means a tap
        // outside the circle does not dismiss it.
        val targetEditLocation =
            TapTarget.forView(
                targetView,
                fragment.getString(R.string.edit_profile_showcase_title),
                fragment.getString(R.string.edit_profile_showcase_desc)
            )
                .id(ShowCaseType.EDIT_PROFILE.ordinal)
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

        // With continueOnCancel(true), a cancelled target lets the sequence carry on instead of
        // stopping.
        tapTargetSequence = TapTargetSequence(fragment.requireActivity())
            .continueOnCancel(true)
            .targets(listOfMyTargets)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    processContext.launch {
                        // The chain advances only while the fragment is resumed; in any other
                        // state processContext is cancelled, so no later link runs.
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel("Fragment is not active")
                        }
                    }
                }

                // No action is needed on cancel or per step; only finishing moves the chain
                // forward.
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                }
            })

        tapTargetSequence?.start()

        super.showCaseView()
    }

    /**
     * Eligible only while the edit profile showcase has not yet been marked as shown.
     */
    override fun canProcess(): Boolean = !prefs.isShowEditProfileShowCase
}
