package scheduledoffers

import app.repository.MitaFenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The server's count of reserved scheduled offers, updated as pages load. */
class GetReservedOfferCountUseCase @Inject constructor(private val repository: MitaFenRepository) {

    operator fun invoke(): Flow<Int> = repository.getReservedCount()
}
