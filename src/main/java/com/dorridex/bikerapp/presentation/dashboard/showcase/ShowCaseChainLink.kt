/*
 * Runs onboarding showcase steps as a chain, one after another. start checks the current link and
 * either shows it or passes control along. nextProceed walks forward, skipping links whose
 * canProcess is false, and shows the first one that passes on the main thread. While a link is
 * showing, it observes the fragment lifecycle so its tap target sequence is cancelled on pause,
 * stop or destroy.
 */
package com.dorridex.bikerapp.presentation.dashboard.showcase

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ShowCaseChainLink(
    val fragment: Fragment,
    val next: ShowCaseChainLink?,
    val eventManager: EventManager,
    val prefs: AppPreferences
) : LifecycleEventObserver {

    var tapTargetSequence: TapTargetSequence? = null

    /**
     * Tied to the fragment's lifecycle, so launched work ends when the fragment is destroyed.
     */
    val processContext: LifecycleCoroutineScope = fragment.lifecycleScope

    val context: Context = fragment.requireContext()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event in listOf(
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY
            )
        ) {
            tapTargetSequence?.cancel()
        }
    }

    suspend fun nextProceed() {
        // Stop observing before moving on, so later lifecycle events no longer reach this link.
        fragment.lifecycle.removeObserver(this)
        next ?: return
        if (next.canProcess) {
            withContext(Dispatchers.Main) { next.process() } // Dispatch on UI thread
        } else {
            // With links A, B and C where B cannot process, A calls B.nextProceed, which then
            // shows C.
            next.nextProceed() // Recursively call the next step
        }
    }

    private suspend fun process() {
        withContext(Dispatchers.Main) { showCaseView() }
    }

    open fun canProcess(): Boolean {
        return false
    }

    open val canProcess: Boolean
        get() = canProcess() && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    open suspend fun showCaseView() {
        fragment.lifecycle.addObserver(this)
    }

    fun start() {
        processContext.launch {
            if (canProcess) {
                process()
            } else {
                nextProceed()
            }
        }
    }

}
