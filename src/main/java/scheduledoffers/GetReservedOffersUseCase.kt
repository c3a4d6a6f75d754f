package scheduledoffers

import androidx.paging.PagingSource
import app.domain.model.MitaFen
import app.repository.MitaFenRepository
import javax.inject.Inject

/** A new paging source over the scheduled offers the biker has reserved. */
class GetReservedOffersUseCase @Inject constructor(private val repository: MitaFenRepository) {

    operator fun invoke(): PagingSource<Int, MitaFen> = repository.getReservedOffers()
}
