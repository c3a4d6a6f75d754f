/*
 * Fetches the desire list from the repository and maps its responses. On each Success it converts
 * the data to domain places, caches that list through the repository, then emits it. Failure
 * throws DesireDestinationOperationsException, and Loading emits nothing.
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

class GetListDesireDestinationUseCase(private val bikerRepository: BikerRepository) {
    @Throws(DesireDestinationOperationsException::class)
    operator fun invoke(): Flow<List<DesirePlace>> {
        return bikerRepository.getAndUpdateDesireList()
            .flatMapConcat { response ->
                flow<List<DesirePlace>> {
                    if (response is Resource.Loading) { }
                    if (response is Resource.Success) {
                        // Null data becomes an empty list, so an empty list is both cached and
                        // emitted; the conversion runs twice.
                        bikerRepository.cacheDesireDestinationList(
                            response.data?.convertToDomainModel() ?: emptyList()
                        )
                        emit(response.data?.convertToDomainModel() ?: emptyList())
                    }
                    if (response is Resource.Failure) {
                        throw DesireDestinationOperationsException(response.failure.messageWithCode, response.failure)
                    }
                }.flowOn(Dispatchers.IO)
            }
    }
}
