package drasatia

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import order.DrasaTia

class DrasaTiaViewModel(
    drasaTia: DrasaTia,
) : BaseViewModel<DrasaTiaUiState>(DrasaTiaUiState(drasaTia)) {

    val state: (DrasaTiaEvent) -> Unit = {}

    /**
     * API errors are rethrown, not mapped into UI state.
     */
    override fun handleApiCallError(error: ApiCallError) {
        throw error
    }

    interface Factory {
        fun create(drasaTia: DrasaTia): DrasaTiaViewModel
    }
}
