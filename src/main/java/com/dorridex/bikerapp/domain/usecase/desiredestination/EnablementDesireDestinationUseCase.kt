/*
 * Asks the tracking repository to enable a desire place and maps its responses to a Boolean flow.
 * Success emits true, and Failure throws DesireDestinationOperationsException with the failure
 * attached. Any other response emits nothing.
 */
package com.dorridex.bikerapp.domain.usecase.desiredestination

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.repository.TrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import places.DesirePlace

class EnablementDesireDestinationUseCase(private val trackingRepository: TrackingRepository) {

    @Throws(DesireDestinationOperationsException::class)
    operator fun invoke(desiredPlace: DesirePlace): Flow<Boolean> {
        // Placed here, flowOn moves only the repository flow to IO; the mapping after it runs in
        // the collector's context.
        return trackingRepository.enablementDesireDestination(desiredPlace).flowOn(Dispatchers.IO)
            .flatMapConcat { response ->
                flow {
                    if (response is Resource.Success) {
                        response.data
                        emit(true)
                    }
                    if (response is Resource.Failure) {
                         throw DesireDestinationOperationsException(response.failure.messageWithCode, response.failure)
                    }
                }

            }
    }
}
