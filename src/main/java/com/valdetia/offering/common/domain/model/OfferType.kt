/*
 * Enumerates offer categories whose constants each override includesOffer to decide whether an
 * offer belongs.
 */
package com.valdetia.offering.common.domain.model

import lm.LevelOffer
import lm.Offer
import lm.PriorityOffer
import lm.isInRideOffer
import lm.isPackagePoolingOffer
import lm.isTestOffer

enum class OfferType {
    IN_RIDE {
        override fun includesOffer(offer: Offer) = offer.isInRideOffer
    },
    PACKAGE_POOLING {
        override fun includesOffer(offer: Offer) = offer.isPackagePoolingOffer
    },
    FORCE {
        override fun includesOffer(offer: Offer) = with(offer) {
            // Only priorities strictly above OPTIONAL qualify; other offers need to be a
            // LevelOffer whose numeric level exceeds OPTIONAL's, and anything else is excluded.
            if (this is PriorityOffer) priority > OfferPriority.OPTIONAL
            else this is LevelOffer && level.level > OfferPriority.OPTIONAL.level
        }
    },
    TEST {
        override fun includesOffer(offer: Offer) = offer.isTestOffer
    };

    abstract fun includesOffer(offer: Offer): Boolean
}
