/*
 * Searches addresses near a point via the address service and maps the results to domain
 * addresses.
 */
package com.valdetia.offering.desired.address

import geo.Point

internal class AddressRepositoryImpl(
    private val addressService: AddressService,
) : AddressRepository {
    override suspend fun search(query: String, point: Point): List<Address> {
        val response = addressService.search(
            q = query,
            lat = point.latitude(),
            lon = point.longitude()
        )
        // Null results yield an empty list, and entries the mapper turns into null are dropped.
        return response.results.orEmpty().mapNotNull { dto -> AddressMapper.toDomain(dto) }
    }
}
