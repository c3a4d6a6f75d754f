/*
 * Plays alerts as the offer list changes: each emitted list is compared with the size of the
 * previous one. A larger non-empty list triggers sound and vibration, and an empty list calls
 * playOrStop. A list that grows to two or more offers also plays the non-vibrating new-offer
 * sound.
 */
package com.valdetia.biker.online

import javax.inject.Inject
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.soundcontroller.domain.model.BoxSounds
import com.valdetia.soundcontroller.domain.usecase.PlayOfferSoundAndVibrationUseCase
import com.valdetia.soundcontroller.domain.usecase.PlaySoundUseCase
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OfferSoundObserver @Inject constructor(
    private val offersStreamUseCase: OfferFlowUseCase,
    private val playOfferSoundAndVibrationUseCase: PlayOfferSoundAndVibrationUseCase,
    private val playSoundUseCase: PlaySoundUseCase,
    private val stopSoundAndVibrationUseCase: SoundPlaybackUseCase
) {
    /**
     * Kept so that startObservers launches at most one collection while the current one is still
     * active.
     */
    private var job: Job? = null
    /**
     * The size of the last list seen; both checks read it before it is overwritten at the end of
     * each emission.
     */
    private var previousOfferCount = 0

    private fun isOfferCountGrowing(offers: List<*>): Boolean {
        // Growth only counts from two offers up, so going from 0 to 1 offer never plays the
        // new-offer sound.
        return offers.size > previousOfferCount && offers.size > 1
    }

    private fun isOfferCountStable(offers: List<*>): Boolean {
        return offers.size <= previousOfferCount
    }

    private suspend fun playNewOfferSound() {
        playSoundUseCase.invoke(
            BoxSounds.NEW_OFFER_ARRIVED,
            vibrating = false
        )
    }

    fun startObservers(scope: CoroutineScope) {
        if (job?.isActive == true) return
        job = offersStreamUseCase.getOfferFlow()
            .onEach { offers ->
                if (offers.isNotEmpty()) {
                    // For example, a previous count of 1 and a new list of 2 cause both this call
                    // and playNewOfferSound, while a count of 0 and a list of 1 cause only this
                    // call.
                    if (!isOfferCountStable(offers)) {
                        playOfferSoundAndVibrationUseCase.invoke()
                    }
                } else {
                    stopSoundAndVibrationUseCase.playOrStop()
                }

                if (isOfferCountGrowing(offers)) {
                    playNewOfferSound()
                }

                // This is updated after both checks so that they compare against the previous
                // emission, not the current one.
                previousOfferCount = offers.size
            }.launchIn(scope)
    }

    /**
     * Resetting to 0 makes the next non-empty list count as an increase, so sound and vibration
     * play again.
     */
    fun resetOfferCount() {
        previousOfferCount = 0
    }
}
