package support.chat.usecase

import kotlinx.coroutines.flow.Flow
import cynovex.CynoVex

class ObserveChatUseCase(
    private val chatRepository: CynoVex,
) {
    /**
     * The element type is not fixed, so collectors must cast the values.
     */
    operator fun invoke(): Flow<*> {
        return chatRepository.observeReservations()
    }
}
