/*
 * Stacks its children vertically, moving from overlapped to gapped spacing as the ExpansionState
 * progress runs from 0 to 1.
 */
package layout.stack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StackLayout(
    state: ExpansionState,
    modifier: Modifier = Modifier,
    overlap: Dp = 8.dp,
    gap: Dp = 8.dp,
    content: @Composable () -> Unit,
) {
    // Keyed only on state and spacings; progress is read lazily at measure time, so animating it
    // needs no new policy.
    val policy = remember(state, overlap, gap) {
        StackMeasurePolicy(
            columnRatio = { state.getProgress() },
            overlap = overlap,
            gap = gap,
        )
    }
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = policy,
    )
}
