/*
 * Saves a desired destination through the repository and maps each repository response back to a
 * domain place, emitting it on success and ending the flow with an exception on failure; the
 * repository call and mapping run on the IO dispatcher.
 */
package com.dorridex.bikerapp.domain.usecase.desiredestination

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.repository.BikerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import places.DesirePlace

class SaveDesireDestinationUseCase(private val bikerRepository: BikerRepository) {
    @Throws(DesireDestinationOperationsException::class, DesireDestinationLimitationReached::class)
    operator fun invoke(point: DesirePlace): Flow<DesirePlace?> {
        return bikerRepository.addDesireDestination(point.convertToDataModel())
            .flatMapConcat { response ->
                flow {
                    // A response that is neither success nor failure yields an empty inner flow,
                    // so nothing is emitted for it; a success whose data is null emits null.
                    if (response is Resource.Success)
                        emit(response.data?.convertToDomainModel())

                    if (response is Resource.Failure)
                        throw DesireDestinationOperationsException(
                            response.failure.messageWithCode,
                            response.failure
                        )
                }
            }.flowOn(Dispatchers.IO)
    }
}
