/*
 * Returns the repository's name for the active client type as a string, unchanged.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject
import com.valdetia.location.domain.LocationRepository

class GetLocationTagUseCase @Inject constructor(
    private val repository: LocationRepository
) {

    fun getTag(): String = repository.getClientTypeName()
}
