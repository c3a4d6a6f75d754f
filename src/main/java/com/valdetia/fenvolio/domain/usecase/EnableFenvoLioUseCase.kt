/*
 * Calls loadPlans on PlanRemoteSource for a location, wrapping the result in Result.OnSuccess;
 * only client errors with code 422 become Result.OnError.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import fenvolio.model.Result2 as Result
import app.model3.Location
import app.plan.PlanRemoteSource

class EnableFenvoLioUseCase @Inject constructor(private val repository: PlanRemoteSource) {

    suspend fun enableFenvoLio(location: Location): Result {
        return try {
            Result.OnSuccess(repository.loadPlans(location))
        } catch (error: ApiCallError.ClientError) {
            when (error.code) {
                // A null message falls back to "Fail!"; other codes and other exception types are
                // rethrown unchanged.
                422 -> Result.OnError(error.code, error.message ?: "Fail!")
                else -> throw error
            }
        }
    }
}
