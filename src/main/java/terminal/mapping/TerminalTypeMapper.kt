/*
 * Maps each terminal type DTO value one to one onto the domain type, with DROP becoming DROP_OFF.
 */
package terminal.mapping

import com.valdetia.order.common.data.dto.terminal.TerminalTypeDto
import com.valdetia.order.common.domain.model.terminal.TerminalType

internal fun TerminalTypeDto.toTerminalType(): TerminalType = when (this) {
    TerminalTypeDto.PICKUP -> TerminalType.PICKUP
    TerminalTypeDto.DROP -> TerminalType.DROP_OFF
}
