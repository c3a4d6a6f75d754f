package offerlist

import account.restriction.BlockReason
import com.valdetia.common.presentation.text.UiString

/**
 * Load state of the block reasons that the dashboard lists while the biker is banned or blocked.
 * Loading and Error show no reasons; only Error carries a message, which the list shows with a
 * retry.
 */
sealed interface OffersState {
    data object Loading : OffersState

    data class Success(val offers: List<BlockReason>) : OffersState

    data class Error(val error: UiString) : OffersState
}
