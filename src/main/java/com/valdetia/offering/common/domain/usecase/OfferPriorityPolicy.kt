package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.common.domain.model.OfferPriority
import app.domain.model.OnDemandOffer
import app.domain.model.StackedOffer
import app.domain.model.TicketInfo
import app.domain.model.hasPriorityAboveOptional

class OfferPriorityPolicy @Inject constructor(
    private val repository: OfferManager,
    private val clearOffers: OfferClearer
) {

    /**
     * Non-on-demand offers are always accepted and never clear existing offers.
     */
    fun shouldAcceptOffer(incomingOffer: TicketInfo): Boolean {
        if (incomingOffer !is OnDemandOffer) return true
        // Highest level among stacked and on-demand offers currently held; null when there are
        // none.
        val highestPriorityLevel = repository.observeState().value
            .filter { it is StackedOffer || it is OnDemandOffer }
            .maxByOrNull { offer ->
                when (offer) {
                    is StackedOffer -> offer.priority.level
                    is OnDemandOffer -> offer.priority.level
                    // this should not be possible, but if we have optional priority lets add a safe fallback
                    else -> OfferPriority.OPTIONAL.level
                }
            }
            ?.let { offer ->
                when (offer) {
                    is OnDemandOffer -> offer.priority.level
                    is StackedOffer -> offer.priority.level
                    // other offer types fall back to optional priority
                    else -> OfferPriority.OPTIONAL.level
                }
            }

        return when {
            // Nothing competing yet, so accept without clearing.
            highestPriorityLevel == null -> true

            // Equal level is accepted, and existing offers are cleared only above optional.
            highestPriorityLevel == incomingOffer.priority.level -> {
                if (incomingOffer.hasPriorityAboveOptional()) {
                    // if the new incoming offer has a higher priority than optional, we clear all
                    clearOffers.clearAll()
                }
                true
            }

            // Higher incoming level wins: e.g. held 2, incoming 3 clears then accepts; incoming 1
            // is rejected.
            highestPriorityLevel < incomingOffer.priority.level -> {
                clearOffers.clearAll()
                true
            }
            else -> false
        }
    }

}
