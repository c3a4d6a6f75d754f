/*
 * Custom view that shows the waiting-time action and timer for the current order, fed by
 * OrderRepository.currentTerminalEstimate. While attached, it observes that LiveData; each value
 * updates the binding and starts or cancels a main-thread coroutine that redraws the mm:ss label.
 * Detaching removes the observer and feeds null, which clears the binding and stops the ticker.
 * Guide and expand clicks are reported to EventManager with the selected order's id, as green or
 * red timer events depending on isStopWatch.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportClickOnGreenTimer
import com.dorridex.bikerapp.common.util.event.reportClickOnRedTimer
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.databinding.ViewOrderDetailAwtBinding
import com.valdetia.bikerapp.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

@AndroidEntryPoint
class OrderDetailAWTView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_OrderDetailAWTView<ViewOrderDetailAwtBinding>(context, attrs, defStyleAttr), CoroutineScope {
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    @Inject lateinit var orderRepo: OrderRepository
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var eventManager: EventManager

    private val bikerIdLong by lazy { prefs.bikerIdLong }
    var onGuideClicked: (Note) -> Unit = {}
    override fun layout() = R.layout.view_order_detail_awt

    private var job: Job? = null
    /**
     * Any value that is not a Success, including the null sent on detach, sets action and timer to
     * null.
     */
    private val resultObserver: Observer<Resource<*, *>?> = Observer onOrderEstimateChanged@{ result ->
        val data = (result as? Resource.Success<*>)?.data as WaitingTimeResponse?
        val isGoingRed = binding.timer?.isStopWatch == true && data?.timer?.isStopWatch == false
        binding.action = data?.action
        binding.timer = data?.timer
        when (binding.timer) {
            null -> job?.cancel()
            else -> {
                // A new ticker starts only when none is running, so repeated updates do not stack
                // loops. The running loop rereads binding.timer on each tick, so it picks up the
                // new value.
                if (job?.isActive != true) {
                    job?.cancel()
                    // Refresh the timer label every 100 ms while no layout transition is running
                    job = launch {
                        while (isActive) {
                            // The label is not changed while a layout transition is animating in
                            // awtRoot.
                            if (binding.awtRoot.layoutTransition?.isRunning != true) {
                                // Negative seconds are clamped to zero. For example, 125 seconds
                                // formats as "02:05".
                                binding.timerText = max(0, binding.timer?.secondsOnView ?: 0).let {
                                    String.format(Locale.getDefault(), "%02d:%02d", it / 60, it % 60)
                                }
                            }
                            delay(100)
                        }
                    }
                }
            }
        }

        // When the timer turns red and the panel is collapsed, it expands itself. This also sends
        // a "timer expanded" event through switchExpand.
        if (isGoingRed && binding.expanded.not()) {
            switchExpand()
        }
        Unit
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview, the view does not observe the repository.
        if (isInEditMode) return
        orderRepo.currentTerminalEstimate.observeForever(resultObserver)
    }

    override fun onDetachedFromWindow() {
        orderRepo.currentTerminalEstimate.removeObserver(resultObserver)
        // Passing null cancels the ticker job and clears action and timer, so the loop does not
        // outlive the view.
        resultObserver.onChanged(null)
        super.onDetachedFromWindow()
    }

    fun onGuideClick() {
        binding.action?.note?.let { onGuideClicked(it) }
        // A null timer or a non-stopwatch timer is reported as a red-timer click.
        if (binding.timer?.isStopWatch == true) {
            (orderRepo.selectedOrder.value as? Resource.Success<OrderDetail?>)?.data?.let {
                eventManager.reportClickOnGreenTimer(it.id, "click on guide")
            }
        } else {
            (orderRepo.selectedOrder.value as? Resource.Success<OrderDetail?>)?.data?.let {
                eventManager.reportClickOnRedTimer(it.id, "click on guide")
            }
        }
    }

    fun switchExpand() {
        // The event is reported on every toggle, whether the panel collapses or expands.
        binding.expanded = !binding.expanded
        if (binding.timer?.isStopWatch == true) {
            (orderRepo.selectedOrder.value as? Resource.Success<OrderDetail?>)?.data?.let {
                eventManager.reportClickOnGreenTimer(it.id, "timer expanded")
            }
        } else {
            (orderRepo.selectedOrder.value as? Resource.Success<OrderDetail?>)?.data?.let {
                eventManager.reportClickOnRedTimer(it.id, "timer expanded")
            }
        }
    }
}
