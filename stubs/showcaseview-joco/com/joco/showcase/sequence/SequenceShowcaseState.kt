// Stand-in for com.joco.showcase.sequence.SequenceShowcaseState / rememberSequenceShowcaseState (joco showcase, not on the registry): which target of a sequence is shown.
package com.joco.showcase.sequence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class SequenceShowcaseState internal constructor() {
    /** The index of the target shown, or null while the sequence is not running. */
    var currentIndex: Int? by mutableStateOf(null)
        private set

    /** Shows the target of [index] (the first by default). */
    fun start(index: Int = 0) {
        currentIndex = index
    }

    /** Moves to the next index; past the last target nothing is shown. */
    fun next() {
        currentIndex = currentIndex?.plus(1)
    }

    /** Ends the sequence. */
    fun dismiss() {
        currentIndex = null
    }
}

@Composable
fun rememberSequenceShowcaseState(): SequenceShowcaseState = remember { SequenceShowcaseState() }
