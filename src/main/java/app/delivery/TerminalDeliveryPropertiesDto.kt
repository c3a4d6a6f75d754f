/*
 * Holds nullable delivery settings for a terminal, including flags for waiting-time compensation
 * and masking the customer's phone. Nothing has defaults, so every field must be passed.
 */
package app.delivery

import com.valdetia.order.common.data.dto.terminal.TerminalAction
import com.valdetia.order.common.data.dto.terminal.TerminalDeliveryStatusDto
import com.valdetia.order.common.data.dto.terminal.TerminalOptions

data class TerminalDeliveryPropertiesDto(
    val status: TerminalDeliveryStatusDto?,
    val action: TerminalAction?,
    val options: TerminalOptions?,
    val shouldCompensateBikerForWaitingTime: Boolean?,
    val shouldMaskCustomerPhoneNumber: Boolean?
)
