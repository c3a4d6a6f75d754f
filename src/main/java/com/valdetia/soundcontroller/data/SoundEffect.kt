/*
 * A fixed set of sound effects, each pairing a raw resource id with looping and volume settings,
 * plus a mapping from the domain BoxSounds value to its effect.
 */
package com.valdetia.soundcontroller.data

import androidx.annotation.RawRes
import com.valdetia.soundcontroller.domain.model.BoxSounds

sealed class SoundEffect(
    @param:RawRes val soundResId: Int,
    val looping: Boolean = false,
    val volume: Float = 0.2f,
) {
    /**
     * Both offer sounds loop until they are stopped elsewhere.
     */
    data object OfferOne : SoundEffect(NotificationStringIds.offer1, looping = true)
    data object OfferTwo : SoundEffect(NotificationStringIds.offer2, looping = true)
    /**
     * This is the only effect raised to full volume.
     */
    data object NewOfferArrived : SoundEffect(NotificationStringIds.new_offer_arrived, volume = 1f)
    data object OrderUpdate : SoundEffect(NotificationStringIds.order_update)
    data object OrderCancel : SoundEffect(NotificationStringIds.order_cancel)

    companion object {
        fun toSoundEffect(boxSounds: BoxSounds?): SoundEffect = when (boxSounds) {
            // A null BoxSounds gets the same effect as OFFER1.
            BoxSounds.OFFER1, null -> OfferOne
            BoxSounds.OFFER2 -> OfferTwo
            BoxSounds.NEW_OFFER_ARRIVED -> NewOfferArrived
            BoxSounds.ORDER_UPDATE -> OrderUpdate
            BoxSounds.ORDER_CANCEL -> OrderCancel
        }
    }
}
