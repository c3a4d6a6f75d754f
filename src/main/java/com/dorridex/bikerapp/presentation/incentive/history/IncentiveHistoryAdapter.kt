package com.dorridex.bikerapp.presentation.incentive.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.common.extensions.format
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.databinding.ItemIncentiveHistoryBinding
import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities as DateFormatter
import navigation.TicketNavigationDirections
import stepper.StepperSteps
import java.util.Locale

/**
 * The finished plans, one card each, as ActiveIncentiveCell draws a running one: its end date, whether it
 * paid, the stepper (when touch points are on), the payment row and the description and rules bullets.
 * Entries with a non-positive id are the loading placeholders and get only the data binding.
 * [onExpand] gets the plan's id when its rules open.
 */
class IncentiveHistoryAdapter(
    private val isIncentiveTouchPointEnabled: Boolean,
    private val onExpand: (id: Long) -> Unit
) : PagingDataAdapter<IncentiveEntity, IncentiveHistoryAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(val binding: ItemIncentiveHistoryBinding) :
        RecyclerView.ViewHolder(binding.root), TicketNavigationDirections {

        fun bind(model: IncentiveEntity) = with(binding) {
            incentive = model
            executePendingBindings()
            if (model.id <= 0) return@with
            val context = root.context
            incentiveHistoryDateTextView.text =
                DateFormatter.getFormattedShortDateTime(model.end, "yyyy-MM-dd'T'HH:mm:ss+03:30")
            val paid = model.payment.amountAsTomans > 0
            incentiveHistoryStatusTextView.text = context.getString(
                if (paid) R.string.incentive_history_status_paid else R.string.incentive_history_status_not_reached
            )
            incentiveHistoryProgressBar.isVisible = isIncentiveTouchPointEnabled
            if (isIncentiveTouchPointEnabled) {
                incentiveHistoryProgressBar.steps =
                    StepperSteps(context.getString(R.string.stepper_award_toman_container)).normalizeStepsForStepper(model)
            }
            incentiveHistoryPaymentGroup.isVisible = paid
            if (paid) {
                incentiveHistoryPaymentValue.text = context.getString(R.string.incentive_payment_value_container)
                    .format(model.payment.amountAsTomans.toLong().format(Locale.getDefault()))
            }
            fillBulletItem(model.description, incentiveHistoryDescriptionLinearLayout, isDisabled = true)
            fillBulletItem(model.rulesDescription, incentiveHistoryRulesLinearLayout, isDisabled = true)
            // A recycled card starts closed.
            incentiveHistoryRulesGroup.visibility = View.GONE
            incentiveHistoryExpandButton.text = context.getString(R.string.incentive_item_expand_button)
            incentiveHistoryExpandButton.setOnClickListener {
                if (incentiveHistoryRulesGroup.visibility == View.GONE) {
                    incentiveHistoryRulesGroup.visibility = View.VISIBLE
                    incentiveHistoryExpandButton.text = context.getString(R.string.close)
                    onExpand(model.id)
                } else {
                    incentiveHistoryRulesGroup.visibility = View.GONE
                    incentiveHistoryExpandButton.text = context.getString(R.string.incentive_item_expand_button)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemIncentiveHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<IncentiveEntity>() {
            override fun areItemsTheSame(oldItem: IncentiveEntity, newItem: IncentiveEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: IncentiveEntity, newItem: IncentiveEntity) = oldItem == newItem
        }
    }
}
