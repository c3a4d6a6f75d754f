/*
 * Decides whether a terminal can move forward from its current delivery status and returns that
 * flag with the message to show.
 */
package app.terminal2

import javax.inject.Inject
import com.valdetia.order.common.data.dto.terminal.ArrivalStatus
import com.valdetia.order.common.data.dto.terminal.CompleteStatus
import com.valdetia.order.common.data.dto.terminal.TerminalAction
import com.valdetia.order.common.data.dto.terminal.TerminalDeliveryStatusDto
import com.valdetia.order.common.domain.model.terminal.CanProceed

class ProceedAbilityExtractor @Inject constructor() {
    fun extractProceedAbility(
        terminalAction: TerminalAction?,
        status: TerminalDeliveryStatusDto,
    ): CanProceed {
        // Without an action, and for any status other than pending or arrived, the result is
        // proceedable with no message.
        return if (terminalAction == null) {
            CanProceed(isProceedable = true, message = null)
        } else {
            when (status) {
                // Pending checks the arrival step and both arrived states check the completion
                // step. Only DISABLE blocks proceeding; any other value allows it.
                TerminalDeliveryStatusDto.PENDING ->
                    CanProceed(terminalAction.arrivalStatus != ArrivalStatus.DISABLE, terminalAction.arriveMessage)

                TerminalDeliveryStatusDto.ARRIVED_AT_PICKUP, TerminalDeliveryStatusDto.ARRIVED_AT_DROP_OFF ->
                    CanProceed(terminalAction.completeStatus != CompleteStatus.DISABLE, terminalAction.completeMessage)

                else -> CanProceed(true, null)
            }
        }
    }
}
