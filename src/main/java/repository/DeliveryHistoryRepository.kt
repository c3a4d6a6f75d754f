package repository

import androidx.paging.PagingData
import app.model3.Id
import history.DeliveryHistoryItem
import kotlinx.coroutines.flow.Flow

/**
 * Pages of the courier's past deliveries.
 */
interface DeliveryHistoryRepository {
    /**
     * [page] is the size of the first load; [bikerId] is the courier whose deliveries are listed.
     */
    fun getDeliveryHistory(page: Int, bikerId: Id): Flow<PagingData<DeliveryHistoryItem>>
}
