/*
 * A rule either can be skipped or blocks the biker for blockTime.
 */
package qualitycontrol.ui

import kotlin.time.Duration

sealed interface BlockState {
    data object CanBeSkipped : BlockState
    data class MustBlockBiker(val blockTime: Duration) : BlockState
}
