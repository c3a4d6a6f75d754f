package awt.usecase

import javax.inject.Inject

import app.domain.usecase.MergeUseCase
import app.model3.Id
import app.waitingtimer.WaitingTimeDetails

class AwtFacade @Inject constructor(private val awtRepository: MergeUseCase) {
    /**
     * Only forwards the order and terminal ids to the waiting-time repository and returns its
     * details unchanged; an ApiCallError from it reaches the caller.
     */
    suspend fun fetch(orderId: Id, terminalId: Id): WaitingTimeDetails =
        awtRepository.merge(orderId, terminalId) as WaitingTimeDetails
}
