package support.chat.usecase

import app.model3.Id
import cynovex.CynoVex

class SendEventUseCase(
    private val chatRepository: CynoVex,
) {

    /**
     * Hands the Id to saveLocation and suspends until the store returns.
     */
    suspend fun sendEvent(value: Id?) {
        chatRepository.saveLocation(value)
    }
}
