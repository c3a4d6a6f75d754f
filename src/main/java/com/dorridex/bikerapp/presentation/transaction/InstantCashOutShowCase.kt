/*
 * Shows a one-step guided highlight over the instant cash-out control, as one link in a
 * ShowCaseChainLink chain. canProcess lets it run only when the wallet config lists an enabled
 * INSTANT method. showCaseView builds a single TapTarget styled with the theme's bold and regular
 * fonts, wraps it in a TapTargetSequence kept in tapTargetSequence, and starts it. Each step calls
 * clickOnShowCase. When the sequence finishes, the chain moves to the next link only if the
 * fragment is still resumed; otherwise processContext is cancelled.
 */
package com.dorridex.bikerapp.presentation.transaction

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
import com.dorridex.bikerapp.presentation.dashboard.showcase.ShowCaseChainLink
import com.valdetia.bikerapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class InstantCashOutShowCase constructor(
    private val targetView: View,
    fragment: Fragment,
    next: ShowCaseChainLink?,
    eventManager: EventManager,
    preferences: AppPreferences,
    private val title: String,
    private val description: String,
    val clickOnShowCase: () -> Unit
) : ShowCaseChainLink(fragment, next, eventManager, preferences) {

    // Shown only when the instant cash-out method is enabled in the wallet config
    override val canProcess: Boolean =
        prefs.config.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }?.enable == true

    override suspend fun showCaseView() {
        super.showCaseView()
        val list = java.util.ArrayList<TapTarget?>()
        val typeValue = TypedValue()
        val regularTypeValue = TypedValue()
        // Resolves the theme's fontBold attribute, following references, so typeValue.resourceId
        // names the font resource used for the title.
        fragment.activity?.theme?.resolveAttribute(
            R.attr.fontBold,
            typeValue, true
        )
        // Same lookup for fontRegular, which supplies the description typeface.
        fragment.activity?.theme?.resolveAttribute(
            R.attr.fontRegular,
            regularTypeValue, true
        )

        // The id is the INSTANT_CASH_OUT ordinal. cancelable(true) lets the user dismiss the
        // target by tapping outside it.
        val cashOutTarget: TapTarget =
            TapTarget.forView(targetView, title, description)
                .id(ShowCaseType.INSTANT_CASH_OUT.ordinal)
                .outerCircleColor(R.color.gray07)
                .outerCircleAlpha(0.9f)
                .targetCircleColor(R.color.white)
                .titleTextSize(18)
                .titleTextColor(R.color.white)
                .titleTypeface(
                    ResourcesCompat.getFont(
                        fragment.requireActivity(),
                        typeValue.resourceId
                    )
                )
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.white)
                .descriptionTextAlpha(0.9f)
                .descriptionTypeface(
                    ResourcesCompat.getFont(
                        fragment.requireActivity(),
                        regularTypeValue.resourceId
                    )
                )
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(true)
                .transparentTarget(true)
                .targetRadius(40)

        list.add(cashOutTarget)
        // With continueOnCancel(true), a cancelled target advances the sequence like a click. With
        // only one target, either way ends in onSequenceFinish.
        tapTargetSequence = TapTargetSequence(fragment.requireActivity())
            .continueOnCancel(true)
            .targets(list)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    // targetClicked is ignored, so clickOnShowCase runs whether the target was
                    // tapped or the step was cancelled.
                    clickOnShowCase()
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }

                override fun onSequenceFinish() {
                    processContext.launch {
                        // Moving on is gated on the fragment being resumed, so the next link is
                        // not shown over a fragment that has left the screen.
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel("Fragment is not active")
                        }
                    }
                }
            })
        // Starting the sequence displays its first and only target.
        tapTargetSequence?.start()
    }
}
