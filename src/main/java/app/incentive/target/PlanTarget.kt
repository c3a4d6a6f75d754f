/*
 * Holds an incentive plan target: current versus target value, their rewards, an optional type and
 * hint, and the customers it covers.
 */
package app.incentive.target

import app.model3.Currency
import com.valdetia.incentive.domain.model.TargetType

data class PlanTarget(
    val type: TargetType?,
    val targetHint: String?,
    val customers: List<TargetCustomer>,
    val currentValue: Int,
    val targetValue: Int,
    val currentReward: Currency,
    val targetReward: Currency,
)
