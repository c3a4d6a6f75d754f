/*
 * Renders one upcoming incentive row with a live countdown. onBind writes the entity into the data
 * binding and, for a positive id, starts a one-second UpcomingCountdownTimer and fills the
 * description and rules bullet rows. Each tick lowers the entity's remainingTime and rewrites the
 * label, and onFinish zeroes it and calls onTimerFinished. The timer field is shared with
 * onDetachedFromWindow, so a rebind or a detach stops the old run.
 */
package com.dorridex.bikerapp.presentation.incentive.upcoming.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.databinding.ItemIncentiveUpcomingBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView
import java.util.concurrent.TimeUnit
import navigation.TicketNavigationDirections

@SuppressLint("ViewConstructor")
class UpcomingIncentiveCell(
    context: Context,
    val onTimerFinished: () -> Unit
) :
    BaseCustomView<ItemIncentiveUpcomingBinding>(context),
    GenericAdapterView<IncentiveEntity>, TicketNavigationDirections {

    /**
     * Timer from the latest onBind with a positive id; it is cancelled on rebind and on detach.
     */
    private var countDownTimer: CountDownTimer? = null

    // Counts the remaining seconds down and notifies the owner once the time is up
    class UpcomingCountdownTimer(
        private val entity: IncentiveEntity,
        private val cell: UpcomingIncentiveCell,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * The count is set to zero before the owner is notified, so anything the owner reads from
         * this entity already shows no time left.
         */
        override fun onFinish() {
            entity.remainingTime = 0
            cell.onTimerFinished()

        }

        override fun onTick(millisUntilFinished: Long) {
            entity.remainingTime = entity.remainingTime.dec()
            cell.binding.incentiveUpcomingPlansRemainingTimeValueTextView.text = cell.getRemainingTimeInMinute(millisUntilFinished)
        }
    }

    /**
     * Stops ticks on a detached view; a cancelled CountDownTimer also never reaches onFinish, so
     * onTimerFinished is not called for it.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onBind(model: IncentiveEntity, position: Int, extraObject: Any?) {
        binding.incentive = model
        // A non-positive id gets the data binding only, with no timer and no bullet rows.
        // Cancelled first so a recycled cell never runs two timers on one label.
        countDownTimer?.cancel()
        if (model.id <= 0) return
        // Same timing as the active cell: remainingTime plus one second, so 30 stored seconds runs
        // for 31,000 ms with a tick each second.
        countDownTimer = UpcomingCountdownTimer(
            model,
            this,
            TimeUnit.SECONDS.toMillis(model.remainingTime.inc()),
            TimeUnit.SECONDS.toMillis(1)
        ).start()

        // Both bullet lists pass true as the third argument to fillBulletItem, unlike the active
        // cell's calls.
        fillBulletItem(
            model.description,
            binding.incentiveUpcomingPlansDescriptionLinearLayout,
            true
        )

        fillBulletItem(
            model.rulesDescription,
            binding.incentiveUpcomingPlansRulesLinearLayout,
            true
        )
    }

    override fun layout(): Int = R.layout.item_incentive_upcoming
}
