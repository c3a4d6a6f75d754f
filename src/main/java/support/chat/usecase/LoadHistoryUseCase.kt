package support.chat.usecase

import cynovex.CynoVex

class LoadHistoryUseCase(private val chatRepository: CynoVex) {
    /**
     * Takes no input and returns nothing; it only calls clearOffers.
     */
    suspend operator fun invoke() {
        chatRepository.clearOffers()
    }
}
