package app.session

import androidx.paging.PagingData
import app.incentive.target.IncentiveNotification
import app.incentive.target.Plan
import app.incentive.target.ZoneDetails
import app.model3.Id
import kotlinx.coroutines.flow.Flow

/**
 * The incentive repository: plans and zones from the server, and the last incentive notification
 * kept on the device.
 */
interface SessionRepository {
    val localFlow: Flow<IncentiveNotification?>

    suspend fun getZoneDetails(id: Id): ZoneDetails

    fun getPlansStream(): Flow<PagingData<Plan>>

    suspend fun savePlan(notification: IncentiveNotification?)

    suspend fun getPlanDetails(id: Id): Plan

    fun getPlanHistoryStream(): Flow<PagingData<Plan>>
}
