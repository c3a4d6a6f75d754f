package com.valdetia.offering.preferences.data.source

/**
 * The offering-preferences API: both calls answer with the whole preferences state, so an update
 * returns the state after the change.
 */
interface OfferingPreferencesService {

    suspend fun getOfferPreferences(): OfferingPreferencesDto

    suspend fun updateOfferPreferences(update: OfferingPreferencesUpdateDto): OfferingPreferencesDto
}
