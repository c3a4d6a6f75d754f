/*
 * Serves incentive data for the session repository by combining a remote API source with a local
 * store. Detail lookups make one API call and turn a missing result into an InvalidDataError. Plan
 * and plan-history lists are paged streams filled page by page from the API. The incentive
 * notification is saved to local storage, and the local flow is exposed to callers.
 */
package com.valdetia.incentive.data

import androidx.paging.PagingData
import app.incentive.target.IncentiveNotification
import app.incentive.target.Plan
import app.incentive.target.ZoneDetails
import app.model3.Id
import app.session.SessionRepository
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import com.valdetia.incentive.data.source.IncentiveLocalDataSource
import com.valdetia.incentive.data.source.IncentiveApi as IncentiveRemoteDataSource
import incentive.mapper.toPlan
import incentive.mapper.toZone
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class IncentiveRepositoryImpl @Inject constructor(
    private val remoteDataSource: IncentiveRemoteDataSource,
    private val localDataSource: IncentiveLocalDataSource
) : SessionRepository {

    companion object {
        /**
         * Page size given to both pagers built in this class.
         */
        private const val INCENTIVE_PAGING_SIZE = 10
    }

    override val localFlow: Flow<IncentiveNotification?> = localDataSource.incentives

    override suspend fun getZoneDetails(id: Id): ZoneDetails {
        // A null response and a null mapping result both end in InvalidDataError, so callers never
        // receive a null zone.
        return remoteDataSource.getZoneDetails(id.value.toLong())?.toZone()
            ?: throw ApiCallError.InvalidDataError("Zone details not provided!")
    }

    override fun getPlansStream(): Flow<PagingData<Plan>> {
        // Each call builds a new pager. A null response or null content becomes an empty page, and
        // entries that map to null are dropped instead of failing the page.
        return GeneralPagingSource(
            0,
            dataProvider = { page, limit ->
                remoteDataSource
                    .getPlans(page, limit)
                    ?.content
                    ?.mapNotNull {it.toPlan()}
                    .orEmpty()
                    .let { PageResult.create(it) }
            }
        ).newPager(INCENTIVE_PAGING_SIZE).flow
    }


    override suspend fun savePlan(notification: IncentiveNotification?) {
       localDataSource.storeIncentive(notification)
    }

    override suspend fun getPlanDetails(id: Id): Plan {
        // Uses the same pattern as getZoneDetails: the id is converted to Long for the API, and a
        // missing plan throws.
        return remoteDataSource.getPlanDetails(id.value.toLong())?.toPlan()
            ?: throw ApiCallError.InvalidDataError("Plan details not provided!")
    }

    /**
     * Uses the same paging setup as getPlansStream but reads from the plan history endpoint.
     */
    override fun getPlanHistoryStream(): Flow<PagingData<Plan>> {
        return GeneralPagingSource(
            0,
            dataProvider = { page, limit ->
                remoteDataSource
                    .getPlanHistory(page, limit)
                    ?.content
                    ?.mapNotNull {it.toPlan()}
                    .orEmpty()
                    .let { PageResult.create(it) }
            }
        ).newPager(INCENTIVE_PAGING_SIZE).flow
    }
}
