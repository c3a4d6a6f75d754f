package scheduledoffers

import app.repository.MitaFenRepository
import javax.inject.Inject

/** Reloads the available scheduled offers list. */
class InvalidateScheduledOffersUseCase @Inject constructor(private val repository: MitaFenRepository) {

    operator fun invoke() = repository.invalidateAvailableOffers()
}
