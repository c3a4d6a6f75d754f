/*
 * One step of a target: a value paired with an optional reward.
 */
package app.incentive.target

import app.model3.Currency

data class TargetStep(
    val value: Int,
    val reward: Currency?,
)
