/*
 * Shows a one-time tap-target showcase over the notification center view and then continues the
 * showcase chain. showCaseView sets the notification flag in prefs, builds one TapTarget styled
 * with the theme's regular font, and starts a TapTargetSequence on the activity. Clicking or
 * dismissing the target triggers nothing extra. Finishing the sequence calls nextProceed only
 * while the fragment is resumed; otherwise the chain's scope is cancelled.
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

class NotificationCenter(private val targetView: View,
                         fragment: Fragment,
                         next: ShowCaseChainLink?,
                         eventManager: EventManager,
                         preferences: AppPreferences) :
    ShowCaseChainLink(fragment, next, eventManager, preferences) {

    override suspend fun showCaseView() {
        // The flag is written before the showcase appears, so canProcess rejects this link on
        // every later run, even if this run is interrupted.
        prefs.isShowNotificationShowCase = true

        val targets = mutableListOf<TapTarget>()

        val typedFont = TypedValue()
        fragment.activity?.apply {
            theme?.resolveAttribute(R.attr.fontRegular, typedFont, true)
        }

        targets.add(
            TapTarget.forView(
                targetView,
                fragment.getString(R.string.notification_showcase_desc),
            )
                .id(ShowCaseType.NOTIFICATION_CENTER.ordinal)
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
                    // The fragment may have paused while the overlay was up. In that case the
                    // shared scope is cancelled, so no later step in the chain is run from this
                    // coroutine.
                    processContext.launch {
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            nextProceed()
                        } else {
                            processContext.cancel(message = "Fragment is not active")
                        }
                    }
                }

                // No action is needed per step. With continueOnCancel(true), a dismissal is
                // reported here as a step with targetClicked false, and the sequence still reaches
                // onSequenceFinish.
                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }
            })
        tapTargetSequence?.start()
        super.showCaseView()
    }

    override fun canProcess(): Boolean {
        // Both conditions must hold: the notification center config must report enabled for these
        // prefs, and this showcase must not have been marked as shown yet.
        return prefs.notificationCenterConfig.isEnabled(prefs) && !prefs.isShowNotificationShowCase
    }
}
