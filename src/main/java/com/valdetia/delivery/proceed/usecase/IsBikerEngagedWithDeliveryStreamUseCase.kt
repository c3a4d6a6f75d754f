package com.valdetia.delivery.proceed.usecase

import app.data.source.RemoteFetcher
import engagement.ConcurrentDeliveriesAllowanceProvider
import javax.inject.Inject
import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class IsBikerEngagedWithDeliveryStreamUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository
) : RemoteFetcher<Boolean>, ConcurrentDeliveriesAllowanceProvider {

    /**
     * Suspends until the proceed state emits once, then returns that value; later changes are not
     * observed.
     */
    override suspend fun fetch(): Boolean = engagementStream()
        .first()

    /**
     * The same one-off read as fetch: true while the biker has a delivery under way.
     */
    override suspend operator fun invoke(): Boolean = fetch()

    /**
     * Stream emitting whether the proceed state as a whole is non-empty.
     *
     * The stream does NOT use `distinct`.
     */
    fun engagementStream(): Flow<Boolean> = repository.observeProceedState()
        .map { it.isNotEmpty() }
}
