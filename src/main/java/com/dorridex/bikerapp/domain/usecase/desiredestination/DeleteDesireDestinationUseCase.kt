/*
 * Turns the repository's delete request for a desire place into a Boolean flow. Each response is
 * mapped in order: Loading emits false, Success emits true, and Failure throws
 * DesireDestinationOperationsException with the failure attached. The whole chain runs on the IO
 * dispatcher.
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

class DeleteDesireDestinationUseCase(private val repo: BikerRepository) {
    @Throws(DesireDestinationOperationsException::class)
    operator fun invoke(place: DesirePlace): Flow<Boolean> {
        val id = place.id
        return repo.deleteDesireDestination(id)
            .flatMapConcat { response ->
                flow {
                    if (response is Resource.Loading) {
                        emit(false)
                    }
                    if (response is Resource.Success) {
                        response.data
                        emit(true)
                    }
                    if (response is Resource.Failure) {
                        // Throwing inside the flow ends collection, so collectors must catch this
                        // exception to read the failure through getError.
                        throw DesireDestinationOperationsException(response.failure.messageWithCode, response.failure)
                    }
                }
            }.flowOn(Dispatchers.IO)
    }
}
