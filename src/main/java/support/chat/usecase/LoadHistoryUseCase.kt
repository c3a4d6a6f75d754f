/*
 * Invoking it only calls clearOffers on the injected CynoVex repository and returns nothing.
 */
package support.chat.usecase

import cynovex.CynoVex
import javax.inject.Inject

class LoadHistoryUseCase @Inject constructor(private val chatRepository: CynoVex) {
    suspend operator fun invoke() {
        chatRepository.clearOffers()
    }
}
