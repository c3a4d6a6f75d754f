/*
 * Enum of offer display properties, with helpers returning all of them or all but some.
 */
package com.dorridex.bikerapp.common.enums

enum class OfferMetaProperty {
    TEXT_COLOR, BACKGROUND_COLOR, TEXT, VISIBILITY;

    companion object {

        /**
         * Returns a set of every property.
         */
        fun all(): Set<OfferMetaProperty> {
            return values().toSet();
        }

        /**
         * Keeps declaration order from values(); repeated or empty exclusions still work, e.g.
         * exclude(TEXT) returns the other three properties.
         */
        fun exclude(vararg excluded: OfferMetaProperty): Set<OfferMetaProperty> {
            val propertySet = mutableListOf<OfferMetaProperty>()
            all().forEach { property ->
                if (!excluded.contains(property)) {
                    propertySet.add(property)
                }
            }
            return propertySet.toSet()
        }

    }
}
