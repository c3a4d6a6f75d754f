/*
 * Adapts OfferingPreferencesService to the repository interface. Each method makes one service
 * call and maps the returned DTO to a PreferenceBox with OfferingMapper, so both reads and writes
 * yield the state the service reports back.
 */
package com.valdetia.offering.preferences.data

import com.valdetia.offering.preferences.data.source.OfferingPreferencesService
import domain.OfferingPreferencesRepository
import domain.PreferenceBox
import mapper.OfferingMapper

class OfferingPreferencesRepositoryImpl(
    private val service: OfferingPreferencesService,
) : OfferingPreferencesRepository {

    override suspend fun getPreferences(): PreferenceBox =
        OfferingMapper.toPreferences(service.getOfferPreferences())

    /**
     * The result is the whole mapped preference set taken from the update response, not just the
     * no-box flag.
     */
    override suspend fun setHasNotBox(hasNotBox: Boolean) =
        OfferingMapper.toPreferences(service.updateOfferPreferences(OfferingMapper.toNoBoxUpdate(hasNotBox)))

    override suspend fun updatePreferences(preferenceBox: PreferenceBox) =
        OfferingMapper.toPreferences(service.updateOfferPreferences(OfferingMapper.toOptionsUpdate(preferenceBox)))
}
