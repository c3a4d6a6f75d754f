/*
 * Renders one active incentive row in a list and keeps its remaining-time label running. onBind
 * writes the entity into the data binding. For a positive id it then starts a one-second
 * ActiveCountdownTimer, sets up the stepper, payment row and bullet rows, and collapses the rules
 * section. The timer lowers the entity's remainingTime on each tick and on finish calls back into
 * updateTimerStatus, which shows the formatted end date in gray or keeps the styling red. The
 * timer field is shared by onBind and onDetachedFromWindow, so a rebind or a detach stops the
 * previous run.
 */
package com.dorridex.bikerapp.presentation.incentive.upcoming.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dorridex.bikerapp.common.extensions.format
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.databinding.ItemIncentiveActiveBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView
import dagger.hilt.android.AndroidEntryPoint
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities as DateFormatter
import navigation.TicketNavigationDirections
import stepper.StepperSteps
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The lint suppression covers a constructor that takes a flag and a callback besides the Context,
 * so this cell is created from code with those arguments.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class ActiveIncentiveCell(
    context: Context,
    private val isIncentiveTouchPointEnabled: Boolean,
    val onExpand: (position: Int) -> Unit
) :
    Hilt_ActiveIncentiveCell<ItemIncentiveActiveBinding>(context),
    GenericAdapterView<IncentiveEntity>, TicketNavigationDirections {

    /**
     * Holds the timer from the latest onBind with a positive id; it stays null until such a bind
     * and is cancelled on rebind and on detach.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var prefs: AppPreferences

    // Counts the remaining seconds down and refreshes the remaining time label on every tick
    class ActiveCountdownTimer(
        private val entity: IncentiveEntity,
        private val cell: ActiveIncentiveCell,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * The stored count is zeroed before updateTimerStatus is called, so
         * isRemainingTimeFinished() sees the final value when it picks between the gray end date
         * and the red styling.
         */
        override fun onFinish() {
            entity.remainingTime = 0
            cell.updateTimerStatus(
                entity.isRemainingTimeFinished(), entity.end
            )
        }

        /**
         * The label comes from millisUntilFinished, not from remainingTime, so the two can differ
         * by the extra second added in onBind.
         */
        override fun onTick(millisUntilFinished: Long) {
            entity.remainingTime = entity.remainingTime.dec()
            cell.binding.incentiveActivePlanRemainingTimeTextView.text = cell.getRemainingTimeInMinute(
                millisUntilFinished
            )
        }
    }

    /**
     * Stops ticks from writing into a view that has left the window; the next onBind starts a
     * fresh timer.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onBind(model: IncentiveEntity, position: Int, extraObject: Any?) {
        binding.incentive = model
        // A non-positive id gets only the data binding: no timer, stepper, payment row or bullet
        // rows.
        // The previous entity's timer must stop first, or two timers would write the same label.
        countDownTimer?.cancel()
        if (model.id <= 0) return
        // Runs for remainingTime plus one second, ticking every second, so 90 stored seconds gives
        // 91,000 ms. The timer changes the entity itself, so rebinding the same object starts from
        // its lowered count.
        countDownTimer = ActiveCountdownTimer(
            model,
            this,
            TimeUnit.SECONDS.toMillis(model.remainingTime.inc()),
            TimeUnit.SECONDS.toMillis(1)
        ).start()
        // Applies the colors at once instead of waiting for the first tick or for onFinish.
        updateTimerStatus(
            isRemainingTimeFinished = model.isRemainingTimeFinished(),
            model.end
        )

        // The stepper's steps are built from the entity only when touch points are enabled;
        // otherwise the bar is hidden.
        if (isIncentiveTouchPointEnabled) {
            binding.incentiveActivePlanProgressBar.steps =
                StepperSteps(context.getString(R.string.stepper_award_toman_container))
                    .normalizeStepsForStepper(
                        model
                    )
        }else{
            binding.incentiveActivePlanProgressBar.isVisible = false
        }

        // The payment row shows only for a positive amount, formatted with the device's default
        // locale; zero or a negative amount hides the whole group.
        if (model.payment.amountAsTomans > 0) {
            binding.incentiveActivePlanPaymentValue.text =
                context.getString(R.string.incentive_payment_value_container)
                    .format(
                        model.payment.amountAsTomans.toLong().format(Locale.getDefault())
                    )
            binding.incentiveActivePlanPaymentGroup.isVisible = true
        } else {
            binding.incentiveActivePlanPaymentGroup.isVisible = false
        }

        fillBulletItem(
            model.description,
            binding.incentiveActivePlanDescriptionLinearLayout
        )

        fillBulletItem(
            model.rulesDescription,
            binding.incentiveActivePlanRulesLinearLayout
        )

        // Collapsing the rules and resetting the button text on every bind keeps a recycled cell
        // from showing the previous item's expanded state.
        binding.incentiveActivePlanRulesGroup.visibility = View.GONE
        binding.incentiveActivePlanExpandButton.text =
            context.getString(R.string.incentive_item_expand_button)
        binding.incentiveActivePlanExpandButton.setOnClickListener { view ->
            toggleRulesGroup(this@ActiveIncentiveCell, position, view)
        }
    }

    /**
     * Called from onBind and from the timer's onFinish. When time is up, it replaces the label
     * with end, reformatted through the given pattern, and grays both text and icon. Otherwise it
     * only turns them red and leaves the text to onTick.
     */
    fun updateTimerStatus(
        isRemainingTimeFinished: Boolean,
        end: String
    ) {
        if (isRemainingTimeFinished) {
            binding.incentiveActivePlanRemainingTimeTextView.text =
                DateFormatter.getFormattedShortDateTime(end, "yyyy-MM-dd'T'HH:mm:ss+03:30")
            binding.incentiveActivePlanRemainingTimeTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray05
                )
            )
            ImageViewCompat.setImageTintList(
                binding.incentiveActivePlanRemainingTimeIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray05))
            )
        } else {
            ImageViewCompat.setImageTintList(
                binding.incentiveActivePlanRemainingTimeIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            )
            binding.incentiveActivePlanRemainingTimeTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
        }
    }

    /**
     * The rules group's visibility serves as the expanded flag. onExpand fires only when opening,
     * and it receives the position captured when the cell was bound.
     */
    private fun toggleRulesGroup(cell: ActiveIncentiveCell, position: Int, view: View) {
        if (cell.binding.incentiveActivePlanRulesGroup.visibility == View.GONE) {
            cell.binding.incentiveActivePlanRulesGroup.visibility = View.VISIBLE
            cell.binding.incentiveActivePlanExpandButton.text =
                cell.context.getString(R.string.close)
            cell.onExpand(position)
        } else {
            cell.binding.incentiveActivePlanRulesGroup.visibility = View.GONE
            cell.binding.incentiveActivePlanExpandButton.text =
                cell.context.getString(R.string.incentive_item_expand_button)
        }
    }

    override fun layout(): Int = R.layout.item_incentive_active
}
