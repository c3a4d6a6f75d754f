/*
 * Display properties of an offer, with helpers that return them as sets.
 */
package com.valdetia.bikerapp.common.enums

enum class OfferMetaProperty {
    TEXT_COLOR,
    BACKGROUND_COLOR,
    TEXT,
    VISIBILITY;

    companion object {
        fun all(): Set<OfferMetaProperty> = values().toSet()

        /**
         * Repeated arguments do no harm, and a call with none returns all four properties.
         */
        fun exclude(vararg excluded: OfferMetaProperty): Set<OfferMetaProperty> =
            all().filter { !excluded.contains(it) }.toSet()
    }

}
