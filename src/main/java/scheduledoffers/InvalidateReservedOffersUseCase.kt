package scheduledoffers

import app.repository.MitaFenRepository
import javax.inject.Inject

/** Reloads the reserved scheduled offers list. */
class InvalidateReservedOffersUseCase @Inject constructor(private val repository: MitaFenRepository) {

    operator fun invoke() = repository.invalidateReservedOffers()
}
