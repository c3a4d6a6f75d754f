/*
 * A custom view that shows a waiting-time timer and a guide action, both taken from the
 * repository's current terminal estimate. Attaching the view subscribes it to the estimate, and
 * detaching unsubscribes it. Each update copies the action and timer into the binding and keeps
 * one main-thread loop refreshing the mm:ss text. Guide clicks and expand toggles are logged
 * against the ongoing order's id, as either a stopwatch or a countdown event.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.databinding.ViewOrderDetailAwtBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.inject
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

class OrderDetailAWTView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BaseCustomView<ViewOrderDetailAwtBinding>(context, attrs, defStyleAttr), CoroutineScope {
    /**
     * Main dispatcher, so the loop can write to binding fields directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var timerJob: Job? = null
    private val eventManager by inject<EventManager>()
    val orderRepo by inject<OrderRepository>()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    var onGuideClicked: (Note) -> Unit = {}

    private val estimateObserver = Observer<Resource<WaitingTimeResponse, Error>?> { res ->
        val data = (res as? Resource.Success)?.data
        // Computed before binding.timer is overwritten because it compares the previous timer with
        // the incoming one: a switch from stopwatch to a non-stopwatch timer forces the panel
        // open.
        val shouldForceExpandAWT =
            binding.timer?.isStopWatch == true && data?.timer?.isStopWatch == false

        binding.action = data?.action
        binding.timer = data?.timer
        if (binding.timer != null) {
            // A new loop starts only when none is running; a running loop rereads binding.timer on
            // every tick, so a replaced timer is picked up without a restart.
            if (timerJob == null || timerJob?.isActive == false) {
                timerJob?.cancel()
                // Refreshes the displayed mm:ss timer text while the coroutine is active
                timerJob = launch {
                    while (isActive) {
                        // Text is not rewritten while the root's layout transition is animating,
                        // for example during expand or collapse.
                        if (
                            binding.awtRoot.layoutTransition == null ||
                            binding.awtRoot.layoutTransition?.isRunning != true
                        ) {
                            // Negative values clamp to zero; for example, 125 seconds becomes
                            // "02:05".
                            val sec = max(0, (binding.timer?.secondsOnView ?: 0))
                            binding.timerText =
                                String.format(Locale.getDefault(), "%02d:%02d", sec / 60, sec % 60)
                        }
                        // The text refreshes about ten times per second.
                        delay(100)
                    }
                }
            }
        } else {
            // A null timer, from a failed or absent estimate or from detaching, stops the loop.
            timerJob?.cancel()
        }
        if (shouldForceExpandAWT && !binding.expanded) {
            toggleExpanded()
        }
    }

    fun trackGuideClick() {
        binding.action?.note?.let {
            onGuideClicked(it)
        }
        // The event type follows the timer currently bound, and nothing is logged unless the
        // ongoing order is a success with an id.
        if (binding.timer?.isStopWatch == true) {
            (orderRepo.ongoingOrder.value as? Resource.Success<OrderDetail?>)?.data?.id?.let {
                EventLogger.logStopWatch(eventManager, it, "click on guide")
            }
        } else {
            (orderRepo.ongoingOrder.value as? Resource.Success<OrderDetail?>)?.data?.id?.let {
                EventLogger.logCountdown(eventManager, it, "click on guide")
            }
        }
    }

    fun toggleExpanded() {
        binding.expanded = !binding.expanded
        if (binding.timer?.isStopWatch == true) {
            (orderRepo.ongoingOrder.value as? Resource.Success<OrderDetail?>)?.data?.id?.let {
                EventLogger.logStopWatch(eventManager, it, "timer expanded")
            }
        } else {
            (orderRepo.ongoingOrder.value as? Resource.Success<OrderDetail?>)?.data?.id?.let {
                EventLogger.logCountdown(eventManager, it, "timer expanded")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // The observer lives outside any lifecycle owner, so it must be removed on detach.
        orderRepo.currentTerminalEstimate.observeForever(estimateObserver)
    }

    override fun onDetachedFromWindow() {
        orderRepo.currentTerminalEstimate.removeObserver(estimateObserver)
        // Feeding null clears the action and timer and cancels the timer loop.
        estimateObserver.onChanged(null)
        super.onDetachedFromWindow()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_order_detail_awt
    }
}
