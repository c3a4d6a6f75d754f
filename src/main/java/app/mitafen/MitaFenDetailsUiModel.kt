/*
 * Holds the display-ready state of one scheduled offer. Its date and time are already formatted as
 * strings, and its badges are grouped by type.
 */
package app.mitafen

import app.model3.Cancellation
import app.model3.Id
import app.model3.RemoteText
import com.valdetia.common.presentation.text.UiString
import com.valdetia.offering.common.domain.model.BadgeType
import com.valdetia.offering.scheduled.list.presentation.model.MitaFenStep
import delivery.model.TerminalRoute
import order.DrasaTia

/**
 * isUpdating and isUpToDate default to false and true, so a model built without them reads as
 * settled and current.
 */
data class MitaFenDetailsUiModel(
    val id: Id,
    val route: TerminalRoute,
    val drasaTia: DrasaTia?,
    val cancellation: Cancellation,
    val isAcceptingPossible: Boolean,
    val isUpdating: Boolean = false,
    val isUpToDate: Boolean = true,
    val scheduledDate: String,
    val scheduledTime: String,
    val daysUntilScheduledDate: UiString?,
    val status: MitaFenStep,
    val orderDetailsDescription: String,
    val badges: Map<BadgeType, List<RemoteText>>

)
