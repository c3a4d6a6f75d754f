/*
 * Returns the repository's observeReservations flow unchanged; since it is typed Flow<*>,
 * collectors must cast each item.
 */
package support.chat.usecase

import kotlinx.coroutines.flow.Flow
import cynovex.CynoVex
import javax.inject.Inject

class ObserveChatUseCase @Inject constructor(
    private val chatRepository: CynoVex,
) {
    operator fun invoke(): Flow<*> {
        return chatRepository.observeReservations()
    }
}
