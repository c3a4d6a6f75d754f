/*
 * The fixed set of serializable sound identifiers that the player and the settings use.
 */
package com.valdetia.soundcontroller.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class BoxSounds {
    OFFER1,
    OFFER2,
    NEW_OFFER_ARRIVED,
    ORDER_UPDATE,
    ORDER_CANCEL
}
