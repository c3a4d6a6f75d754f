/*
 * Turns a plan DTO into a domain plan, returning null when the date id, type, title, start or end
 * time, or phase is missing. The phase comes from the status, and a plan in history also needs a
 * payment status. The plan type decides how targets become a map from each target to its optional
 * steps. That map may itself be null, and missing totals default to zero.
 */
package incentive.mapper

import app.incentive.target.Plan
import app.incentive.target.PlanPhase
import app.incentive.target.PlanTarget
import app.incentive.target.TargetStep
import app.model3.Currency
import app.model3.IdParser
import com.valdetia.incentive.data.dto.PlanDto
import com.valdetia.incentive.data.dto.PlanStatus
import com.valdetia.incentive.domain.model.PlanType
import kotlinx.datetime.Instant
internal fun PlanDto.toPlan(): Plan? {
    // The parsed date id becomes the plan id, while the plan id may fail to parse and is then
    // passed as a null zone id.
    val dateId = IdParser.parseIdOrNull(dateId) ?: return null
    val id = IdParser.parseIdOrNull(planId)
    val type = type ?: return null
    val title = title ?: return null
    val startTimeInMillis = startTimeInMillis ?: return null
    val startTime = Instant.fromEpochMilliseconds(startTimeInMillis)
    val endTimeInMillis = endTimeInMillis ?: return null
    val endTime = Instant.fromEpochMilliseconds(endTimeInMillis)
    val status = toStatus() ?: return null
    val details = toTargets(type)

    return Plan(
        id = dateId,
        zoneId = id,
        type = type,
        title = title,
        description = description.orEmpty(),
        rules = rules.orEmpty(),
        targets = details,
        startTime = startTime,
        endTime = endTime,
        phase = status,
        totalCurrentReward = Currency((totalCurrentReward ?: 0).toDouble()),
        totalReward = Currency((totalReward ?: 0).toDouble()),
        hasZone = hasZone ?: false
    )
}

private fun PlanDto.toStatus(): PlanPhase? = when (status) {
    PlanStatus.ONGOING -> PlanPhase.Ongoing
    PlanStatus.UPCOMING -> PlanPhase.Upcoming
    PlanStatus.HISTORY -> {
        val cashStatus = paymentStatus ?: return null
        PlanPhase.History(cashStatus)
    }

    else -> null
}

private fun PlanDto.toTargets(type: PlanType): Map<PlanTarget, List<TargetStep>?>? = when (type) {
    PlanType.HIERARCHY -> hierarchyTargets()
    PlanType.SINGLE, PlanType.MULTI_TARGET -> singleTargets()
    PlanType.RANGE -> rangeTargets()
}

// The first target carries the plan's current reward; the remaining targets become its steps.
private fun PlanDto.hierarchyTargets(): Map<PlanTarget, List<TargetStep>?>? {
    // Targets that fail to map are dropped, and when none remain the plan gets a null map instead
    // of an empty one.
    val planDetails = targets?.mapNotNull { it.toDetails() }.orEmpty().ifEmpty { return null }
    val first = planDetails.first()
    // When a total current reward exists, it replaces the first target's current reward after
    // passing through toInt.
    val firstStep = totalCurrentReward?.toInt()?.let { withReward ->
        first.copy(currentReward = Currency(withReward.toDouble()))
    } ?: first
    val restOfBlocks = planDetails.drop(1).map { TargetStep(it.targetValue, it.targetReward) }
    return mapOf(firstStep to restOfBlocks)
}

private fun PlanDto.rangeTargets(): Map<PlanTarget, List<TargetStep>?>? {
    return targets?.mapNotNull {
        val details = it.toDetails() ?: return@mapNotNull null
        val from = it.from ?: return@mapNotNull null
        // Each range target's reward is zeroed, and its only step holds its lower bound with no
        // reward. Targets without a lower bound are skipped. If two targets map to equal keys,
        // toMap keeps the later one.
        details.copy(targetReward = Currency.ZERO) to listOf(TargetStep(from, null))
    }?.toMap()
}

private fun PlanDto.singleTargets(): Map<PlanTarget, List<TargetStep>?>? = targets?.mapNotNull {
    it.toDetails()?.let { details -> details to null }
}?.toMap()
