package com.valdetia.delivery.proceed.usecase

import app.data.source.RemoteFetcher
import javax.inject.Inject
import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class IsBikerEngagedWithDeliveryStreamUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository
) : RemoteFetcher<Boolean> {

    /**
     * Suspends until the proceed state emits once, then returns that value; later changes are not
     * observed.
     */
    override suspend fun fetch(): Boolean = engagementStream()
        .first()

    /**
     * Stream emitting whether the proceed state as a whole is non-empty.
     *
     * The stream does NOT use `distinct`.
     */
    fun engagementStream(): Flow<Boolean> = repository.observeProceedState()
        .map { it.isNotEmpty() }
}
