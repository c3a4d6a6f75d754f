package app.repository

import androidx.paging.PagingSource
import app.domain.model.MitaFen
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The scheduled offers: the reservable (available) list and the biker's reserved list, each as a
 * paging source with the server's total count beside it.
 */
interface MitaFenRepository {

    /** Makes the last available-offers source reload. */
    fun invalidateAvailableOffers()

    /** Makes the last reserved-offers source reload. */
    fun invalidateReservedOffers()

    fun getReservedOffers(): PagingSource<Int, MitaFen>

    fun getAvailableOffers(): PagingSource<Int, MitaFen>

    fun getReservedCount(): MutableStateFlow<Int>

    fun getAvailableCount(): MutableStateFlow<Int>
}
