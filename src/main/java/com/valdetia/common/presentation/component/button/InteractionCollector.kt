/*
 * Keeps a shared snapshot list in step with a flow of interactions. Start events are appended, and
 * end events remove the start they refer to, so the list holds what is still in progress, oldest
 * first.
 */
package com.valdetia.common.presentation.component.button

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

// Keeps the list of interactions that are currently in progress.
internal class InteractionCollector(
    private val interactions: SnapshotStateList<Interaction>
) : FlowCollector<Interaction> {
    /**
     * Removal matches the start object by equality, so an end whose start was never recorded
     * changes nothing. Interaction types not listed here, such as drag, are ignored.
     */
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is FocusInteraction.Focus -> interactions.add(value)
            is PressInteraction.Press -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
        }
    }
}
