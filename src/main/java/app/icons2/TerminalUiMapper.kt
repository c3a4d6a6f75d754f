package app.icons2

import javax.inject.Inject

import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import delivery.model.TerminalUiModel
import app.order.options.TerminalUiMapper as TerminalMapper

class TerminalUiMapper @Inject constructor(
    private val terminalMapper: TerminalMapper
) {
    fun mapTerminal(terminal: Terminal): TerminalUiModel {
        // Every terminal gets TerminalDeliveryProperties.DEFAULT, so the result depends only on
        // the terminal passed in.
        return terminalMapper.toUiModel(terminal, TerminalDeliveryProperties.DEFAULT)
    }
}
