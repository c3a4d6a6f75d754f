/*
 * Immutable display state for one plan, pairing raw Instant times with preformatted UiString text.
 */
package app.plan.ui

import app.model3.Id
import com.valdetia.common.presentation.text.UiString
import kotlinx.datetime.Instant
/**
 * No check ties hasZone to zoneId or the formatted strings to their Instants, so whoever builds
 * this must keep them consistent.
 */
data class PlanUiModel(
    val id: Id,
    val zoneId: Id?,
    val title: String,
    val description: String,
    val rules: List<String>,
    val hasZone: Boolean,
    val targets: List<TargetUiModel>?,
    val startTime: Instant,
    val formattedStartTime: UiString,
    val endTime: Instant,
    val formattedEndTime: UiString,
    val formattedPeriod: UiString,
    val phase: PlanPeriodState,
    val totalCurrentReward: String,
    val totalReward: String

)
