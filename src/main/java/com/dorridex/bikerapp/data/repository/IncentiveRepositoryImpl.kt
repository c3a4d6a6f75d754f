/*
 * Serves incentive data from IncentiveApi, sending each call through ApiDispatcher.suspend.
 * incentiveHistoryFlow wraps history requests in a GeneralPagingSource that starts at page 1 and
 * exposes it as a Pager flow with pages of 30. getIncentives returns the dispatcher's Resource
 * result unchanged.
 */
package com.dorridex.bikerapp.data.repository

import androidx.paging.PagingData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.IncentiveApi
import com.dorridex.bikerapp.data.repository.base.GeneralPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class IncentiveRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    internal val incentiveApi: IncentiveApi,
) : IncentiveRepository, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * This is a getter, so each read builds a new paging source and Pager. Callers should keep one
     * flow reference rather than read the property again.
     */
    override val incentiveHistoryFlow: Flow<PagingData<IncentiveEntity>>
        get() = GeneralPagingSource(1) { page, loadSize ->
            apiDispatcher.suspend({
                // If the response data or its incentives list is null, the result is null. Null
                // entries are dropped, and the list is reused if it is already an ArrayList,
                // otherwise it is copied into one.
                incentiveApi
                    .getIncentiveHistory(page, loadSize)
                    .data
                    ?.incentives
                    ?.filterNotNull()
                    ?.let { it as? ArrayList<IncentiveEntity> ?: ArrayList(it) }
            })
        }.toPager(INCENTIVE_HISTORY_PAGE_SIZE).flow

    override suspend fun getIncentives(): Resource<IncentiveResponse, Error> =
        apiDispatcher.suspend({ incentiveApi.getIncentives() })

    companion object {
        const val INCENTIVE_HISTORY_PAGE_SIZE = 30
    }
}
