/*
 * An immutable plan record that combines identity, an optional zone, start and end instants, phase
 * and reward totals. Both the target map and each target's step list may be null.
 */
package app.incentive.target

import app.model3.Currency
import app.model3.Id
import com.valdetia.incentive.domain.model.PlanType

data class Plan(
    val id: Id,
    val zoneId: Id?,
    val type: PlanType,
    val title: String,
    val description: String,
    val rules: List<String>,
    val targets: Map<PlanTarget, List<TargetStep>?>?,
    val startTime: kotlinx.datetime.Instant,
    val endTime: kotlinx.datetime.Instant,
    val phase: PlanPhase,
    val totalCurrentReward: Currency,
    val totalReward: Currency,
    val hasZone: Boolean,
)
