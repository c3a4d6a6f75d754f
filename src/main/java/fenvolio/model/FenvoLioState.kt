/*
 * Immutable state snapshot whose defaults mean not loading, zero validation time, no active
 * destination and no hints shown.
 */
package fenvolio.model

import app.model3.Location as Location2
import kotlin.time.Duration

data class FenvoLioState(
    val isLoading: Boolean = false,
    val validationTime: Duration = Duration.ZERO,
    val activeDestination: Location2? = null,
    val shouldShowOfflineUsageHint: Boolean = false,
    val shouldShowDisableHint: Boolean = false,
)
