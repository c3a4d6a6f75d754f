/*
 * Serves a biker's delivery history as paged data. For each page, the paging source calls the
 * order API with the page number, page size and app version code. It maps the returned orders to
 * history items and wraps them in a page result. A pager built on that source exposes the pages as
 * a flow.
 */
package com.valdetia.delivery.history.data

import androidx.paging.PagingData
import delivery.history.api.BikerOrderApi
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import history.DeliveryHistoryItem
import app.handlers.AppVersionProvider
import kotlinx.coroutines.flow.Flow
import delivery.history.mapping.DeliveryHistoryRequest
import delivery.history.mapping.toDeliveryHistoryItem
import app.model3.Id
import repository.DeliveryHistoryRepository
import javax.inject.Inject

internal class DeliveryHistoryRepositoryImpl @Inject constructor(
    private val remoteDataSource: BikerOrderApi,
    private val appVersionProvider: AppVersionProvider,
) : DeliveryHistoryRepository {
    /**
     * The page argument is used as both the page size and the initial load size.
     */
    override fun getDeliveryHistory(page: Int, bikerId: Id): Flow<PagingData<DeliveryHistoryItem>> =
        GeneralPagingSource(1) { pageNumber, pageSize ->
            PageResult.create(
                remoteDataSource.fetchBikerOrders(
                    DeliveryHistoryRequest(
                        bikerId = bikerId.value.toLong(),
                        pageNumber = pageNumber,
                        pageSize = pageSize,
                        versionCode = appVersionProvider.getVersionCode(),
                    ),
                ).data?.orders?.mapNotNull { it.toDeliveryHistoryItem() } ?: arrayListOf(),
            )
        }.newPager(pageSize = page, initialLoadSize = page).flow
}
