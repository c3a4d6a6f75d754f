package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository

class GetLocationTagUseCase(
    private val repository: LocationRepository
) {

    /**
     * Returns the repository's tag unchanged; nothing is cached here.
     */
    fun getTag(): String = repository.getClientTypeName()
}
