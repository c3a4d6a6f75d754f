/*
 * An OfferList bound to OfferRepositoryImpl. After the base list handling, it refreshes the
 * repository's unseen-offer count and keeps the selected offer consistent with the list.
 */
package com.dorridex.bikerapp.data.repository

import android.content.Context
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OfferList

class RepositoryOfferList(
    context: Context,
    private val offerRepository: OfferRepositoryImpl,
    onOfferAdded: AddNewOfferToOrderReference,
    eventManager: EventManager,
    preferences: AppPreferences,
    sharedRepository: SharedRepository
) : OfferList(
    onOfferAdded,
    eventManager,
    preferences,
    context,
    sharedRepository
) {
    override fun onListChange(added: List<Offer>, removed: List<Offer>, updated: List<Offer>) {
        super.onListChange(added, removed, updated)

        offerRepository.unseenOffersCount.emit(this.count { !it.isSeen })
        // A single remaining offer is selected automatically; the emit is skipped when it is
        // already selected.
        if (this.size == 1) {
            if (offerRepository.selectedOffer.value != this[0])
                offerRepository.selectOffer(this[0])

        } else {
            // With zero or several offers, a selection that is no longer listed is cleared, and a
            // selection still in the list is kept.
            offerRepository.selectedOffer.value?.let { selectedOffer ->
                if (!items.contains(selectedOffer))
                    offerRepository.selectedOffer.emit(null)
            }
        }
    }
}
