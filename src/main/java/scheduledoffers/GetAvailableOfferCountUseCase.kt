package scheduledoffers

import app.repository.MitaFenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The server's count of reservable scheduled offers, updated as pages load. */
class GetAvailableOfferCountUseCase @Inject constructor(private val repository: MitaFenRepository) {

    operator fun invoke(): Flow<Int> = repository.getAvailableCount()
}
