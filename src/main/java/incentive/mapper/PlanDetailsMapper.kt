/*
 * Maps a target DTO to a plan target, returning null if the current value, upper bound, current
 * reward or reward is missing. Absent customers become an empty list, and customers that fail to
 * map are skipped.
 */
package incentive.mapper

import app.incentive.target.PlanTarget
import app.model3.Currency
import com.valdetia.incentive.data.dto.TargetDto

internal fun TargetDto.toDetails(): PlanTarget? {
    return PlanTarget(
    type = type,
    targetHint = targetHint,
    customers = customers.orEmpty().mapNotNull { it.toFeature() },
    currentValue = currentValue ?: return null,
    targetValue = to ?: return null,
    currentReward = Currency((currentReward ?: return null).toDouble()),
    targetReward = Currency((reward ?: return null).toDouble())
)
}
