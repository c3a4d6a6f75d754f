package app.flags

import app.model3.Location

/**
 * The order is fixed: flag, location, string.
 */
interface SuspendFlagAction {
    suspend operator fun invoke(judgeMode: Boolean, lastAvailableLocation: Location?, lastLocationProvider: String?)
}
