/*
 * Turns domain plans into UI models whose dates, targets, rewards and payment states are already
 * formatted as UiString or as number text. mapPlan is the entry point, and it calls timeLabel,
 * planPeriodLabel, mapPaymentState and mapRewardGroups, which in turn uses targetLabel and
 * mapRewardTier. The injected number formatter is the only state, and every currency amount passes
 * through it. No per-plan data is kept between calls.
 */
package app.plan.ui

import app.date.DateTimeFormats
import app.duration.isSameDay
import format.formatTime as formatWith
import app.incentive.R
import app.incentive.target.TargetCustomer
import app.incentive.target.Plan
import app.incentive.target.PlanPhase
import app.incentive.target.TargetStep
import app.model3.Currency
import app.model3.Id
import com.valdetia.common.presentation.text.PersianNumberFormatter
import com.valdetia.common.presentation.text.UiString
import com.valdetia.incentive.domain.model.PaymentStatus
import com.valdetia.incentive.domain.model.TargetType
import kotlinx.datetime.Instant
import javax.inject.Inject

/**
 * Maps domain plan models to UI models with pre-formatted labels.
 */
class PlanUiMapper @Inject internal constructor(private val formatCurrencyUseCase: PersianNumberFormatter) {

    // ── Time / date ───────────────────────────────────────────────────────────

    fun timeLabel(instant: Instant): UiString = UiString.ofFormat(
        R.string.label_custom_time_format,
        instant.formatWith(DateTimeFormats.isoDateFormat),
        instant.formatWith(DateTimeFormats.timeZoneFormat),
        instant.formatWith(DateTimeFormats.timeFormat),
    )

    /**
     * Picks one of two resource formats, depending on whether the plan starts and ends on the same
     * day.
     */
    fun planPeriodLabel(startTime: Instant, endTime: Instant): UiString {
        // This flag alone chooses the branch below, and all four texts are built before the branch
        // is taken.
        val sameDay = startTime.isSameDay(endTime)
        val startDay = startTime.formatWith(DateTimeFormats.weekdayDateFormat)
        val startTimeTxt = startTime.formatWith(DateTimeFormats.timeFormat)
        val endDay = endTime.formatWith(DateTimeFormats.weekdayDateFormat)
        val endTimeTxt = endTime.formatWith(DateTimeFormats.timeFormat)
        return if (sameDay) {
            // Argument order is start time, end time, then the single day, so 09:00 to 17:00 on
            // one day names that day once.
            UiString.ofFormat(
                R.string.label_plan_period_same_day,
                startTimeTxt, endTimeTxt, startDay,
            )
        } else {
            // Here each time is followed by its own day, an order that differs from the same-day
            // format and must match the resource placeholders.
            UiString.ofFormat(
                R.string.label_plan_period_different_day,
                startTimeTxt, startDay, endTimeTxt, endDay,
            )
        }
    }

    // ── Target ────────────────────────────────────────────────────────────────

    fun targetLabel(targetValue: Int, targetType: TargetType?, customers: List<TargetCustomer>): UiString {
        // Only the first customer is named, and an empty list gives an empty name.
        val customerName = customers.firstOrNull()?.name ?: ""
        // A type with no label resource yields UiString.EmptyString, not a partly filled format.
        return targetTypeLabel(targetType)?.let {
            UiString.ofFormat(it, targetValue.toString(), customerName)
        } ?: UiString.EmptyString
    }

    /**
     * Null, and any value not listed, falls to else and returns null.
     */
    fun targetTypeLabel(targetType: TargetType?): Int? = when (targetType) {
        TargetType.DELIVER -> R.string.label_target_type_deliver
        TargetType.DISTANCE -> R.string.label_target_type_distance
        TargetType.EARNING -> R.string.label_target_type_earning
        else -> null
    }

    // ── PlanUiModel mapping ───────────────────────────────────────────────────────────

    fun mapPlan(plan: Plan): PlanUiModel = PlanUiModel(
        id = plan.id,
        zoneId = plan.zoneId,
        title = plan.title,
        description = plan.description,
        rules = plan.rules,
        hasZone = plan.hasZone,
        targets = mapRewardGroups(plan),
        startTime = plan.startTime,
        formattedStartTime = timeLabel(plan.startTime),
        endTime = plan.endTime,
        formattedEndTime = timeLabel(plan.endTime),
        formattedPeriod = planPeriodLabel(plan.startTime, plan.endTime),
        phase = mapPaymentState(plan.phase),
        totalCurrentReward = formatCurrencyUseCase.formatNumber(plan.totalCurrentReward.value),
        totalReward = formatCurrencyUseCase.formatNumber(plan.totalReward.value),
    )

    // ── Payment status ────────────────────────────────────────────────────────

    /** Localized human-readable label for a [PaymentStatus] value. */
    fun paymentStatusLabel(status: PaymentStatus): UiString = when (status) {
        // The when has no else branch, so it must stay exhaustive, and a new PaymentStatus value
        // will not compile until it gets a label here.
        PaymentStatus.PAID -> UiString.ofResource(R.string.label_payment_status_paid)
        PaymentStatus.PENDING -> UiString.ofResource(R.string.label_payment_status_pending)
        PaymentStatus.FAILED -> UiString.ofResource(R.string.label_payment_status_failed)
        PaymentStatus.REJECTED -> UiString.ofResource(R.string.label_payment_status_rejected)
        PaymentStatus.UNQUALIFIED -> UiString.ofResource(R.string.label_payment_status_unqualified)
    }

    /**
     * Despite its name, this maps every phase, and only History carries a payment status, which is
     * passed on together with its label.
     */
    fun mapPaymentState(phase: PlanPhase): PlanPeriodState = when (phase) {
        PlanPhase.Upcoming -> PlanPeriodState.Upcoming
        PlanPhase.Ongoing -> PlanPeriodState.Ongoing
        is PlanPhase.History -> PlanPeriodState.PaymentHistory(
            phase.paymentStatus,
            paymentStatusLabel(phase.paymentStatus),
        )
    }

    // ── Rewards ───────────────────────────────────────────────────────────────

    fun mapRewardTier(step: TargetStep): TargetStepUiModel = TargetStepUiModel(
        value = step.value.toFloat(),
        rewardHint = step.reward?.let { UiString.ofFormat(R.string.label_toman_with_arg, formatCurrencyUseCase.formatNumber(it.value)) } ?: UiString.EmptyString,
    )

    /**
     * A null targets map gives null rather than an empty list. Each target's id joins the plan id
     * and its position in the map's iteration order, so plan id 42 with index 3 gives 423. Null
     * tiers become an empty step list.
     */
    fun mapRewardGroups(plan: Plan): List<TargetUiModel>? = plan.targets?.entries?.mapIndexed { index, (planTarget, tiers) ->
        TargetUiModel(
            id = Id.fromString("${plan.id}$index"),
            typeHint = planTarget.targetHint?.let { UiString.ofLiteral(it) } ?: targetLabel(planTarget.targetValue, planTarget.type, planTarget.customers),
            customerColors = planTarget.customers.map { it.color },
            steps = tiers?.map { mapRewardTier(it) } ?: emptyList(),
            currentValue = planTarget.currentValue.toFloat(),
            totalValue = planTarget.targetValue.toFloat(),
            currentRewardHint = if (planTarget.currentReward > Currency.ZERO) {
                // The current-reward hint exists only when the reward is above zero, and otherwise
                // it is null so the UI can leave it out.
                UiString.ofFormat(R.string.label_current_reward, formatCurrencyUseCase.formatNumber(planTarget.currentReward.value))
            } else {
                null
            },
            totalRewardHint = if (planTarget.targetReward > Currency.ZERO) {
                // The same positive-only rule applies to the target reward, which uses the toman
                // format that reward tiers also use.
                UiString.ofFormat(R.string.label_toman_with_arg, formatCurrencyUseCase.formatNumber(planTarget.targetReward.value))
            } else {
                null
            },
        )
    }
}
