/*
 * Draws a vertical step timeline with one step per terminal. Each step shows the terminal's type
 * icon as its indicator, and its postal address plus an optional comment as its content. Both slot
 * lambdas look up the same list by step index.
 */
package delivery.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.components.TerminalComment
import app.order.options.DeliveryTerminalIcon
import app.order.options.DeliveryVerticalStepTimeline
import com.valdetia.common.presentation.text.content
import delivery.model.TerminalUiModel

@Composable
internal fun DeliveryDetailsTerminalList(
    terminals: List<TerminalUiModel>,
    modifier: Modifier = Modifier,
) {
    // The step count comes from the same list that both slots read with terminals[index].
    DeliveryVerticalStepTimeline(
        stepCount = terminals.size,
        modifier = modifier,
        stepIndicator = { index ->
            DeliveryTerminalIcon(
                type = terminals[index].type
            )
        },
        stepContent = { index ->
            val terminal = terminals[index]
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // In a Column scope, weight(1f) gives the address the column's remaining height.
                Text(
                    text = terminal.postalAddress.content(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 8.dp, bottom = 24.dp),
                )

                // A null, empty or whitespace-only comment is skipped. Because the blank check has
                // already ruled out null, checkNotNull cannot fail here.
                if (!terminal.comment.isNullOrBlank()) {
                    TerminalComment(
                        comment = checkNotNull(terminal.comment),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 24.dp),
                    )
                }

            }
        },
    )
}
