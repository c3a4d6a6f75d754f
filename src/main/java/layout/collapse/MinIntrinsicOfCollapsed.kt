/*
 * Composes the same content twice, once as collapsed and once as expanded, and passes both slots
 * to the swapping policy. A helper derives the expanded flag from a draggable's offset.
 */
package layout.collapse

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun MinIntrinsicOfCollapsed(
    isExpanded: () -> Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ((Boolean) -> Unit),
) {
    val policy = remember(isExpanded) { ExpandCollapseMeasurePolicy(isExpanded) }
    Layout(
        contents = listOf({ content(false) }, { content(true) }),
        modifier = modifier,
        measurePolicy = policy,
    )
}

@Composable
fun rememberDerivedIsExpanded(verticalState: AnchoredDraggableState<*>): () -> Boolean {
    val isExpandedState = remember(verticalState) { derivedStateOf { isOffsetPositive(verticalState) } }
    return { readExpanded(isExpandedState) }
}

private fun isOffsetPositive(state: AnchoredDraggableState<*>): Boolean =
    !(state.offset <= 0f)

private fun readExpanded(state: State<Boolean>): Boolean = state.value
