package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.extensions.setLiveDataValue
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OfferList
import com.dorridex.bikerapp.data.repository.OfferRepositoryImpl

internal class OfferTrackingList : OfferList() {
    override fun onListChange(added: List<Offer>, removed: List<Offer>, updated: List<Offer>) {
        super.onListChange(added, removed, updated)
        debugLog("offer list change, size: $size: added(${added.size}), removed(${removed.size}), changed(${updated.size}).")
        debugLog("offers: $this")

        // Counts offers not yet seen, e.g. three offers with one seen gives 2.
        OfferRepositoryImpl.unseenOffersCount.setLiveDataValue(
            if (isEmpty())
                0
            else
                fold(initial = 0) { initial, offer -> if (offer.isSeen) initial else initial + 1 }
        )

        // A single offer is selected automatically, skipped when it is already the selected one.
        if (size == 1) {
            // There is one offer to select it automatically
            if (OfferRepositoryImpl.selectedOffer.value != get(0)) OfferRepositoryImpl.selectOffer(get(0))
        } else {
            // If there are no offers or selected offer is no more in
            // the offer list, reset the selected offer
            if (OfferRepositoryImpl.selectedOffer.value != null &&
                items.contains(OfferRepositoryImpl.selectedOffer.value).not()
            ) {
                // Clears a selection that is no longer in the list, including when the list is
                // empty.
                OfferRepositoryImpl.selectedOffer.setLiveDataValue(null)
            }
        }
    }
}
