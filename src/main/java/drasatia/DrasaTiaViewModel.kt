/*
 * Holds a single DrasaTia as the initial UI state of a Hilt view model, with the value supplied at
 * creation through the assisted factory.
 */
package drasatia

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import order.DrasaTia

@HiltViewModel(assistedFactory = DrasaTiaViewModel.Factory::class)
class DrasaTiaViewModel @AssistedInject constructor(
    @Assisted drasaTia: DrasaTia,
) : BaseViewModel<DrasaTiaUiState>(DrasaTiaUiState(drasaTia)) {

    val state: (DrasaTiaEvent) -> Unit = {}

    /**
     * Rethrows instead of handling, so any API failure reaching this hook propagates to its
     * caller.
     */
    override fun handleApiCallError(error: ApiCallError) {
        throw error
    }

    @AssistedFactory
    interface Factory {
        fun create(drasaTia: DrasaTia): DrasaTiaViewModel
    }
}
