package app.icons2

import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import delivery.model.TerminalUiModel
import mapper.TerminalMapper

class TerminalUiMapper(
    private val terminalMapper: TerminalMapper
) {
    fun mapTerminal(terminal: Terminal): TerminalUiModel {
        // Every terminal gets TerminalDeliveryProperties.default, so the result depends only on
        // the terminal passed in.
        return terminalMapper.toUiModel(terminal, TerminalDeliveryProperties.default)
    }
}
