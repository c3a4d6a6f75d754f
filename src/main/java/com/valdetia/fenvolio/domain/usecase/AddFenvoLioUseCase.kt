/*
 * Wraps PlanRepository.updatePlan for a destination string and location, returning its result as
 * Result.OnSuccess and turning only a client error with code 406 into Result.OnError.
 */
package com.valdetia.fenvolio.domain.usecase

import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import fenvolio.model.Result2 as Result
import app.model3.Location
import app.plan.PlanRepository

class AddFenvoLioUseCase @Inject constructor(
    private val repository: PlanRepository,
) {

    suspend fun addFenvoLio(destinationInfo: String, location: Location): Result {
        return try {
            Result.OnSuccess(repository.updatePlan(destinationInfo, location))
        } catch (error: ApiCallError.ClientError) {
            when (error.code) {
                // A null message falls back to "Fail!"; other codes and other exception types
                // propagate to the caller.
                406 -> Result.OnError(error.code, error.message ?: "Fail!")
                else -> throw error
            }
        }
    }
}
