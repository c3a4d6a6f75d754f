package drasatia

import order.DrasaTia

/**
 * data is nullable, so consumers must handle a missing DrasaTia.
 */
data class DrasaTiaUiState(
    val data: DrasaTia?,
)
